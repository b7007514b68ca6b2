/*
 * A two-argument composable lambda that redraws one of two settings screens. The constructor used
 * to build it sets `kind`. The modifier-first constructor selects `SettingsMainContent`, and the
 * viewModel-first constructor selects `SettingsDetailContent`. Each call passes the captured
 * modifier, uiState, viewModel and flags along with the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.android.purebilibili.feature.settings.SettingsViewModel;

import kotlin.jvm.functions.Function2;

public final class SettingsScreenLambda implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final SettingsUiState uiState;
   public final SettingsViewModel viewModel;
   public final int changed;

   /**
    * Only the argument order tells this constructor apart from the one below, since both take the
    * same four values.
    */
   public SettingsScreenLambda(Modifier modifier, SettingsUiState uiState, SettingsViewModel viewModel, int changed) {
      this.kind = 0;
      this.modifier = modifier;
      this.uiState = uiState;
      this.viewModel = viewModel;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      int changed = this.changed;
      Modifier modifier = this.modifier;
      SettingsUiState uiState = this.uiState;
      SettingsViewModel viewModel = this.viewModel;
      Composer composer = (Composer)composerArg;
      switch (kind) {
      case 0:
         // `changed | 1` sets bit 0 of the flags captured at construction before
         // `updateChangedFlags` processes them, so `changedArg` is never read.
         SettingsMainContent.show(RecomposeScopeImplKt.updateChangedFlags(changed | 1), uiState, composer, modifier, viewModel);
         return unit;
      // Only the second constructor produces this branch, by setting `kind` to 1.
      default:
         SettingsDetailContent.show(RecomposeScopeImplKt.updateChangedFlags(changed | 1), uiState, composer, modifier, viewModel);
         return unit;
      }
   }

   public SettingsScreenLambda(SettingsViewModel viewModel, SettingsUiState uiState, Modifier modifier, int changed) {
      this.kind = 1;
      this.viewModel = viewModel;
      this.uiState = uiState;
      this.modifier = modifier;
      this.changed = changed;
   }
}
