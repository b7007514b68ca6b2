/*
 * Client-side binder wrapper that sends a request parcel and hands back the reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy4 implements RemoteServiceInterface, IInterface {
    public final IBinder binder;

    public RemoteServiceProxy4(IBinder iBinder) {
        this.binder = iBinder;
    }

    /**
     * Always recycles data; the returned reply belongs to the caller, who reads and recycles it.
     * On a RuntimeException, including one that readException raises for a remote error, the reply
     * is recycled before rethrowing. Flags 0 make a blocking two-way call.
     */
    public final Parcel transactForResult(Parcel data, int code) throws RemoteException {
        Parcel fObtain = Parcel.obtain();
        try {
            try {
                this.binder.transact(code, data, fObtain, 0);
                fObtain.readException();
                return fObtain;
            } catch (RuntimeException e) {
                fObtain.recycle();
                throw e;
            }
        } finally {
            data.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }
}
