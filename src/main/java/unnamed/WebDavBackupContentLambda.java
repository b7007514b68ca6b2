/*
 * Composable content for the WebDAV backup settings, split by variant. Variant 0 draws a section
 * title and a SettingsGroup whose body is variant 1 of this same class, built from the same view
 * model and states. Variant 1 draws the group's rows: an auto-backup switch, then server URL,
 * username and remote path rows, separated by dividers. The rows read the current BackupState from
 * uiState, and each of the three text rows gets a click handler built around editFieldState and
 * editDialogState.
 */
package unnamed;

import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloudKt;
import androidx.compose.material.icons.filled.FolderKt;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material.icons.filled.StorageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

import com.android.purebilibili.core.theme.ColorKt;
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class WebDavBackupContentLambda implements Function3 {
    public final int variant;
    public final WebDavBackupViewModel viewModel;
    public final State uiState;
    public final MutableState editFieldState;
    public final MutableState editDialogState;

    public WebDavBackupContentLambda(WebDavBackupViewModel viewModel, State uiState, MutableState editFieldState, MutableState editDialogState, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.editFieldState = editFieldState;
        this.editDialogState = editDialogState;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scope;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // getClass() only serves as a null check on the receiver scope; a null scope
                // throws before anything is drawn.
                lazyItemScope.getClass();
                // shouldExecute decides from the changed flags whether this group must run; when
                // it returns false, skipToGroupEnd keeps the previous output and no rows are
                // emitted.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace calls are made only while a trace is in progress, and each
                    // traceEventStart is paired with the traceEventEnd below.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-384462174, changed, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WebDavBackupScreen.kt:144)");
                    }
                    SettingsComponentsKt.SettingsSectionTitle("", composer, 6);
                    // The key given to rememberComposableLambda is the same one variant 1 traces
                    // with, and remembering keeps one lambda instance for the group body across
                    // recompositions.
                    SettingsComponentsKt.SettingsGroup_8V94_ZQ(null, 0L, null, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-1879282065, true, new WebDavBackupContentLambda(this.viewModel, this.uiState, this.editFieldState, this.editDialogState, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
            default:
                ColumnScope columnScope = (ColumnScope) scope;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                columnScope.getClass();
                if (!composer2.shouldExecute((changed2 & 17) != 16, changed2 & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1879282065, changed2, -1, "com.android.purebilibili.feature.settings.webdav.WebDavBackupScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WebDavBackupScreen.kt:147)");
                    }
                    Icons.Filled filled = Icons.Filled.INSTANCE;
                    ImageVector cloud = CloudKt.getCloud(filled);
                    // Reading uiState.getValue during composition subscribes this group to it, so
                    // a new BackupState recomposes the rows.
                    BackupState backupState = (BackupState) this.uiState.getValue();
                    boolean autoBackupEnabled = backupState.config.autoBackupEnabled;
                    WebDavBackupViewModel webDavBackupViewModel = this.viewModel;
                    // The toggle handler is rebuilt on first composition or when the view model
                    // instance changes; otherwise the remembered handler is reused, so the switch
                    // keeps a stable callback.
                    boolean viewModelChanged = composer2.changedInstance(webDavBackupViewModel);
                    // rememberedValue reads slots in call order, so the four remember steps in
                    // this branch must keep their order and count across recompositions.
                    Object toggleHandler = composer2.rememberedValue();
                    if (viewModelChanged || toggleHandler == Composer.Companion.getEmpty()) {
                        toggleHandler = new WebDavAutoBackupToggle(webDavBackupViewModel);
                        composer2.updateRememberedValue(toggleHandler);
                    }
                    // The switch shows autoBackupEnabled from the current config and receives the
                    // remembered toggle handler as its Function1.
                    SettingsComponentsKt.SettingsSwitchItem_zhKChko(cloud, "", "开启后每天自动备份，同时保留手动备份能力", autoBackupEnabled, (Function1) toggleHandler, false, ColorKt.getIOSBlue(), 0L, 0L, composer2, 432, 416);
                    SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, Dp.constructor_impl(66.0f), composer2, 48, 1);
                    ImageVector storage = StorageKt.getStorage(filled);
                    String serverUrl = ((BackupState) this.uiState.getValue()).config.serverUrl;
                    // A blank URL or username is replaced by a fixed literal before display; the
                    // remote path below is shown as stored, without this check.
                    if (StringsKt.isBlank(serverUrl)) {
                        serverUrl = "";
                    }
                    Object serverClickHandler = composer2.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // These click handlers capture only the two MutableState objects, so each is
                    // created once, on first composition, and then reused. They differ only in the
                    // integer passed to ClickHandler4.
                    if (serverClickHandler == companion.getEmpty()) {
                        serverClickHandler = new ClickHandler4(this.editFieldState, this.editDialogState, 19);
                        composer2.updateRememberedValue(serverClickHandler);
                    }
                    SettingsComponentsKt.SettingsItem_Xh3jawE(storage, null, "", null, serverUrl, null, (Function0) serverClickHandler, ColorKt.getIOSBlue(), 0L, 0L, 0L, 0L, false, false, false, composer2, 1573248, 0, 32554);
                    SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, Dp.constructor_impl(66.0f), composer2, 48, 1);
                    ImageVector person = PersonKt.getPerson(filled);
                    String username = ((BackupState) this.uiState.getValue()).config.username;
                    if (StringsKt.isBlank(username)) {
                        username = "";
                    }
                    Object userClickHandler = composer2.rememberedValue();
                    if (userClickHandler == companion.getEmpty()) {
                        userClickHandler = new ClickHandler4(this.editFieldState, this.editDialogState, 20);
                        composer2.updateRememberedValue(userClickHandler);
                    }
                    SettingsComponentsKt.SettingsItem_Xh3jawE(person, null, "", null, username, null, (Function0) userClickHandler, ColorKt.getIOSBlue(), 0L, 0L, 0L, 0L, false, false, false, composer2, 1573248, 0, 32554);
                    SettingsComponentsKt.SettingsDivider_rAjV9yQ(null, Dp.constructor_impl(66.0f), composer2, 48, 1);
                    ImageVector folder = FolderKt.getFolder(filled);
                    String remotePath = ((BackupState) this.uiState.getValue()).config.remotePath;
                    Object pathClickHandler = composer2.rememberedValue();
                    if (pathClickHandler == companion.getEmpty()) {
                        pathClickHandler = new ClickHandler4(this.editFieldState, this.editDialogState, 21);
                        composer2.updateRememberedValue(pathClickHandler);
                    }
                    SettingsComponentsKt.SettingsItem_Xh3jawE(folder, null, "", null, remotePath, null, (Function0) pathClickHandler, ColorKt.getIOSBlue(), 0L, 0L, 0L, 0L, false, false, false, composer2, 1573248, 0, 32554);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return unitValue;
        }
    }
}
