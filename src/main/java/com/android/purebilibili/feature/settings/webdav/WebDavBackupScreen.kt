package com.android.purebilibili.feature.settings.webdav

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.lifecycle.viewmodel.compose.viewModel
import com.android.purebilibili.R
import dev.chrisbanes.haze.rememberHazeState
import unnamed.AdaptiveScaffold
import unnamed.IOSAlertDialog
import unnamed.IOSDialogAction
import unnamed.SettingsPageTopBar
import unnamed.WebDavBackupScreenBody
import unnamed.WebDavRestoreConfirmButton
import unnamed.settingsBackgroundColor
import unnamed.WebDavKeys

/** One editable WebDAV setting: its label, its current value and where an edit goes. */
private class WebDavField(val label: String, val value: String, val secret: Boolean, val save: (String) -> Unit)

/**
 * The WebDAV backup page (`webdav_backup`): a bar over the tree's page body (`WebDavBackupScreenBody`, its list
 * `ViewModelListContent`: the last operation's status, the tree's rows, the password row, backup now and restore the
 * latest backup, the server's backups) and the written edit dialog of a row.
 */
@Composable
fun WebDavBackupScreen(onBack: () -> Unit) {
    val viewModel: WebDavBackupViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    // the edited setting's key and whether its dialog shows, set by the rows' touches (the tree's ClickHandler4)
    val editField = remember { mutableStateOf<Any?>(null) }
    val editDialog = remember { mutableStateOf(false) }
    // the restore question's flag (set by 恢复最新备份; the tree's confirm, ScreenContentLambda's default case, clears it)
    val restoreQuestion = remember { mutableStateOf<Any?>(false) }
    val config = state.config
    LaunchedEffect(config.serverUrl, config.username) { if (config.serverUrl.isNotBlank()) viewModel.refreshBackups() }
    val haze = rememberHazeState()
    AdaptiveScaffold(
        topBar = { SettingsPageTopBar("WebDAV 备份", stringResource(R.string.common_back), onBack, haze, 0.86f, true) {} },
        containerColor = settingsBackgroundColor(),
        windowInsets = WindowInsets.navigationBars
    ) {
        // the tree's page body (WebDavBackupScreen.kt:117): its list (status, rows, password, backup and restore, the
        // server's backups) under a progress indicator while an operation runs
        @Suppress("UNCHECKED_CAST")
        (WebDavBackupScreenBody(editField, uiState, viewModel, editDialog as MutableState<Any?>, restoreQuestion) as (Composer, Int) -> Unit)(currentComposer, 0)
    }
    // the question (WebDavBackupScreen.kt:361: its title, text and 取消 are in no file)
    if (restoreQuestion.value == true) IOSAlertDialog(
        onDismissRequest = { restoreQuestion.value = false },
        title = { Text("恢复最新备份") },
        text = { Text("用服务器上最新的备份覆盖本机设置，重启应用后生效。") },
        confirmButton = { @Suppress("UNCHECKED_CAST") (WebDavRestoreConfirmButton(viewModel, restoreQuestion) as (Composer, Int) -> Unit)(currentComposer, 0) },
        dismissButton = { IOSDialogAction({ restoreQuestion.value = false }) { Text("取消") } }
    )
    val fields = mapOf(
        WebDavKeys.serverUrl to WebDavField("服务器地址", config.serverUrl, false, viewModel::updateServerUrl),
        WebDavKeys.username to WebDavField("用户名", config.username, false, viewModel::updateUsername),
        WebDavKeys.password to WebDavField("密码", config.password, true, viewModel::updatePassword),
        WebDavKeys.remoteDir to WebDavField("远端目录", config.remotePath, false, viewModel::updateRemotePath),
    )
    fields[editField.value]?.takeIf { editDialog.value }?.let { field ->
        val close = { editDialog.value = false }
        var text by remember(editField.value) { mutableStateOf(field.value) }
        AlertDialog(
            onDismissRequest = { close() },
            title = { Text(field.label) },
            text = {
                OutlinedTextField(
                    text, { text = it }, singleLine = true,
                    visualTransformation = if (field.secret) PasswordVisualTransformation() else VisualTransformation.None
                )
            },
            confirmButton = { TextButton(onClick = { field.save(text); close() }) { Text("确定") } },
            dismissButton = { TextButton(onClick = { close() }) { Text("取消") } }
        )
    }
}
