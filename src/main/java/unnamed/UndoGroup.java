/*
 * Immutable pair of before and after snapshots with value equality, hashing and a readable string.
 */
package unnamed;

public final class UndoGroup {
   public final UndoSnapshot before;
   public final UndoSnapshot after;

   public UndoGroup(UndoSnapshot before, UndoSnapshot after) {
      this.before = before;
      this.after = after;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UndoGroup)) {
         return false;
      } else {
         UndoGroup group = (UndoGroup)other;
         // areEqual compares with equals and treats two nulls as equal.
         if (!kotlin.jvm.internal.Intrinsics.areEqual(this.before, group.before)) {
            return false;
         } else {
            return kotlin.jvm.internal.Intrinsics.areEqual(this.after, group.after);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: before hashing to 2 and after hashing to 5 gives 2 * 31 + 5 = 67.
      return this.before.hashCode() * 31 + this.after.hashCode();
   }

   @Override
   public final String toString() {
      return "UndoGroup(before=" + this.before + ", after=" + this.after + ')';
   }
}
