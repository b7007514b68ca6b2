/*
 * Packs the arguments of one of three composable calls so that Compose can run that call again
 * when its scope is recomposed. Each constructor stores its arguments in the shared generic fields
 * and fixes variant. invoke casts those fields back to the types that constructor accepted and
 * calls the matching composable with the composer it is given. The constructor used and the branch
 * taken in invoke must agree on what primary, secondary and tertiary hold, or the casts throw
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda for three composables; variant selects which one is recomposed.
public final class ComposeLambda2 implements Function2 {
   /**
    * Set only by the constructors to 0, 1 or 2; invoke sends every value other than 0 and 1 to the
    * chip-item branch.
    */
   public final int variant;
   public final Object primary;
   public final String firstText;
   public final String secondText;
   public final Object secondary;
   public final Object tertiary;
   public final long longValue;
   /**
    * Changed bitmask from the first call; every re-run passes it on again, with the lowest bit
    * forced on.
    */
   public final int changed;

   /**
    * Variant 2: primary is an ImageVector, secondary a Painter and tertiary a Function0.
    */
   public ComposeLambda2(String firstText, String secondText, ImageVector primary, Painter secondary, long longValue, Function0 tertiary, int changed) {
      this.variant = 2;
      this.firstText = firstText;
      this.secondText = secondText;
      this.primary = primary;
      this.secondary = secondary;
      this.longValue = longValue;
      this.tertiary = tertiary;
      this.changed = changed;
   }

   /**
    * Variant 1: primary is a Function0, secondary a Function2 and tertiary the PlayerViewModel.
    */
   public ComposeLambda2(String firstText, String secondText, long longValue, Function0 primary, Function2 secondary, PlayerViewModel tertiary, int changed) {
      this.variant = 1;
      this.firstText = firstText;
      this.secondText = secondText;
      this.longValue = longValue;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.changed = changed;
   }

   /**
    * Variant 0: primary is an ImageVector, secondary a List and tertiary a Function1.
    */
   public ComposeLambda2(ImageVector primary, String firstText, String secondText, List secondary, Function1 tertiary, long longValue, int changed) {
      this.variant = 0;
      this.primary = primary;
      this.firstText = firstText;
      this.secondText = secondText;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.longValue = longValue;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         ImageVector vector = (ImageVector)this.primary;
         List list = (List)this.secondary;
         Function1 function = (Function1)this.tertiary;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         // ORing in 1 before updateChangedFlags sets the bit that Compose's restart path uses to
         // force the call to run again.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         SettingsComposablesKt.SettingsOptionRow(vector, this.firstText, this.secondText, list, function, this.longValue, composer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      case 1: {
         Function0 function = (Function0)this.primary;
         Function2 content = (Function2)this.secondary;
         PlayerViewModel model = (PlayerViewModel)this.tertiary;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         PlayerComposablesKt.PlayerActionRow(this.firstText, this.secondText, this.longValue, function, content, model, composer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      default: {
         ImageVector vector = (ImageVector)this.primary;
         Painter painter = (Painter)this.secondary;
         Function0 function = (Function0)this.tertiary;
         Composer composer = (Composer)composerArg;
         ((Integer)changedArg).getClass();
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
         ChipGroupContent.ChipItem(this.firstText, this.secondText, vector, painter, this.longValue, function, composer, updatedFlags);
         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
