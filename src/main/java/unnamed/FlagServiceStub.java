/*
 * Binder stub that unmarshals five numbered flag calls from a Parcel, forwards each to a
 * FlagProviderStub method and writes the result back. onTransact checks the interface token for
 * ordinary codes, reads arguments in the exact order the caller wrote them, and writes the
 * no-exception marker before any return value.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class FlagServiceStub extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        // The stub is its own binder, so callers in the same process get this object back.
        return this;
    }
    
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        
        // 16777215 (0xFFFFFF) is IBinder.LAST_CALL_TRANSACTION; larger codes are system
        // transactions handled first by Binder itself, and if it declines they reach the switch
        // and end in the default.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token does not match this
            // binder's descriptor, so no arguments are read from a foreign parcel.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // Assumes the concrete instance is a FlagProviderStub; the cast runs before the switch, so
        // any other subclass fails even on unknown codes.
        FlagProvider flagProviderStubVar = (FlagProviderStub) this;
        switch (code) {
            case 1:
                // Reads a strong binder, turns it into an interface through
                // BinderCasts.asInterface and passes it to init; the reply holds only the
                // no-exception marker.
                flagProviderStubVar.init(BinderCasts.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;

            case 2:
                String key = data.readString();
                // 读取静态字段，仅为触发 FlagDefaults 的类初始化
                int initMarker = FlagDefaults.initMarker;
                // Arguments are read left to right: key, then the default as an int where any
                // nonzero value means true, then a trailing int; the result goes back as 1 or 0.
                boolean booleanValue = flagProviderStubVar.getBooleanFlagValue(
                        key,
                        data.readInt() != 0,
                        data.readInt());
                reply.writeNoException();
                reply.writeInt(booleanValue ? 1 : 0);
                return true;

            case 3:
                // Same layout with an int default: string, int, int in, int out.
                int intVar = flagProviderStubVar.getIntFlagValue(
                        data.readString(), data.readInt(), data.readInt());
                reply.writeNoException();
                reply.writeInt(intVar);
                return true;

            case 4:
                // The long default is read with readLong between the key and the trailing int, and
                // the reply carries a long.
                long longVar = flagProviderStubVar.getLongFlagValue(
                        data.readString(), data.readLong(), data.readInt());
                reply.writeNoException();
                reply.writeLong(longVar);
                return true;

            case 5:
                // Key and default are both strings; a null result is written as a null string.
                String stringFlagValue = flagProviderStubVar.getStringFlagValue(
                        data.readString(), data.readString(), data.readInt());
                reply.writeNoException();
                reply.writeString(stringFlagValue);
                return true;

            default:
                // Returning false tells Binder the code was not handled here.
                return false;
        }
    }
}
