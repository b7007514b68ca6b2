// Plain stand-in for cling (org.fourthline.cling, UPnP control point): the AVTransport SetAVTransportURI action,
// which hands the renderer the media's URL.
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.meta.Service;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class SetAVTransportURI extends ActionCallback {
    public SetAVTransportURI(Service service, String uri, String metadata) {
        super(service, "SetAVTransportURI", args(uri, metadata));
    }

    private static Map<String, String> args(String uri, String metadata) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InstanceID", "0");
        m.put("CurrentURI", uri);
        m.put("CurrentURIMetaData", metadata == null ? "" : metadata);
        return m;
    }
}
