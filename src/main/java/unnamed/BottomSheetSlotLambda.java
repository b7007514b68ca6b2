/*
 * Composable function object taking a Composer and a changed mask. It forwards captured slot
 * content and a peek height to one of two bottom sheet scaffold helpers, picked by the variant
 * fixed at construction.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetSlotLambda implements Function2 {
   public final Function3 content;
   public final float peekHeight;
   public final int variant;

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      int changed = (Integer)changedArg;
      Composer composer = (Composer)composerArg;
      Function3 content = this.content;
      float peekHeight = this.peekHeight;
      // Variant 0 goes to the material3 helper, and every other value goes to the material helper,
      // not just 1.
      switch(this.variant) {
         case 0:
            return BottomSheetScaffoldKt.b(content, peekHeight, composer, changed);
         default:
            return androidx.compose.material.BottomSheetScaffoldKt.a(content, peekHeight, composer, changed);
      }
   }

   public BottomSheetSlotLambda(Function3 content, float peekHeight, int variant) {
      super();
      this.variant = variant;
      this.content = content;
      this.peekHeight = peekHeight;
   }
}
