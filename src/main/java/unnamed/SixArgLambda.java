/*
 * A six-argument callback whose index picks the call. Indexes 0 and 1 call two MovableContentKt
 * functions on the stored movable content, casting the last two arguments to Composer and Integer.
 * Any other index calls SelectionManager.j with the arguments cast to selection types.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class SixArgLambda implements kotlin.jvm.functions.Function6 {
   public final int index;
   public final Object target;

   public SixArgLambda(Object target, int index) {
      this.index = index;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
      switch (this.index) {
         case 0:
            return MovableContentKt.o((MovableContent)this.target, arg1, arg2, arg3, arg4, (Composer)arg5, (Integer)arg6);
         case 1:
            return MovableContentKt.c((MovableContent)this.target, arg1, arg2, arg3, arg4, (Composer)arg5, (Integer)arg6);
         default:
            // target must be a SelectionManager here and a MovableContent for indexes 0 and 1;
            // otherwise the cast throws ClassCastException.
            return SelectionManager.j((SelectionManager)this.target, (Boolean)arg1, (LayoutCoordinates)arg2, (Offset)arg3, (Offset)arg4, (Boolean)arg5, (SelectionAdjustment)arg6);
      }
   }
}
