/*
 * A Parcelable that holds a list of integer ids and writes it as one header-framed field with id
 * 1; CREATOR rebuilds it from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class IdListParcelable extends b3 {
    public static final Parcelable.Creator<IdListParcelable> CREATOR = new ParcelCreator(3);
    public final List ids;

    public IdListParcelable(ArrayList arrayList) {
        this.ids = arrayList;
    }

    /**
     * Only the first item is read. An empty array throws ArrayIndexOutOfBoundsException.
     */
    public static IdListParcelable fromItems(ItemPart... items) {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(Integer.valueOf(items[0].value));
        return new IdListParcelable(arrayList);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // beginHeader returns the start position that finishHeader needs, so the two calls must
        // surround the list write.
        int headerStart = c1.beginHeader(parcel, 20293);
        c1.writeIntList(parcel, this.ids, 1);
        c1.finishHeader(parcel, headerStart);
    }
}
