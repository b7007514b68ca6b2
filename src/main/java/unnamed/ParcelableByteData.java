/*
 * Parcelable record of a label, a byte payload and a list of entries. It is written in a
 * header-framed layout with field ids 1 to 3 and read back through CREATOR. Equality compares the
 * three fields through VideoItemMapper.equal.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;

public final class ParcelableByteData extends SafeParcelableBase {

    public final byte[] payload;

    public final String label;

    public final ArrayList entries;

    public static final Parcelable.Creator<ParcelableByteData> CREATOR = new SafeParcelCreator(10);

    public ParcelableByteData(String label, byte[] data, ArrayList assetEntries) {
        this.label = label;
        this.payload = data;
        // A null list becomes an empty one and any other list is copied, so entries is never null
        // and later changes to the caller's list do not reach it.
        this.entries = assetEntries == null ? new ArrayList(0) : new ArrayList(assetEntries);
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof ParcelableByteData) {
                ParcelableByteData that = (ParcelableByteData) other;
                if (VideoItemMapper.equal(label, that.label) && VideoItemMapper.equal(payload, that.payload) && VideoItemMapper.equal(entries, that.entries)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode calls hashCode() on each element, and byte arrays don't override it, so
        // payload contributes its identity hash, not a hash of its bytes.
        return Arrays.hashCode(new Object[]{label, payload, entries});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns a position that finishHeader needs in order to close the header once
        // all fields are written, so the two calls must wrap the field writes.
        int saved = VideoItemMapper.beginHeader(dest, 20293);
        VideoItemMapper.writeString(dest, 1, label);
        VideoItemMapper.writeBytes(dest, 2, payload);
        // A fresh copy of entries is handed to writeList, not the stored list itself.
        VideoItemMapper.writeList(dest, new ArrayList(entries), 3);
        VideoItemMapper.finishHeader(dest, saved);
    }
}
