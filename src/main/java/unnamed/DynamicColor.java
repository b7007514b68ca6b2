/*
 * Describes one scheme-dependent color as a set of functions and resolves it against a scheme.
 * getArgb and getToneValue both choose the 2025 spec or the default spec from the scheme's
 * specVersion and let that spec do the work. getArgb also memoizes the resulting HCT per scheme,
 * then overrides alpha when an opacity function yields a value. equals, hashCode, toString and
 * toBuilder all cover the same ten constructor values and leave the cache out.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import java.util.HashMap;

import kotlin.jvm.functions.Function1;

public final class DynamicColor {
   public final String name;
   public final Function1 palette;
   /**
    * Unlike the other functions, tone is compared with tone.equals, so it must be non-null.
    */
   public final Function1 tone;
   public final boolean isBackground;
   public final Function1 chromaMultiplier;
   public final Function1 background;
   public final Function1 secondBackground;
   public final Function1 contrastCurve;
   public final Function1 toneDeltaPair;
   /**
    * May be null or may return null; in both cases getArgb keeps the resolved color's own alpha.
    */
   public final Function1 opacity;
   // Small per-scheme cache of resolved colors; cleared once it grows past four entries.
   public final HashMap cache;

   /**
    * All ten values are stored as given, and only the cache is created here, empty.
    */
   public DynamicColor(String name, Function1 palette, Function1 tone, boolean isBackground, Function1 chromaMultiplier, Function1 background, Function1 secondBackground, Function1 contrastCurve, Function1 toneDeltaPair, Function1 opacity) {
      this.name = name;
      this.palette = palette;
      this.tone = tone;
      this.isBackground = isBackground;
      this.chromaMultiplier = chromaMultiplier;
      this.background = background;
      this.secondBackground = secondBackground;
      this.contrastCurve = contrastCurve;
      this.toneDeltaPair = toneDeltaPair;
      this.opacity = opacity;
      HashMap map = new HashMap();
      this.cache = map;
   }

   public final int getArgb(ChartState scheme) {
      HashMap cache = this.cache;
      // The lookup depends on the scheme's equals and hashCode.
      HctColor hct = (HctColor)cache.get(scheme);
      if (hct == null) {
         hct = (scheme.specVersion == ColorSpec.SPEC_2025 ? ThrowableUtils.spec2025 : ThrowableUtils.defaultSpec).getHct(scheme, this);
         // Checked before the put, so the map tops out at five entries: with five entries, the
         // next miss clears it and leaves one.
         if (cache.size() > 4) {
            cache.clear();
         }

         cache.put(scheme, hct);
      }

      int argb = hct.argb;
      Function1 opacity = this.opacity;
      Double alpha;
      if (opacity != null) {
         alpha = (Double)opacity.invoke(scheme);
      } else {
         alpha = null;
      }

      if (opacity != null && alpha != null) {
         // Alpha becomes the top byte and the low 24 RGB bits are kept; for example, 0.5 gives
         // rint(127.5) = 128 (0x80), and 1.2 gives 306, which is clamped to 255.
         return RangesKt.coerceIn((int)Math.rint(alpha * 255.0), 0, 255) << 24 | 0xffffff & argb;
      }

      return argb;
   }

   /**
    * Not cached: every call asks the chosen spec again.
    */
   public final double getToneValue(ChartState scheme) {
      return (scheme.specVersion == ColorSpec.SPEC_2025 ? ThrowableUtils.spec2025 : ThrowableUtils.defaultSpec).getTone(scheme, this);
   }

   /**
    * Copies the ten defining values into a fresh builder; the cache is not carried over.
    */
   public final DynamicColorBuilder toBuilder() {
      DynamicColorBuilder builder = new DynamicColorBuilder();
      builder.name = this.name;
      builder.palette = this.palette;
      builder.tone = this.tone;
      builder.isBackground = this.isBackground;
      builder.chromaMultiplier = this.chromaMultiplier;
      builder.background = this.background;
      builder.secondBackground = this.secondBackground;
      builder.contrastCurve = this.contrastCurve;
      builder.toneDeltaPair = this.toneDeltaPair;
      builder.opacity = this.opacity;
      return builder;
   }

   /**
    * Ignores the cache, so colors with different cached entries still compare equal.
    */
   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof DynamicColor) {
            DynamicColor color = (DynamicColor)other;
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.name, color.name) && kotlin.jvm.internal.Intrinsics.areEqual(this.palette, color.palette) && this.tone.equals(color.tone) && this.isBackground == color.isBackground && kotlin.jvm.internal.Intrinsics.areEqual(this.chromaMultiplier, color.chromaMultiplier) && kotlin.jvm.internal.Intrinsics.areEqual(this.background, color.background) && kotlin.jvm.internal.Intrinsics.areEqual(this.secondBackground, color.secondBackground) && kotlin.jvm.internal.Intrinsics.areEqual(this.contrastCurve, color.contrastCurve) && kotlin.jvm.internal.Intrinsics.areEqual(this.toneDeltaPair, color.toneDeltaPair) && kotlin.jvm.internal.Intrinsics.areEqual(this.opacity, color.opacity)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   /**
    * Folds the ten fields in the same order as equals, with multiplier 31 and null functions
    * adding 0; name.hashCode() is called directly, so name must be non-null.
    */
   @Override
   public int hashCode() {
      int hash = ComposeErrors.hashBoolean(PathShapes.hashCombine(PathShapes.hashCombine(this.name.hashCode() * 31, 31, this.palette), 31, this.tone), 31, this.isBackground);
      Function1 value = this.chromaMultiplier;
      hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
      value = this.background;
      hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
      value = this.secondBackground;
      hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
      value = this.contrastCurve;
      hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
      value = this.toneDeltaPair;
      hash = (hash + (value == null ? 0 : value.hashCode())) * 31;
      value = this.opacity;
      return hash + (value != null ? value.hashCode() : 0);
   }

   /**
    * Prints the ten fields in declaration order and omits the cache.
    */
   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("DynamicColor(name=");
      builder.append(this.name);
      builder.append(", palette=");
      builder.append(this.palette);
      builder.append(", tone=");
      builder.append(this.tone);
      builder.append(", isBackground=");
      builder.append(this.isBackground);
      builder.append(", chromaMultiplier=");
      builder.append(this.chromaMultiplier);
      builder.append(", background=");
      builder.append(this.background);
      builder.append(", secondBackground=");
      builder.append(this.secondBackground);
      builder.append(", contrastCurve=");
      builder.append(this.contrastCurve);
      builder.append(", toneDeltaPair=");
      builder.append(this.toneDeltaPair);
      builder.append(", opacity=");
      builder.append(this.opacity);
      builder.append(")");
      return builder.toString();
   }
}
