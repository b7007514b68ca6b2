/*
 * Records three long timestamps as an immutable value with field-wise equality, hashing and a text
 * form.
 */
package unnamed;

public final class StartupTime {
   public final long epochMillis;
   public final long elapsedRealtime;
   public final long uptimeMillis;

   public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
      this.epochMillis = epochMillis;
      this.elapsedRealtime = elapsedRealtime;
      this.uptimeMillis = uptimeMillis;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (o instanceof StartupTime) {
         StartupTime other = (StartupTime)o;
         return this.epochMillis == other.epochMillis
            && this.elapsedRealtime == other.elapsedRealtime
            && this.uptimeMillis == other.uptimeMillis;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      long hash = this.epochMillis;
      // Each long is folded to an int by XORing its high 32 bits into its low bits, as
      // Long.hashCode does; for example 2^32 + 5 folds to 1 ^ 5 = 4.
      int hash2 = (int)(hash ^ hash >>> 32);
      hash = this.elapsedRealtime;
      // The folded values are combined by starting from the first XOR 1000003, then multiplying by
      // 1000003 and XORing in the next one.
      return ((hash2 ^ 1000003) * 1000003 ^ (int)(hash ^ hash >>> 32)) * 1000003
         ^ (int)(this.uptimeMillis >>> 32 ^ this.uptimeMillis);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StartupTime{epochMillis=").append(this.epochMillis)
         .append(", elapsedRealtime=").append(this.elapsedRealtime)
         .append(", uptimeMillis=");
      // The closing brace comes last, giving StartupTime{epochMillis=…, elapsedRealtime=…,
      // uptimeMillis=…}.
      return builder.append(this.uptimeMillis).append("}").toString();
   }
}
