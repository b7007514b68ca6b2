/*
 * Supplies the composable content of the WebDAV backup status section, with one class serving two
 * nested lambdas selected by kind. Kind 0 runs as a lazy list item and emits a section title and a
 * settings group. That group's content is a new instance of this class with kind 1, sharing the
 * same view model and state. Kind 1 runs inside the group's column and renders one settings item
 * whose text, subtitle, icon, color and click action all come from the current BackupState.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.android.purebilibili.core.theme.ColorKt;
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class WebDavBackupStatusContent implements Function3 {
    /**
     * 0 selects the list-item content; any other value selects the column content inside the
     * group.
     */
    public final int kind;
    public final WebDavBackupViewModel viewModel;
    public final State uiState;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        String message;
        int kind = this.kind;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        WebDavBackupViewModel webDavBackupViewModel = this.viewModel;
        State state = this.uiState;
        switch (kind) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int itemChanged = ((Integer) changedArg).intValue();
                lazyItemScope.getClass();
                // The first argument to shouldExecute is false only when the change flags hold 16
                // without 1: 16 gives false, while 0 and 17 give true. When shouldExecute returns
                // false, the whole body is skipped through skipToGroupEnd.
                if (!composer.shouldExecute((itemChanged & 17) != 16, itemChanged & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace start and end are each guarded by the same isTraceInProgress check
                    // around the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1635939783, itemChanged, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WebDavBackupScreen.kt:123)");
                    }
                    SettingsComponentsKt.SettingsSectionTitle("", composer, 6);
                    // The remembered lambda key -1793919674 is the same number traced in kind 1,
                    // tying this group's content to the kind 1 instance created here.
                    SettingsComponentsKt.SettingsGroup_8V94_ZQ(null, 0L, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1793919674, true, new WebDavBackupStatusContent(webDavBackupViewModel, state, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            default:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer columnComposer = (Composer) composerArg;
                int columnChanged = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (!columnComposer.shouldExecute((columnChanged & 17) != 16, columnChanged & 1)) {
                    columnComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1793919674, columnChanged, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WebDavBackupScreen.kt:125)");
                    }
                    // Message choice has a fixed precedence. While in progress, it shows the
                    // state's message or empty text. Otherwise, restartRequired shows the message
                    // or a fixed fallback. Otherwise, a null or blank message is replaced by a
                    // second fixed fallback. For example, with inProgress and restartRequired both
                    // true and a null message, the text is empty, yet the icon, subtitle and color
                    // below still follow restartRequired.
                    if (((BackupState) state.getValue()).inProgress) {
                        message = ((BackupState) state.getValue()).message;
                        if (message == null) {
                            message = "";
                        }
                    } else if (((BackupState) state.getValue()).restartRequired) {
                        message = ((BackupState) state.getValue()).message;
                        if (message == null) {
                            message = "\u6062\u590d\u5b8c\u6210\uff0c\u91cd\u542f\u5e94\u7528\u540e\u751f\u6548";
                        }
                    } else {
                        String currentMessage = ((BackupState) state.getValue()).message;
                        if (currentMessage == null || StringsKt.isBlank(currentMessage)) {
                            message = "\u5c1a\u672a\u6267\u884c\u64cd\u4f5c";
                        } else {
                            message = ((BackupState) state.getValue()).message;
                            if (message == null) {
                                message = "";
                            }
                        }
                    }
                    // Icon, subtitle and tint all depend on restartRequired alone: either a
                    // warning icon with orange or an info icon with blue.
                    ImageVector icon = ((BackupState) state.getValue()).restartRequired ? WarningKt.getWarning(Icons.Filled.INSTANCE) : InfoKt.getInfo(Icons.Filled.INSTANCE);
                    String subtitle = ((BackupState) state.getValue()).restartRequired ? "\u9700\u8981\u91cd\u542f\u5e94\u7528" : "";
                    Function0 onClick;
                    // A click action exists only when the state's message is non-null, even a
                    // blank one whose text was replaced above; otherwise onClick is null.
                    if (((BackupState) state.getValue()).message != null) {
                        // Each branch opens its own replace group with a distinct key, the empty
                        // one included, so the composer's group structure stays consistent when
                        // the branch flips.
                        columnComposer.startReplaceGroup(-382161471);
                        boolean changedInstance = columnComposer.changedInstance(webDavBackupViewModel);
                        Object remembered = columnComposer.rememberedValue();
                        // The BackupActionLambda is rebuilt only when the view model instance
                        // changes or nothing has been remembered yet; otherwise the stored one is
                        // reused across recompositions.
                        if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                            remembered = new BackupActionLambda(webDavBackupViewModel, 1);
                            columnComposer.updateRememberedValue(remembered);
                        }
                        onClick = (Function0) remembered;
                        columnComposer.endReplaceGroup();
                    } else {
                        columnComposer.startReplaceGroup(-382128457);
                        columnComposer.endReplaceGroup();
                        onClick = null;
                    }
                    SettingsComponentsKt.SettingsItem_Xh3jawE(icon, null, subtitle, null, message, null, onClick, ((BackupState) state.getValue()).restartRequired ? ColorKt.getIOSOrange() : ColorKt.getIOSBlue(), 0L, 0L, 0L, 0L, false, false, false, columnComposer, 0, 24576, 16170);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
        }
    }

    public WebDavBackupStatusContent(WebDavBackupViewModel webDavBackupViewModel, State uiState, int kind) {
        this.kind = kind;
        this.viewModel = webDavBackupViewModel;
        this.uiState = uiState;
    }
}
