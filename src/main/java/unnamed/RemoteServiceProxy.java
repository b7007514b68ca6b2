/*
 * Binder proxy whose constructor passes binder, descriptor and code straight to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BinderProxy implements RemoteCallbackInterface {
   public RemoteServiceProxy(IBinder binder, String descriptor, int code) {
      super(binder, descriptor, code);
   }
}
