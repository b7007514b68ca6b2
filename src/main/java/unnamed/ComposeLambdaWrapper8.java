/*
 * Function2 taking (Composer, Integer) that replays a composable with the enabled flag, onBack
 * lambda and the changed and defaults masks captured at construction; the variant picks which
 * function receives them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.backhandler.BackHandler_androidKt;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper8 implements Function2 {
   public final int variant;
   public final boolean enabled;
   public final Function2 onBack;
   public final int changed;
   public final int defaults;

   public ComposeLambdaWrapper8(final boolean enabled, final Function2 onBack, final int changed, final int defaults,
         final int variant) {
      this.variant = variant;
      this.enabled = enabled;
      this.onBack = onBack;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object o, final Object o2) {
      switch (variant) {
         case 0: {
            final Composer composer = (Composer) o;
            // Variant 0 ignores the Integer argument and derives its flags from the stored mask
            // with bit 0 set, then returns Unit.
            final int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            ComposeHelpersKt.renderComposable(enabled, onBack, composer, updateChangedFlags, defaults);
            return kotlin.Unit.INSTANCE;
         }
         case 1: {
            final Composer composer = (Composer) o;
            final int intValue = (Integer) o2;
            // Variants other than 0 pass the raw masks and the Integer argument straight to
            // library functions and return their result.
            return BackHandler_androidKt.a(enabled, onBack, changed, defaults, composer, intValue);
         }
         // Any variant other than 0 or 1 lands here.
         default: {
            final Composer composer = (Composer) o;
            final int intValue = (Integer) o2;
            // Unboxing the second argument throws NullPointerException if it is null.
            return androidx.compose.material3.internal.BackHandler_androidKt.a(enabled, onBack, changed, defaults,
                  composer, intValue);
         }
      }
   }
}
