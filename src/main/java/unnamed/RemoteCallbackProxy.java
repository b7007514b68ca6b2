/*
 * Client-side Binder proxy: setCallback writes the callback binder into a parcel from the base
 * class and passes it to sendParcel, while the remote, interface token and transaction code go to
 * the base.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteCallbackProxy extends BinderProxyBase implements RemoteServiceInterface {
    public RemoteCallbackProxy(IBinder remote, String interfaceToken, int transactionCode) {
        super(remote, interfaceToken, transactionCode);
    }

    @Override
    public final void setCallback(CallbackBinder remoteCallback) throws RemoteException {
        Parcel parcel = this.obtainParcel();
        ParcelHelper.writeBinder(parcel, remoteCallback);
        this.sendParcel(parcel);
    }
}
