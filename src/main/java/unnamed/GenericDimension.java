/*
 * Width and height pair that can be parceled and compared. Ordering is by width, then by height,
 * and equals and hashCode use both. writeToParcel writes a header-framed object in which field 1
 * holds width and field 2 holds height, each a 4-byte int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class GenericDimension extends AbstractSafeParcelable implements Comparable {
    public static final Parcelable.Creator<GenericDimension> CREATOR = new IndexedParcelCreator(24);
    public final int width;
    public final int height;

    public GenericDimension(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final int compareTo(Object obj) {
        // A non-GenericDimension argument makes this cast throw ClassCastException. Example: (3,5)
        // against (3,7) has equal widths, so the heights decide and 5 < 7 gives -1.
        GenericDimension genericDimension = (GenericDimension) obj;
        int i = genericDimension.width;
        int i2 = this.width;
        if (i2 < i) {
            return -1;
        }
        if (i2 > i) {
            return 1;
        }
        int i3 = genericDimension.height;
        int i4 = this.height;
        if (i4 < i3) {
            return -1;
        }
        // Equal widths and equal heights return 0, which is consistent with equals.
        return i4 <= i3 ? 0 : 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof GenericDimension)) {
            return false;
        }
        GenericDimension genericDimension = (GenericDimension) obj;
        return this.width == genericDimension.width && this.height == genericDimension.height;
    }

    @Override
    public final int hashCode() {
        // Example: width 2 and height 3 hash to 2 * 31 + 3 = 65.
        return this.width * 31 + this.height;
    }

    @Override
    public final String toString() {
        int i = this.width;
        int length = String.valueOf(i).length();
        int i2 = this.height;
        // The capacity covers the digits of both numbers plus 19 characters for the
        // "GenericDimension(" prefix and ", " separator, plus 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(length + 19 + String.valueOf(i2).length() + 1);
        UiHelpers.appendIntsAndStrings(i, i2, "GenericDimension(", ", ", sb);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned start position is what finishObjectHeader needs to close the object, so
        // every begin call must be matched by a finish call.
        int headerStart = CoroutineContextKt.beginObjectHeader(parcel, 20293);
        // Each field header gives its id and a size of 4 bytes, matching the int written right
        // after it.
        CoroutineContextKt.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.width);
        CoroutineContextKt.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.height);
        CoroutineContextKt.finishObjectHeader(parcel, headerStart);
    }
}
