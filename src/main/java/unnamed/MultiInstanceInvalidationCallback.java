/*
 * Binder interface that receives the names of invalidated tables; DESCRIPTOR turns each '$' in the
 * string into '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface MultiInstanceInvalidationCallback extends IInterface {
   String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

   void onTablesInvalidated(String[] tables) throws RemoteException;
}
