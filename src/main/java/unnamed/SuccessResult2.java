/*
 * Successful page result holding the items, a flag for whether more remain and a total, with value
 * equality over all three.
 */
package unnamed;

import java.util.List;

public final class SuccessResult2 extends ResultBase {

   public final List items;
   public final boolean hasMore;
   public final int total;

   /**
    * The constructor takes total, items, hasMore, unlike the field order used by equals and
    * toString.
    */
   public SuccessResult2(int total, List items, boolean hasMore) {
      this.items = items;
      this.hasMore = hasMore;
      this.total = total;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SuccessResult2) {
            SuccessResult2 result = (SuccessResult2)other;
            if (this.items.equals(result.items) && this.hasMore == result.hasMore && this.total == result.total) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the items hash times 31 with hasMore, then adds the hash of the total.
      return Integer.hashCode(this.total)
         + ComposeErrors.hashBoolean(this.items.hashCode() * 31, 31, this.hasMore);
   }

   @Override
   public final String toString() {
      // The text label is Success rather than the class name.
      StringBuilder builder = new StringBuilder("Success(items=");
      builder.append(this.items);
      builder.append(", hasMore=");
      builder.append(this.hasMore);
      builder.append(", total=");
      return SpacerHelper.appendIntAndSuffix(this.total, ")", builder);
   }
}
