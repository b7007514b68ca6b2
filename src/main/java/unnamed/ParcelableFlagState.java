/*
 * Parcelable pair of a boolean and an int, written as two numbered 4-byte int fields inside an
 * object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlagState extends b3 {
    public static final Parcelable.Creator<ParcelableFlagState> CREATOR = new IndexedParcelCreator(12);
    public final boolean enabled;
    public final int level;

    public ParcelableFlagState(boolean enabled, int level) {
        this.enabled = enabled;
        this.level = level;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 2 stores enabled as 1 or 0, and field 3 stores level; these ids and sizes define
        // the written layout.
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.level);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
