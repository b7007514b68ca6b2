/*
 * Client-side Binder proxy for a cast bridge service. Each call packs its arguments into a Parcel
 * headed by the service's interface token and sends a synchronous transaction with a fixed code
 * over remote. It then rethrows any exception the service wrote and decodes the reply. The codes
 * are 1 connect, 2 disconnect, 3 isConnected, 4 releaseAll, 5 getDevices and 6 startCasting, and
 * they must match the receiving side, as must the argument order.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class CastBridgeServiceProxy implements ICastBridgeService {
    /**
     * No constructor here sets this field. A call made while it is null throws
     * NullPointerException inside the try, and the finally block still recycles both parcels.
     */
    public IBinder remote;

    @Override
    public final void releaseAll() throws RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.purebilibili.feature.cast.ICastBridgeService");
            // Flags 0 makes the call block until the service replies, which is why the reply can
            // be checked straight after.
            this.remote.transact(4, data, reply, 0);
            // Rethrows an exception the service marshalled into the reply, so callers see remote
            // failures instead of an empty reply.
            reply.readException();
        } finally {
            // Both parcels come from the shared pool and go back on every path, including thrown
            // exceptions. Neither may be used after this.
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final android.os.IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void connect() throws RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.purebilibili.feature.cast.ICastBridgeService");
            this.remote.transact(1, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final void disconnect() throws RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.purebilibili.feature.cast.ICastBridgeService");
            this.remote.transact(2, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean startCasting(java.lang.String str, java.lang.String str2, java.lang.String str3, java.lang.String str4) throws RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.purebilibili.feature.cast.ICastBridgeService");
            data.writeString(str);
            data.writeString(str2);
            data.writeString(str3);
            data.writeString(str4);
            this.remote.transact(6, data, reply, 0);
            reply.readException();
            // Booleans travel as ints; any nonzero value reads as true.
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final ArrayList getDevices() throws RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.purebilibili.feature.cast.ICastBridgeService");
            this.remote.transact(5, data, reply, 0);
            reply.readException();
            // Builds a new list of CastDevice through its CREATOR. Parcel yields null instead of a
            // list when the service wrote a null list.
            return reply.createTypedArrayList(CastDevice.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final boolean isConnected() throws RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        android.os.Parcel reply = android.os.Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.purebilibili.feature.cast.ICastBridgeService");
            this.remote.transact(3, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
