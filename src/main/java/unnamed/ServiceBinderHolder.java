/*
 * Returns the stored IBinder from asBinder; binder is null until some code sets it.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceBinderHolder implements ServiceInterface {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
