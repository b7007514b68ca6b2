// Plain stand-in for cling (org.fourthline.cling, UPnP control point; no registry here serves it):
// a renderer's AVTransport service as its device description names it, with only what the app uses.
package org.fourthline.cling.model.meta;

import java.io.InputStream;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Service {
    private final String deviceName;
    private final URL controlURL;

    public Service(String deviceName, URL controlURL) {
        this.deviceName = deviceName;
        this.controlURL = controlURL;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public URL getControlURL() {
        return controlURL;
    }

    /** Reads the device description at [location]; null when it offers no AVTransport service. */
    public static Service read(URL location) throws java.io.IOException {
        String xml;
        try (InputStream in = location.openStream()) {
            xml = new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
        Matcher name = Pattern.compile("<friendlyName>([^<]*)</friendlyName>").matcher(xml);
        Matcher service = Pattern.compile("<service>(.*?)</service>", Pattern.DOTALL).matcher(xml);
        while (service.find()) {
            String body = service.group(1);
            if (!body.contains("urn:schemas-upnp-org:service:AVTransport:")) continue;
            Matcher control = Pattern.compile("<controlURL>([^<]*)</controlURL>").matcher(body);
            if (!control.find()) return null;
            return new Service(name.find() ? name.group(1).trim() : location.getHost(), new URL(location, control.group(1).trim()));
        }
        return null;
    }
}
