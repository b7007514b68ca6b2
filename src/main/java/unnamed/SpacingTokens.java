/*
 * Exposes `CornerDefaults.small` and `large` as two constants, copied once at class load.
 */
package unnamed;

public abstract class SpacingTokens {
   public static final float paddingSmall;
   public static final float paddingLarge;

   static {
      paddingSmall = CornerDefaults.small;
      paddingLarge = CornerDefaults.large;
   }
}
