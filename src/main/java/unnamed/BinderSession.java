/*
 * Forwards a binder, its interface descriptor and a code unchanged to w09.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends w09 {
    public BinderSession(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
