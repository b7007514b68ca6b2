/*
 * Parcelable holder for a list of flag overrides. equals compares only the lists, and toString
 * prints each entry through its own appendTo, separated by commas inside "FlagOverrides(...)".
 * writeToParcel passes the list to helper calls with the number 2, and feeds the value returned by
 * the first call into the last one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FlagOverrides extends b3 {
   public static final Parcelable.Creator<FlagOverrides> CREATOR = new FlagOverridesCreator(23);
   /**
    * The list is kept as given, not copied, so changes the caller makes to it later show up in
    * equals and toString.
    */
   public final List flags;

   public FlagOverrides(ArrayList flags) {
      this.flags = flags;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FlagOverrides)) {
         return false;
      } else {
         FlagOverrides overrides = (FlagOverrides)other;
         return this.flags.equals(overrides.flags);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("FlagOverrides(");
      Iterator iterator = this.flags.iterator();

      // first is true only on the first pass, so a separator goes before every later item. [a, b]
      // prints "FlagOverrides(a, b)", and an empty list prints "FlagOverrides()".
      for(boolean first = true; iterator.hasNext(); first = false) {
         FlagOverride flag = (FlagOverride)iterator.next();
         if (!first) {
            builder.append(", ");
         }

         flag.appendTo(builder);
      }

      builder.append(")");
      String text = builder.toString();
      return text;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int start = c1.t0(dest, 20293);
      c1.p0(dest, this.flags, 2);
      c1.v0(dest, start);
   }
}
