/* Stand-in for Cling's ActionInvocation (not served): one action's name, inputs and failure. */
package org.fourthline.cling.model.action;

import org.fourthline.cling.model.meta.RemoteService;

import java.util.HashMap;
import java.util.Map;

public class ActionInvocation {

    private final RemoteService service;
    private final String actionName;
    private final Map<String, String> input = new HashMap<>();
    private String failure;

    public ActionInvocation(RemoteService service, String actionName) {
        this.service = service;
        this.actionName = actionName;
    }

    public RemoteService getService() {
        return service;
    }

    public String getActionName() {
        return actionName;
    }

    public void setInput(String name, String value) {
        input.put(name, value);
    }

    public String getInput(String name) {
        return input.get(name);
    }

    /**
     * Cling keeps an ActionException as the failure; this stub keeps only its message string.
     */
    public void setFailure(String failure) {
        this.failure = failure;
    }

    public String getFailure() {
        return failure;
    }
}
