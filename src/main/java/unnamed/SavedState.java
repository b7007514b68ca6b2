/*
 * Parcelable snapshot of an anchor position, an offset, two int arrays with their sizes, a list
 * and three flags. writeToParcel fixes the order in which a reader must take the values back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new ParcelCreator(22);
    public int anchorPosition;
    public int offset;
    public int calendarRangeSize;
    public int[] calendarRange;
    public int secondRangeSize;
    public int[] secondRange;
    public ArrayList items;
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public boolean tertiaryFlag;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.offset);
        parcel.writeInt(this.calendarRangeSize);
        // The array is written only when its size is positive, so a reader must read the size
        // first and skip the array when the size is 0 or negative. A size of 3 writes the int 3
        // followed by the array.
        if (this.calendarRangeSize > 0) {
            parcel.writeIntArray(this.calendarRange);
        }
        parcel.writeInt(this.secondRangeSize);
        if (this.secondRangeSize > 0) {
            parcel.writeIntArray(this.secondRange);
        }
        // Booleans are written as ints, 1 for true and 0 for false, before the list, which is
        // written last.
        parcel.writeInt(this.primaryFlag ? 1 : 0);
        parcel.writeInt(this.secondaryFlag ? 1 : 0);
        parcel.writeInt(this.tertiaryFlag ? 1 : 0);
        parcel.writeList(this.items);
    }
}
