/*
 * Composable function object for a navigation item. It is called with a float progress, a Composer
 * and a changed mask. It hands those values, together with the captured showLabel flag, icon and
 * label, to either the bottom navigation helper or the navigation rail helper.
 */
package unnamed;

import androidx.compose.material.BottomNavigationKt;
import androidx.compose.material.NavigationRailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class NavigationSlotLambda implements Function3 {
   public final boolean showLabel;
   public final Function2 icon;
   public final Function2 label;
   public final int variant;

   @Override
   public Object invoke(Object progressArg, Object composerArg, Object changedArg) {
      float progress = (Float)progressArg;
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      Function2 icon = this.icon;
      Function2 label = this.label;
      boolean showLabel = this.showLabel;
      // Variant 0 renders through BottomNavigationKt, and any other value falls through to
      // NavigationRailKt.
      switch(this.variant) {
         case 0:
            return BottomNavigationKt.b(showLabel, icon, label, progress, composer, changed);
         default:
            return NavigationRailKt.f(showLabel, icon, label, progress, composer, changed);
      }
   }

   /**
    * label is accepted as a ComposableLambda but stored as a plain Function2.
    */
   public NavigationSlotLambda(boolean showLabel, Function2 icon, ComposableLambda label, int variant) {
      super();
      this.variant = variant;
      this.showLabel = showLabel;
      this.icon = icon;
      this.label = label;
   }
}
