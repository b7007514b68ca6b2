package unnamed;

import android.os.IBinder;

/**
 * Proxy over a remote IBinder.
 */
public final class ServiceBinderProxy extends RemoteProxyBase {
    /**
     * All behaviour lives in RemoteProxyBase; this only forwards the three arguments.
     */
    public ServiceBinderProxy(IBinder binder, String name, int operation) {
        super(binder, name, operation);
    }
}
