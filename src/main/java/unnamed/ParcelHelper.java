package unnamed;

import android.os.IInterface;
import android.os.Parcel;

/**
 * Writing steps of the binder proxies.
 */
public final class ParcelHelper {
    private ParcelHelper() {
    }

    /**
     * The callback's binder, or null.
     */
    public static void writeBinder(Parcel parcel, IInterface callback) {
        parcel.writeStrongBinder(callback == null ? null : callback.asBinder());
    }
}
