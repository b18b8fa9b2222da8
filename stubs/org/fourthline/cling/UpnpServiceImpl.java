/* Stand-in for Cling's UpnpServiceImpl (not served): a registry and a control point on an in-process network. */
package org.fourthline.cling;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.registry.Registry;

/**
 * Opens no sockets and starts no threads, whereas Cling's constructor starts its network router
 * and registry maintenance.
 */
public class UpnpServiceImpl {

    protected final Registry registry = new Registry();
    protected final ControlPoint controlPoint = new ControlPoint(registry);

    public Registry getRegistry() {
        return registry;
    }

    public ControlPoint getControlPoint() {
        return controlPoint;
    }

    public void shutdown() {
        registry.shutdown();
    }
}
