package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.IOSOrange
import com.android.purebilibili.feature.settings.webdav.WebDavBackupViewModel

@Suppress("UNCHECKED_CAST")
private fun runSlot(composer: Any?, changed: Any?, content: @Composable () -> Unit): Any {
    (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
    return Unit
}

/**
 * The WebDAV page's body (ComposeLambdaHost's last kind, WebDavBackupScreen.kt:117; the hub is out), moved here as the
 * plug-in page's was: the page's list ([ViewModelListContent], 24 dp below its last item) and, while an operation runs,
 * a progress indicator over it. The tree reads that from its `WebDavUiState.isLoading`, in no file: the page's state is
 * [BackupState], whose `inProgress` it is.
 */
class WebDavBackupScreenBody(
    private val firstState: MutableState<Any?>?, private val uiState: State<*>, private val viewModel: WebDavBackupViewModel?,
    private val secondState: MutableState<Any?>?, private val thirdState: MutableState<Any?>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = runSlot(composer, changed) {
        Box(Modifier.fillMaxSize()) {
            val content = remember(uiState, viewModel) { ViewModelListContent(viewModel, uiState, firstState, secondState, thirdState, 23) }
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = 24.dp), content = content)
            if ((uiState.value as BackupState).inProgress) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            }
        }
    }
}

/**
 * The WebDAV page's list (kind 23, the one the page creates; in no file, written from the call): the tree's status
 * section, its settings rows ([firstState] the edited setting's key, [secondState] whether its dialog shows), the
 * password row (the tree's rows hold none), 立即备份 and 恢复最新备份, and the tree's list of the server's backups.
 * [thirdState] is the restore question's flag: 恢复最新备份 sets it and the page asks ([WebDavRestoreConfirmButton]).
 */
class ViewModelListContent(
    private val viewModel: WebDavBackupViewModel?, private val uiState: State<*>, private val firstState: MutableState<Any?>?,
    private val secondState: MutableState<Any?>?, private val thirdState: MutableState<Any?>?, @JvmField val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) = with(scope) {
        // the tree's status section (WebDavBackupScreen.kt:123): the last operation's message, a touch clears it
        item { WebDavBackupStatusContent(viewModel, uiState, 0).invoke(this, currentComposer, 0) }
        // the tree's rows (WebDavBackupScreen.kt:144): the auto backup switch, server, user and remote folder
        item { WebDavBackupContentLambda(viewModel, uiState, firstState, secondState, 0).invoke(this, currentComposer, 0) }
        item {
            SettingsGroup {
                val shown = if ((uiState.value as BackupState).config.password.isNotEmpty()) "••••••" else ""
                SettingsItem(icon = Icons.Filled.Lock, title = "密码", value = shown, onClick = { firstState?.value = WebDavKeys.password; secondState?.value = true })
            }
        }
        item {
            val state = uiState.value as BackupState
            SettingsGroup {
                SettingsItem(icon = Icons.Filled.Backup, title = "立即备份", enabled = !state.inProgress, onClick = { viewModel?.backupNow() })
                SettingsDivider()
                SettingsItem(icon = Icons.Filled.Restore, title = "恢复最新备份", enabled = !state.inProgress, onClick = { thirdState?.value = true }, iconTint = IOSOrange)
            }
        }
        // the tree's remote backups section (WebDavBackupScreen.kt:229)
        item { WebDavRemoteBackups(10, uiState).invoke(this, currentComposer, 0) }
    }
}

/**
 * The restore question's confirm (`ScreenContentLambda`'s default case, WebDavBackupScreen.kt:361; the hub is out), moved
 * here: its action (`VideoScreenAction` 13, out with its hub, moved with it) closes the question ([state]) and restores.
 */
class WebDavRestoreConfirmButton(private val viewModel: WebDavBackupViewModel, private val state: MutableState<Any?>) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = runSlot(composer, changed) {
        val onAction = remember(viewModel) { { state.value = false; viewModel.restoreLatest() } }
        IOSDialogAction(onAction, Modifier, SingletonContent.lambda)
    }
}

/** The confirm's label (`SingletonContent.lambda`, in no file). */
object SingletonContent {
    val lambda: @Composable BoxScope.() -> Unit = { Text("恢复") }
}
