/*
 * Parcelable holder whose writeToParcel flattens its lists, typed array, version and title in one
 * fixed order; the reader behind CREATOR has to consume them in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ParcelableState implements Parcelable {
    public static final Creator<ParcelableState> CREATOR = new ParcelCreator(6);
    public ArrayList labels;
    public ArrayList names;
    public ArrayList entries;
    public ParcelableGroup[] items;
    public ArrayList tags;
    public String title;
    public ArrayList sections;
    public int version;

    /**
     * 0 means the parcel holds no special contents such as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.names);
        parcel.writeStringList(this.tags);
        // The flags argument is forwarded so each group writes itself with the same flags.
        parcel.writeTypedArray(this.items, i);
        parcel.writeInt(this.version);
        parcel.writeString(this.title);
        parcel.writeStringList(this.labels);
        parcel.writeTypedList(this.entries);
        parcel.writeTypedList(this.sections);
    }
}
