package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * A settings row's touch that opens an edit dialog: kinds 19, 20 and 21 are the WebDAV page's server address, user
 * and remote folder rows (WebDavBackupScreen.kt:147); the first state takes the setting's key, the second shows the
 * page's dialog. Kind 7 (a SettingsScreen dialog action, its file out) is not written.
 */
public final class ClickHandler4 implements Function0 {
    public final MutableState editFieldState;
    public final MutableState editDialogState;
    public final int kind;

    public ClickHandler4(MutableState editFieldState, MutableState editDialogState, int kind) {
        this.editFieldState = editFieldState;
        this.editDialogState = editDialogState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        WebDavKeys keys = WebDavKeys.INSTANCE;
        editFieldState.setValue(kind == 19 ? keys.getServerUrl() : kind == 20 ? keys.getUsername() : keys.getRemoteDir());
        editDialogState.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
