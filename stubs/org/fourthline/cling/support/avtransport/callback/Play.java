// Plain stand-in for cling (org.fourthline.cling, UPnP control point): the AVTransport Play action.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

import java.util.Map;

public abstract class Play extends ActionCallback {
    public Play(Service service) {
        super(service, "Play", Map.of("InstanceID", "0", "Speed", "1"));
    }
}
