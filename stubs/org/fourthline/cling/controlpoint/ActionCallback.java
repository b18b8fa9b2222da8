/* Stand-in for Cling's ActionCallback (not served): sends one action to its service and reports the answer. */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;

public abstract class ActionCallback implements Runnable {

    protected final ActionInvocation actionInvocation;

    protected ActionCallback(ActionInvocation actionInvocation) {
        this.actionInvocation = actionInvocation;
    }

    public void run() {
        actionInvocation.getService().execute(actionInvocation);
        if (actionInvocation.getFailure() == null) {
            success(actionInvocation);
        } else {
            failure(actionInvocation, actionInvocation.getFailure());
        }
    }

    public abstract void success(ActionInvocation invocation);

    /**
     * Cling's failure also takes the UpnpResponse; this one gets only the message.
     */
    public abstract void failure(ActionInvocation invocation, String defaultMsg);
}
