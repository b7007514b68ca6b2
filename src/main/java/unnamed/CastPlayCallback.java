/*
 * Callback for the UPnP AVTransport Play action. A successful play needs no handling, and a
 * failure logs the library's message under the CastBridgeService tag. The message goes to
 * Android's log, and also to LogWriter when level "E" is enabled.
 */
package unnamed;

import android.util.Log;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Play;

public final class CastPlayCallback extends Play {
    public CastPlayCallback(Service service) {
        super(service);
    }

    @Override
    public final void success(ActionInvocation invocation) {
    }

    @Override
    public final void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        String m = "Cast play command failed: " + defaultMsg;
        Log.e("CastBridgeService", m);
        // The extra LogWriter copy is skipped unless LogConfig enables level "E".
        if (!LogConfig.isLevelEnabled("E")) return;
        LogWriter.write("E", "CastBridgeService", m);
    }
}
