/*
 * Navigation target that opens a user by mid; equality and hashing use only the mid, so instances
 * with equal mids are interchangeable.
 */
package unnamed;

public final class OpenUser implements DynamicTarget {
   public final long mid;

   public OpenUser(long mid) {
      this.mid = mid;
   }

   @Override
   public final String toString() {
      return "OpenUser(mid=" + this.mid + ")";
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.mid);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OpenUser)) {
         return false;
      } else {
         OpenUser user = (OpenUser) other;
         return this.mid == user.mid;
      }
   }
}
