/*
 * Single Function2 over (Composer, Integer) that re-invokes one of several composables with the
 * stored onClick callback, chosen by variant. The stored changed mask comes from the first call.
 * Variants 0 to 2 and 5 onward set its lowest bit, pass it through
 * RecomposeScopeImplKt.updateChangedFlags and return Unit. Variants 3 and 4 hand the raw mask and
 * the Integer argument to library helpers and return whatever those return.
 */
package unnamed;

import androidx.compose.material.ExposedDropdownMenu_android;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchWrapper implements Function2 {
   public final int variant;
   public final Function0 onClick;
   public final int changed;

   public ComposeDispatchWrapper(final int changed, final int variant, final Function0 onClick) {
      this.variant = variant;
      this.onClick = onClick;
      this.changed = changed;
   }

   @Override
   public final Object invoke(final Object o, final Object o2) {
      final Composer composer = (Composer) o;
      final Integer n = (Integer) o2;
      final kotlin.Unit instance = kotlin.Unit.INSTANCE;
      final int l = this.changed;
      final Function0 k = this.onClick;
      switch (this.variant) {
         case 0: {
            // Bit 0 is set on the stored mask before updateChangedFlags; the Integer argument n
            // goes unused in this and the other Unit-returning branches.
            ClickableContent.Content(k, composer, RecomposeScopeImplKt.updateChangedFlags(l | 0x1));
            return instance;
         }
         case 1: {
            EmptyList2.Content(k, composer, RecomposeScopeImplKt.updateChangedFlags(l | 0x1));
            return instance;
         }
         case 2: {
            CrashTrackingConsentDialog.showConsentDialog(k, composer, RecomposeScopeImplKt.updateChangedFlags(l | 0x1));
            return instance;
         }
         case 3:
            // This branch and the next are the only ones that forward n and return the helper's
            // own result instead of Unit.
            return ExposedDropdownMenu_android.a(l, k, composer, n);
         case 4:
            return ExposedDropdownMenu_androidKt.b(l, k, composer, n);
         case 5: {
            ItemList.Content(k, composer, RecomposeScopeImplKt.updateChangedFlags(l | 0x1));
            return instance;
         }
         case 6: {
            PermissionItemRow.Content(k, composer, RecomposeScopeImplKt.updateChangedFlags(l | 0x1));
            return instance;
         }
         case 7: {
            SettingsScreenKt.DonateDialog(k, composer, RecomposeScopeImplKt.updateChangedFlags(l | 0x1));
            return instance;
         }
         case 8: {
            ExploreScreen.Content(k, composer, RecomposeScopeImplKt.updateChangedFlags(l | 0x1));
            return instance;
         }
         case 9: {
            TipsListRenderer.Content(k, composer, RecomposeScopeImplKt.updateChangedFlags(l | 0x1));
            return instance;
         }
         // Reached by variant 10 and by any value not matched above.
         default: {
            VideoDetailContent.Content(k, composer, RecomposeScopeImplKt.updateChangedFlags(l | 0x1));
            return instance;
         }
      }
   }
}
