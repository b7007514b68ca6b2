/*
 * Parcelable configuration record holding a key id, an array of FlagList entries and optional
 * qualifier strings. The constructor indexes the entries by their keyId in a TreeMap, which then
 * drives equality and the printed form. The raw array is what gets written to a Parcel. Instances
 * sort by keyId.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Iterator;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelableConfiguration extends SafeParcelableBase implements Comparable {
   /**
    * Reading from a Parcel is delegated to the shared IndexedCreator built with selector 17.
    */
   public static final Parcelable.Creator<ParcelableConfiguration> CREATOR = new IndexedCreator(17);
   public final int keyId;
   public final FlagList[] entries;
   public final TreeMap entryMap;
   public final String[] qualifiers;

   public ParcelableConfiguration(final int keyId, final FlagList[] entries, final String[] qualifiers) {
      this.keyId = keyId;
      this.entries = entries;
      this.entryMap = new TreeMap();
      // A later entry with the same keyId replaces the earlier one in the map, though both stay in
      // the entries array.
      for (FlagList flagList : entries) {
         this.entryMap.put(flagList.keyId, flagList);
      }
      this.qualifiers = qualifiers;
      if (qualifiers != null) {
         // Sorts the caller's array in place, so equality with the order-sensitive Arrays.equals
         // does not depend on the order the qualifiers were given in.
         Arrays.sort(qualifiers);
      }
   }

   @Override
   public final int compareTo(final Object o) {
      final int otherKeyId = ((ParcelableConfiguration) o).keyId;
      return this.keyId - otherKeyId;
   }

   @Override
   public final boolean equals(final Object o) {
      if (o instanceof ParcelableConfiguration) {
         final ParcelableConfiguration other = (ParcelableConfiguration) o;
         // Arrays.equals counts two null qualifier arrays as equal.
         if (this.keyId != other.keyId || !Intrinsics.areEqual(this.entryMap, other.entryMap) || !Arrays.equals(this.qualifiers, other.qualifiers)) {
            return false;
         }
         return true;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // The map is left out of the hash, which stays consistent with equals because equal objects
      // share keyId and qualifiers; keyId 3 with null qualifiers gives 3 * 31 + 0 = 93.
      return this.keyId * 31 + Arrays.hashCode(this.qualifiers);
   }

   @Override
   public final String toString() {
      final StringBuilder stringBuilder = new StringBuilder();
      stringBuilder.append("Configuration(");
      stringBuilder.append(this.keyId);
      stringBuilder.append(", (");
      // Entries print in ascending keyId order, each followed by a comma and space, so keyId 7
      // with no entries and null qualifiers prints Configuration(7, (), (null)).
      final Iterator iterator = this.entryMap.values().iterator();
      while (iterator.hasNext()) {
         stringBuilder.append(iterator.next());
         stringBuilder.append(", ");
      }
      stringBuilder.append("), (");
      final String[] qualifiers = this.qualifiers;
      if (qualifiers != null) {
         int i = 0;
         while (i < qualifiers.length) {
            stringBuilder.append(qualifiers[i]);
            stringBuilder.append(", ");
            ++i;
         }
      } else {
         stringBuilder.append("null");
      }
      stringBuilder.append("))");
      return stringBuilder.toString();
   }

   @Override
   public final void writeToParcel(final Parcel parcel, final int flags) {
      // Every beginHeader result is handed to its matching endHeader only after that section's
      // payload is written, so the nested field-4 section closes before the outer one.
      final int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
      // Field 2 is the four-byte key id; field 3 is the entries array.
      ParcelWriter.writeFieldHeader(parcel, 2, 4);
      parcel.writeInt(this.keyId);
      ParcelWriter.writeTypedArray(parcel, 3, this.entries, flags);
      final String[] qualifiers = this.qualifiers;
      // Field 4 is left out entirely when qualifiers is null.
      if (qualifiers != null) {
         final int beginHeader2 = ParcelWriter.beginHeader(parcel, 4);
         parcel.writeStringArray(qualifiers);
         ParcelWriter.endHeader(parcel, beginHeader2);
      }
      ParcelWriter.endHeader(parcel, beginHeader);
   }
}
