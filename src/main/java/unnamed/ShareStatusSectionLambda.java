/*
 * Composable lambda that draws the execution-status section of the share settings screen. Kind 0
 * runs as a lazy-list item: it shows a fixed section title and a settings group whose content is a
 * remembered instance of this same class with kind 1. That inner body reads the captured UI state
 * and shows one settings row whose icon, title, tint, value text and click action follow from
 * whether processing is under way and whether a status message exists.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.core.theme.ColorKt;
import com.android.purebilibili.feature.settings.share.SettingsShareViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ShareStatusSectionLambda implements Function3 {
    /**
     * 0 selects the list-item body; any other value selects the group content body.
     */
    public final int kind;
    public final SettingsShareViewModel viewModel;
    /**
     * Holds the share UI state; reading its value inside the inner body makes that body recompose
     * when the state changes.
     */
    public final State statusState;

    public ShareStatusSectionLambda(SettingsShareViewModel viewModel, State statusState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.statusState = statusState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        State state = this.statusState;
        SettingsShareViewModel settingsShareViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // This three-parameter lambda tests changed & 17 against 16: only that exact
                // pattern lets the composer skip. Example: changed = 16 may skip, while 17 or 0
                // forces the body to run.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-852932636, changed, -1, "com.android.purebilibili.feature.settings.share.SettingsShareScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsShareScreen.kt:126)");
                    }
                    SettingsComponentsKt.SettingsSectionTitle("执行状态", composer, 6);
                    // rememberComposableLambda keeps one lambda instance under this key across
                    // recompositions and updates it instead of allocating a new one each time.
                    SettingsComponentsKt.SettingsGroup_8V94_ZQ(null, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1947214769, true, new ShareStatusSectionLambda(settingsShareViewModel, state, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1947214769, changed2, -1, "com.android.purebilibili.feature.settings.share.SettingsShareScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsShareScreen.kt:128)");
                    }
                    // The processing flag picks both the icon, info or check-circle, and which of
                    // two fixed titles is shown.
                    ImageVector icon = ((ShareUiState) state.getValue()).isProcessing ? InfoKt.getInfo(Icons.Filled.INSTANCE) : CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                    String title = ((ShareUiState) state.getValue()).isProcessing ? "正在处理" : "最近状态";
                    String value = ((ShareUiState) state.getValue()).statusMessage;
                    // A null status message falls back to a fixed placeholder value.
                    if (value == null) {
                        value = "尚未执行导入导出操作";
                    }
                    Function0 onClick;
                    // A click action exists only when there is a status message; without one the
                    // row gets a null onClick.
                    if (((ShareUiState) state.getValue()).statusMessage != null) {
                        // Each branch opens its own replace group with a distinct key, so
                        // switching between them replaces the group rather than misaligning
                        // remembered slots; the empty group keeps the branches structurally
                        // balanced.
                        composer2.startReplaceGroup(1647234518);
                        boolean changedInstance = composer2.changedInstance(settingsShareViewModel);
                        Object rememberedValue = composer2.rememberedValue();
                        // The action is rebuilt only on first composition, when the slot holds the
                        // empty marker, or when the view model instance changes; otherwise the
                        // remembered one is reused.
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ShareViewModelAction(settingsShareViewModel, 1);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        onClick = (Function0) rememberedValue;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1647267532);
                        composer2.endReplaceGroup();
                        onClick = null;
                    }
                    // Tint is orange while processing and green otherwise.
                    SettingsComponentsKt.SettingsItem_Xh3jawE(icon, null, title, null, value, null, onClick, ((ShareUiState) state.getValue()).isProcessing ? ColorKt.getIOSOrange() : ColorKt.getIOSGreen(), 0L, 0L, 0L, 0L, false, false, false, composer2, 0, 24576, 16170);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitValue;
        }
    }
}
