/*
 * Fixed Compose sizes computed once in a static initializer; each dp value is kept as the raw
 * float inside Dp, and the font size as the packed long of an sp TextUnit.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.TextUnitKt;

public abstract class ComposeDimens {
   public static final float itemHeight;
   public static final long fontBodyLarge;
   public static final float paddingMedium;
   public static final float paddingSmall;
   public static final float spacingSmall;
   public static final float spacingMedium;

   static {
      DpKt.DpSize_YgX7TsA(Dp.constructor_impl(12.0F), Dp.constructor_impl(0.0F));
      itemHeight = Dp.constructor_impl(45.0F);
      // 17 sp, packed into a TextUnit long rather than a float.
      fontBodyLarge = TextUnitKt.getSp(17);
      paddingMedium = Dp.constructor_impl(16.0F);
      paddingSmall = Dp.constructor_impl(8.0F);
      spacingSmall = Dp.constructor_impl(8.0F);
      spacingMedium = Dp.constructor_impl(16.0F);
   }
}
