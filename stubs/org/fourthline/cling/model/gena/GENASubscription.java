/* Stand-in for Cling's GENASubscription (not served): the evented values last received. */
package org.fourthline.cling.model.gena;

import org.fourthline.cling.controlpoint.SubscriptionCallback;

import java.util.HashMap;
import java.util.Map;

public class GENASubscription {

    private final SubscriptionCallback callback;
    private final Map<String, String> currentValues = new HashMap<>();

    public GENASubscription(SubscriptionCallback callback) {
        this.callback = callback;
    }

    /**
     * Cling's map holds StateVariableValue objects keyed by name; this one holds plain strings.
     */
    public synchronized Map<String, String> getCurrentValues() {
        return new HashMap<>(currentValues);
    }

    /** An event from the service: its changed values are merged in and the callback told. */
    public void receive(Map<String, String> values) {
        synchronized (this) {
            currentValues.putAll(values);
        }
        callback.eventReceived(this);
    }
}
