/*
 * A three-argument composable lambda that binds an interaction source, slider colors and an
 * enabled flag. On each call it forwards them, together with the slider state, the Composer and
 * the int flags it receives, to one of ten SliderKt functions chosen by `kind`. Kinds 0, 3, 6 and
 * 7 expect a SliderState as the first argument. Kinds 1, 2, 4, 5 and 8 and the default expect a
 * RangeSliderState. A state of the other type fails its cast with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SliderContentLambda implements Function3 {
   public final int kind;
   public final MutableInteractionSource interactionSource;
   public final SliderColors colors;
   public final boolean enabled;

   public SliderContentLambda(MutableInteractionSource interactionSource, SliderColors colors, boolean enabled, int kind) {
      this.kind = kind;
      this.interactionSource = interactionSource;
      this.colors = colors;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3) {
      // For example, kind 4 casts `p1` to RangeSliderState and calls `SliderKt.b`. Any kind
      // outside 0 to 8 falls through to `SliderKt.v`.
      switch (this.kind) {
      case 0:
         // `p3` must be an Integer; a null third argument throws NullPointerException on unboxing
         // before the SliderKt call runs.
         return SliderKt.j(this.interactionSource, this.colors, this.enabled, (SliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 1:
         return SliderKt.h(this.interactionSource, this.colors, this.enabled, (RangeSliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 2:
         return SliderKt.I(this.interactionSource, this.colors, this.enabled, (RangeSliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 3:
         return SliderKt.C(this.interactionSource, this.colors, this.enabled, (SliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 4:
         return SliderKt.b(this.interactionSource, this.colors, this.enabled, (RangeSliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 5:
         return SliderKt.l(this.interactionSource, this.colors, this.enabled, (RangeSliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 6:
         return SliderKt.N(this.interactionSource, this.colors, this.enabled, (SliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 7:
         return SliderKt.B(this.interactionSource, this.colors, this.enabled, (SliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      case 8:
         return SliderKt.L(this.interactionSource, this.colors, this.enabled, (RangeSliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      default:
         return SliderKt.v(this.interactionSource, this.colors, this.enabled, (RangeSliderState)p1, (Composer)p2, ((Integer)p3).intValue());
      }
   }
}
