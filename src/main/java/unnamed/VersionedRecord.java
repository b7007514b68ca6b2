/*
 * Parcelable record of a version number, a header and a payload, written as numbered fields inside
 * one enclosing header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionedRecord extends SafeParcelBase {
    public static final Parcelable.Creator<VersionedRecord> CREATOR = new ParcelCreatorFactory(28);
    public final int version;
    public final ParcelableHeader header;
    public final ParcelablePayload payload;

    public VersionedRecord(int version, ParcelableHeader header, ParcelablePayload payload) {
        this.version = version;
        this.header = header;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the start position that finishHeader needs afterwards, so the two
        // calls must bracket every field write.
        int headerStart = ParcelWriter.beginHeader(dest, 20293);
        // Field 1 gets an explicit header of size 4, matching the four bytes of the int written
        // next.
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(this.version);
        ParcelWriter.writeParcelable(dest, 2, this.header, flags);
        ParcelWriter.writeParcelable(dest, 3, this.payload, flags);
        ParcelWriter.finishHeader(dest, headerStart);
    }
}
