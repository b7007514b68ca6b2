/*
 * Binds RemoteServiceApi to a binder, passing the binder, string and int straight to
 * ServiceBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends ServiceBinderProxy implements RemoteServiceApi {
    public RemoteServiceProxy2(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
