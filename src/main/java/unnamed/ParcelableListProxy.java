/*
 * Binder client side of ListCallback: deliverList writes the list as a typed Parcelable list into
 * a parcel from the base class and sends it through transact.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public final class ParcelableListProxy extends BinderProxy implements ListCallback {
  
  @Override
  public final void deliverList(List list) throws RemoteException {
    Parcel parcel = obtainParcel();
    parcel.writeTypedList(list);
    transact(parcel);
  }
  
  public ParcelableListProxy(
    IBinder binder,
    String descriptor,
    int code
  ) {
    super(binder, descriptor, code);
  }
}
