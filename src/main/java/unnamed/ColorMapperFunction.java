/*
 * One Function1 class whose variant field, fixed by the shared static instances, picks what invoke
 * does. Variants 0 and 4 convert a Compose Color to HSL and return one component, 1 tests whether
 * the value is an IPv4 address, 2 and 3 always throw, and 5 or any other value returns null.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

import java.net.Inet4Address;

import kotlin.jvm.functions.Function1;

public final class ColorMapperFunction implements Function1 {
   public static final ColorMapperFunction hueMapper = new ColorMapperFunction(0);
   public static final ColorMapperFunction ipv4Checker = new ColorMapperFunction(1);
   public static final ColorMapperFunction unsupportedForward = new ColorMapperFunction(2);
   public static final ColorMapperFunction unsupportedReverse = new ColorMapperFunction(3);
   public static final ColorMapperFunction saturationMapper = new ColorMapperFunction(4);
   public static final ColorMapperFunction nullMapper = new ColorMapperFunction(5);
   public final int variant;

   public ColorMapperFunction(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object value) {
      switch (variant) {
         case 0:
            // Divides the first HSL component by 360, so 180 becomes 0.5.
            return ((Number) HslColors.toHsl(((Color) value).unbox_impl()).first).floatValue() / 360.0F;
         case 1:
            return value instanceof Inet4Address;
         case 2:
            throw ErrorFactory.unexpectedValue(value);
         case 3:
            throw ErrorFactory.unexpectedValue(value);
         case 4:
            // Returns the second HSL component boxed as a Float, with no scaling.
            return (Float) HslColors.toHsl(((Color) value).unbox_impl()).second;
         default:
            return null;
      }
   }
}
