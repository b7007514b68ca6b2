/*
 * Two suspend helpers run one load or install step and write its outcome into the caller's Compose
 * state holders, then show feedback to the user. loadBatchGroupDialog asks the view model for
 * group data for the selected ids. On success it fills the tag list, the preselected names and the
 * mixed-selection flag. On failure it closes the dialog and shows a snackbar.
 * installPluginFromSource resets the input, preview and error state and shows a toast after a
 * successful install, or stores a message and opens the error dialog.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.android.purebilibili.feature.following.FollowingListViewModel

suspend fun loadBatchGroupDialog(
    model: FollowingListViewModel,
    selectionState: MutableState<Set<String>>,
    groupsState: MutableState<List<String>>,
    namesState: MutableState<Set<String>>,
    errorState: MutableState<Boolean>,
    dialogState: MutableState<Boolean>,
    busyState: MutableState<Boolean>,
    hostState: SnackbarHostState,
) {
    // The list follows the Set's iteration order.
    val selectedMids = selectionState.value.toList()
    model.prepareBatchGroupDialogData(selectedMids)
        .onSuccess { dialogData ->
            groupsState.value = dialogData.tags
            namesState.value = dialogData.initialSelection
            errorState.value = dialogData.hasMixedSelection
        }
        .onFailure { error ->
            writeMutableBoolean(dialogState, targetState = false)
            hostState.showSnackbar("加载分组失败: " + error.message)
        }
    // This runs after either branch. Because showSnackbar suspends until the snackbar is
    // dismissed, a failure keeps the busy flag set until then.
    busyState.value = false
}

suspend fun installPluginFromSource(
    source: String,
    context: Context,
    installingState: MutableState<Boolean>,
    installDialogState: MutableState<Boolean>,
    sourceInputState: MutableState<String>,
    errorMessageState: MutableState<String?>,
    previewState: MutableState<Any?>,
    detailsState: MutableState<Any?>,
    errorDialogState: MutableState<Boolean>,
) {
    val result = PluginInstaller.install(source)
    // Cleared before branching so that both success and failure end the installing state.
    installingState.value = false
    if (result.isSuccess) {
        installDialogState.value = false
        sourceInputState.value = ""
        errorMessageState.value = null
        previewState.value = null
        detailsState.value = null
        val plugin = result.getOrNull()
        Toast.makeText(
            context,
            "插件 \"" + plugin?.name + "\" 安装成功！",
            Toast.LENGTH_SHORT
        ).show()
    } else {
        // Fall back to a generic message when the failure carries none
        errorMessageState.value = result.exceptionOrNull()?.message ?: "安装失败"
        errorDialogState.value = true
    }
}
