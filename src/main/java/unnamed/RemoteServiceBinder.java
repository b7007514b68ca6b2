/*
 * Binder proxy for the remote service interface; its behaviour comes from the base proxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceBinder extends BaseRemoteProxy implements RemoteService {
    public RemoteServiceBinder(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
