/* Stand-in for Cling's ControlPoint (not served): a search answered by the one renderer on its in-process network; actions and subscriptions run on the calling thread. */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.meta.RemoteDevice;
import org.fourthline.cling.registry.Registry;

public class ControlPoint {

    private final Registry registry;
    private final RemoteDevice renderer = new RemoteDevice("Stand-in Renderer");

    public ControlPoint(Registry registry) {
        this.registry = registry;
    }

    public void search() {
        registry.addDevice(renderer);
    }

    /**
     * Cling's execute returns a Future from its executor; this one returns nothing.
     */
    public void execute(ActionCallback callback) {
        callback.run();
    }

    public void execute(SubscriptionCallback callback) {
        callback.run();
    }
}
