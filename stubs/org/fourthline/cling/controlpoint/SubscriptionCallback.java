/* Stand-in for Cling's SubscriptionCallback (not served): GENA events of one service until end(). */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.gena.GENASubscription;
import org.fourthline.cling.model.meta.RemoteService;

public abstract class SubscriptionCallback implements Runnable {

    protected final RemoteService service;
    private GENASubscription subscription;

    protected SubscriptionCallback(RemoteService service) {
        this.service = service;
    }

    public synchronized void run() {
        if (subscription == null) {
            subscription = new GENASubscription(this);
            service.subscribe(subscription);
        }
    }

    public synchronized void end() {
        if (subscription != null) {
            service.unsubscribe(subscription);
            subscription = null;
        }
    }

    /**
     * Cling also declares established, ended, failed and eventsMissed as abstract; only
     * eventReceived is abstract here.
     */
    public abstract void eventReceived(GENASubscription subscription);
}
