package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading steps of the generated binder stubs (AIDL): a typed object behind its null marker, and the
 * check that a call consumed all of its data.
 */
public final class ParcelReader {
    /**
     * Read by one stub and never used.
     */
    public static int sentinel;

    private ParcelReader() {
    }

    /**
     * Throws BadParcelableException when unread data is left, as newer AIDL stubs do.
     */
    public static void enforceNoDataAvail(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }

    /**
     * An int marker, 0 for null, then the object.
     */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
        return readTyped(parcel, creator);
    }
}
