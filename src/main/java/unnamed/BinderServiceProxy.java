/*
 * Exposes the remote service contract over an IBinder; all behaviour comes from the proxy base.
 */
package unnamed;

import android.os.IBinder;

public final class BinderServiceProxy extends RemoteProxyBase implements RemoteServiceContract {
    public BinderServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
