/* Stand-in for Cling's RemoteDevice (not served): a media renderer on the network, offering an AVTransport service. */
package org.fourthline.cling.model.meta;

import org.fourthline.cling.model.types.UDAServiceType;

public class RemoteDevice {

    private final String friendlyName;
    private final RemoteService[] services = {new RemoteService(new UDAServiceType("AVTransport"))};

    public RemoteDevice(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    /**
     * Cling builds this text from the manufacturer and model details; here it is just the name
     * given.
     */
    public String getDisplayString() {
        return friendlyName;
    }

    public RemoteService findService(UDAServiceType serviceType) {
        for (RemoteService service : services) {
            if (service.getServiceType().equals(serviceType)) {
                return service;
            }
        }
        return null;
    }
}
