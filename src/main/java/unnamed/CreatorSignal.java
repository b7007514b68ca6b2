/*
 * Immutable record of a creator's id, name, score and watch count, with field-by-field equality, a
 * hash folded from all four fields and a labelled text form.
 */
package unnamed;

public final class CreatorSignal {

   public final long mid;
   public final String name;
   public final double score;
   public final int watchCount;

   public CreatorSignal(long mid, String name, double score, int watchCount) {
      this.mid = mid;
      this.name = name;
      this.score = score;
      this.watchCount = watchCount;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CreatorSignal) {
            CreatorSignal signal = (CreatorSignal)other;
            // Double.compare makes NaN scores equal to each other and keeps 0.0 and -0.0 apart;
            // name is compared with equals directly, so it must not be null.
            if (this.mid == signal.mid && this.name.equals(signal.name) && Double.compare(this.score, signal.score) == 0 && this.watchCount == signal.watchCount) {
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
      // Starts from the mid hash times 31, folds in name and then score through the helpers with
      // 31 as multiplier, and finally adds the watchCount hash.
      return Integer.hashCode(this.watchCount)
         + ComposeErrors.combineDouble(ComposeErrors.hashString(Long.hashCode(this.mid) * 31, 31, this.name), this.score, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = ComposeNodeSetter.newLabeledBuilder(this.mid, "TodayWatchCreatorSignal(mid=", ", name=", this.name);
      builder.append(", score=");
      builder.append(this.score);
      builder.append(", watchCount=");
      return SpacerHelper.appendIntAndSuffix(this.watchCount, ")", builder);
   }
}
