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

/**
 * There are two bodies chosen by kind. Kind 0 draws the section title and group inside a lazy
 * item. Any other kind draws the single status row inside that group.
 */
public final class ShareStatusSectionLambda implements Function3 {
    public final int kind;
    public final SettingsShareViewModel viewModel;
    public final State statusState;

    public ShareStatusSectionLambda(SettingsShareViewModel settingsShareViewModel, State state, int i) {
        this.kind = i;
        this.viewModel = settingsShareViewModel;
        this.statusState = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        State state = this.statusState;
        SettingsShareViewModel settingsShareViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The body runs unless the flags masked with 17 read exactly 16. When it is
                // skipped, skipToGroupEnd keeps the groups balanced.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-852932636, intValue, -1, "com.android.purebilibili.feature.settings.share.SettingsShareScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsShareScreen.kt:126)");
                    }
                    SettingsComponentsKt.SettingsSectionTitle("执行状态", composer, 6);
                    // The group content is a remembered kind-1 lambda holding the same view model
                    // and state, so the row always reflects this status.
                    SettingsComponentsKt.SettingsGroup_8V94_ZQ(null, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(1947214769, true, new ShareStatusSectionLambda(settingsShareViewModel, state, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unitValue;
            default:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1947214769, intValue2, -1, "com.android.purebilibili.feature.settings.share.SettingsShareScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsShareScreen.kt:128)");
                    }
                    // The icon, title and tint all switch together on isProcessing. While
                    // processing the row uses the info icon and orange; otherwise the check icon
                    // and green.
                    ImageVector info = ((ShareUiState) state.getValue()).isProcessing ? InfoKt.getInfo(Icons.Filled.INSTANCE) : CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
                    String str = ((ShareUiState) state.getValue()).isProcessing ? "正在处理" : "最近状态";
                    String str2 = ((ShareUiState) state.getValue()).statusMessage;
                    // A null status message falls back to a fixed placeholder subtitle.
                    if (str2 == null) {
                        str2 = "尚未执行导入导出操作";
                    }
                    Function0 function0;
                    // The row is clickable only when a status message exists; otherwise onClick is
                    // null. Each branch uses its own replace-group key, so the remembered action's
                    // slot never lines up with the other branch.
                    if (((ShareUiState) state.getValue()).statusMessage != null) {
                        composer2.startReplaceGroup(1647234518);
                        boolean changedInstance = composer2.changedInstance(settingsShareViewModel);
                        Object rememberedValue = composer2.rememberedValue();
                        // The action is rebuilt only when the view model instance changes or
                        // nothing has been remembered yet. Otherwise the same instance is reused
                        // across recompositions.
                        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new ShareViewModelAction(settingsShareViewModel, 1);
                            composer2.updateRememberedValue(rememberedValue);
                        }
                        function0 = (Function0) rememberedValue;
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1647267532);
                        composer2.endReplaceGroup();
                        function0 = null;
                    }
                    SettingsComponentsKt.SettingsItem_Xh3jawE(info, null, str, null, str2, null, function0, ((ShareUiState) state.getValue()).isProcessing ? ColorKt.getIOSOrange() : ColorKt.getIOSGreen(), 0L, 0L, 0L, 0L, false, false, false, composer2, 0, 24576, 16170);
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
