// Plain stand-in for cling (org.fourthline.cling, UPnP control point): an AVTransport action sent as one SOAP POST
// to the service's control URL; run() reports success or failure to the subclass.
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ActionCallback implements Runnable {
    private static final String TYPE = "urn:schemas-upnp-org:service:AVTransport:1";
    protected final Service service;
    private final ActionInvocation invocation;

    protected ActionCallback(Service service, String action, Map<String, String> input) {
        this.service = service;
        this.invocation = new ActionInvocation(action, new LinkedHashMap<>(input));
    }

    public abstract void success(ActionInvocation invocation);

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);

    @Override
    public void run() {
        StringBuilder args = new StringBuilder();
        for (Map.Entry<String, String> e : invocation.getInput().entrySet())
            args.append('<').append(e.getKey()).append('>').append(escape(e.getValue())).append("</").append(e.getKey()).append('>');
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " s:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\"><s:Body><u:" + invocation.getActionName()
                + " xmlns:u=\"" + TYPE + "\">" + args + "</u:" + invocation.getActionName() + "></s:Body></s:Envelope>";
        try {
            HttpURLConnection c = (HttpURLConnection) service.getControlURL().openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "text/xml; charset=\"utf-8\"");
            c.setRequestProperty("SOAPACTION", "\"" + TYPE + "#" + invocation.getActionName() + "\"");
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            int code = c.getResponseCode();
            if (code == 200) success(invocation);
            else failure(invocation, new UpnpResponse(code, c.getResponseMessage()), "Error: " + code + " " + c.getResponseMessage());
            c.disconnect();
        } catch (java.io.IOException e) {
            failure(invocation, null, String.valueOf(e.getMessage()));
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
