/*
 * Applies range-slider semantics to a SemanticsPropertyReceiver by forwarding the enabled flag,
 * the slider state and semanticsSetter to one of two SliderKt functions picked by mode, then
 * returns that function's result.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class RangeSliderSemanticsAction implements Function1 {
   public final int mode;
   public final boolean enabled;
   public final RangeSliderState state;
   public final SliderRange semanticsSetter;

   public RangeSliderSemanticsAction(boolean enabled, RangeSliderState state, SliderRange semanticsSetter, int mode) {
      this.mode = mode;
      this.enabled = enabled;
      this.state = state;
      this.semanticsSetter = semanticsSetter;
   }

   @Override
   public final Object invoke(Object value) {
      int mode = this.mode;
      SliderRange semanticsSetter = this.semanticsSetter;
      RangeSliderState state = this.state;
      boolean enabled = this.enabled;
      // The argument must be a SemanticsPropertyReceiver, or the cast throws ClassCastException.
      SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) value;
      switch (mode) {
         case 0:
            return SliderKt.m(enabled, state, semanticsSetter, receiver);
         // Mode 0 goes to SliderKt.m; every other mode goes to SliderKt.a with the same four
         // arguments.
         default:
            return SliderKt.a(enabled, state, semanticsSetter, receiver);
      }
   }
}
