/*
 * Immutable light description made of a position, a color packed into a long and an intensity,
 * compared and hashed on all three.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

/**
 * 光源配置
 */
public final class LightSource {

   public final LightPosition position;
   public final long color;
   public final float intensity;

   /**
    * color holds the packed long form of a Compose Color, so equality and text go through the
    * Color helpers.
    */
   public LightSource(LightPosition position, long color, float intensity) {
      this.position = position;
      this.color = color;
      this.intensity = intensity;
   }

   /**
    * Shorthand that fills in white as the color.
    */
   public LightSource(LightPosition position, float intensity) {
      this(position, Color.Companion.getWhite_0d7_KjU(), intensity);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof LightSource)) {
         return false;
      }
      LightSource source = (LightSource) other;
      if (!kotlin.jvm.internal.Intrinsics.areEqual(this.position, source.position)) {
         return false;
      }
      if (!Color.equals_impl0(this.color, source.color)) {
         return false;
      }
      // Float.compare treats two NaN intensities as equal and 0.0 and -0.0 as different.
      return Float.compare(this.intensity, source.intensity) == 0;
   }

   @Override
   public final int hashCode() {
      // The position hash is multiplied by 31 and combined with the color before the intensity
      // hash is added.
      int hash = SpacerHelper.combineLong(this.position.hashCode() * 31, 31, this.color);
      return Float.hashCode(this.intensity) + hash;
   }

   @Override
   public final String toString() {
      String colorText = Color.toString_impl(this.color);
      StringBuilder builder = new StringBuilder("LightSource(position=").append(this.position).append(", color=").append(colorText)
            .append(", intensity=");
      return UiHelpers.appendFloatAndSuffix(this.intensity, ")", builder);
   }
}
