// Plain stand-in for cling (org.fourthline.cling, UPnP control point): the action that was sent and its arguments.
package org.fourthline.cling.model.action;

import java.util.Map;

public class ActionInvocation {
    private final String actionName;
    private final Map<String, String> input;

    public ActionInvocation(String actionName, Map<String, String> input) {
        this.actionName = actionName;
        this.input = input;
    }

    public String getActionName() {
        return actionName;
    }

    public Map<String, String> getInput() {
        return input;
    }
}
