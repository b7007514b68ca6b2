/*
 * Parcelable record of a label, an integer code and a detail string, written into a parcel inside
 * an object header; CREATOR rebuilds instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableLabel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableLabel> CREATOR = new ParcelCreator(6);

    public final String detail;

    public final int code;

    public final String label;

    public ParcelableLabel(String label, int code, String detail) {
        this.label = label;
        this.code = code;
        this.detail = detail;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields go under ids 2, 3 and 4. The int gets its own 4-byte field header before
        // writeInt, and the returned start position is handed to finishObjectHeader to close the
        // header.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeString(out, 2, this.label);
        ParcelWriter.writeFieldHeader(out, 3, 4);
        out.writeInt(this.code);
        ParcelWriter.writeString(out, 4, this.detail);
        ParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
