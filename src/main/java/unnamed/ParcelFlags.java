/*
 * Two boolean flags and an int level that write themselves to a Parcel in a header-framed layout
 * and are read back through CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelFlags extends SafeParcelableBase {
    public static final Parcelable.Creator<ParcelFlags> CREATOR = new ParcelFlagsCreator(13);
    public final boolean enabled;
    public final int level;
    public final boolean visible;

    public ParcelFlags(boolean enabled, boolean visible, int level) {
        this.enabled = enabled;
        this.visible = visible;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The position returned by beginHeader must be passed to finishHeader after the last
        // field. Each value is written after a writeFieldHeader call with 2, 3 or 4 and then 4,
        // and booleans are stored as the ints 1 and 0.
        int beginHeader = SharedHelpers.beginHeader(parcel, 20293);
        SharedHelpers.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        SharedHelpers.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.visible ? 1 : 0);
        SharedHelpers.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.level);
        SharedHelpers.finishHeader(parcel, beginHeader);
    }
}
