/*
 * Parcelable wrapper for a single boolean, written as field 2 holding a four-byte int inside one
 * header section.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableFlag extends SafeParcelableBase {
   public static final Parcelable.Creator<ParcelableFlag> CREATOR = new IndexedCreator(27);
   public final boolean enabled;

   public ParcelableFlag(final boolean enabled) {
      this.enabled = enabled;
   }

   @Override
   public final void writeToParcel(final Parcel parcel, final int flags) {
      final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
      ParcelWriter.writeFieldHeader(parcel, 2, 4);
      int i;
      // true is written as 1 and false as 0.
      if (this.enabled) {
         i = 1;
      } else {
         i = 0;
      }
      parcel.writeInt(i);
      ParcelWriter.endHeader(parcel, beginHeader);
   }
}
