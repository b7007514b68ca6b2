/*
 * Parcelable holder for three ints, major, minor and patch, written in a field-header layout
 * through ParcelWriter.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfo extends SafeParcelableBase {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new SafeParcelCreator(15);
    public final int major;
    public final int minor;
    public final int patch;

    public VersionInfo(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObject returns the start position that endObject needs, so every field write must
        // stay between the two calls. Each int is preceded by its own writeFieldHeader call, whose
        // second argument (2, 3 or 4) differs per field.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(this.major);
        ParcelWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(this.minor);
        ParcelWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(this.patch);
        ParcelWriter.endObject(parcel, start);
    }
}
