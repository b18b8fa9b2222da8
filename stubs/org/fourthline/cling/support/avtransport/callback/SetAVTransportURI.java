/* Stand-in for Cling's SetAVTransportURI (not served): loads a media URI into an AVTransport. */
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.RemoteService;

public abstract class SetAVTransportURI extends ActionCallback {

    protected SetAVTransportURI(RemoteService service, String uri) {
        super(new ActionInvocation(service, "SetAVTransportURI"));
        actionInvocation.setInput("InstanceID", "0");
        // Sets no CurrentURIMetaData input, which Cling's SetAVTransportURI always sends.
        actionInvocation.setInput("CurrentURI", uri);
    }
}
