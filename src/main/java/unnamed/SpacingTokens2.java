/*
 * Five dp spacing constants, 8, 12, 16, 24 and 32, set once in the static initializer in ascending
 * order from SpaceSmall to SpaceXXLarge.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class SpacingTokens2 {
   public static final float SpaceSmall;
   public static final float SpaceMedium;
   public static final float SpaceLarge;
   public static final float SpaceXLarge;
   public static final float SpaceXXLarge;

   static {
      Dp.constructor_impl(4.0F);
      // Each field is a plain float holding the dp amount.
      SpaceSmall = Dp.constructor_impl(8.0F);
      SpaceMedium = Dp.constructor_impl(12.0F);
      SpaceLarge = Dp.constructor_impl(16.0F);
      SpaceXLarge = Dp.constructor_impl(24.0F);
      SpaceXXLarge = Dp.constructor_impl(32.0F);
      Dp.constructor_impl(48.0F);
   }
}
