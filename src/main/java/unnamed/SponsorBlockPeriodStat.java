/*
 * Value holding skip statistics for one labelled period: the skip count, the unique video count
 * and the milliseconds saved. Equality, hashing and text all use the four fields.
 */
package unnamed;

public final class SponsorBlockPeriodStat {
   public final String label;
   public final int skipCount;
   public final int uniqueVideoCount;
   public final long savedMs;

   /**
    * The parameters come in a different order from the fields, with label last. getClass throws
    * NullPointerException on a null label.
    */
   public SponsorBlockPeriodStat(int skipCount, int uniqueVideoCount, long savedMs, String label) {
      label.getClass();
      this.label = label;
      this.skipCount = skipCount;
      this.uniqueVideoCount = uniqueVideoCount;
      this.savedMs = savedMs;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SponsorBlockPeriodStat)) {
         return false;
      } else {
         SponsorBlockPeriodStat that = (SponsorBlockPeriodStat)other;
         if (!ComposeErrors.safeEquals(this.label, that.label)) {
            return false;
         } else if (this.skipCount != that.skipCount) {
            return false;
         } else if (this.uniqueVideoCount != that.uniqueVideoCount) {
            return false;
         } else {
            return this.savedMs == that.savedMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // label's hash is multiplied by 31, combineHashInt folds in skipCount and then
      // uniqueVideoCount, and the Long hash of savedMs is added last.
      int hash = this.label.hashCode() * 31;
      int hash1 = GeneralHelpers.combineHashInt(this.skipCount, hash, 31);
      int hash2 = GeneralHelpers.combineHashInt(this.uniqueVideoCount, hash1, 31);
      return Long.hashCode(this.savedMs) + hash2;
   }

   @Override
   public final String toString() {
      // buildStatString is given the opening text, label and skipCount. The chain then appends the
      // other two fields and the closing parenthesis.
      return NodeSetHelper.buildStatString(this.skipCount, "SponsorBlockPeriodStat(label=", this.label, ", skipCount=", ", uniqueVideoCount=")
         .append(this.uniqueVideoCount)
         .append(", savedMs=")
         .append(this.savedMs)
         .append(")")
         .toString();
   }
}
