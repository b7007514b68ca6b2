/*
 * Implements IRemoteService over w09, passing the binder, descriptor and int unchanged to its
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteBinderProxy extends w09 implements IRemoteService {
    public RemoteBinderProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
