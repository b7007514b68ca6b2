package com.android.purebilibili.feature.settings.webdav

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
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
import com.android.purebilibili.core.theme.IOSOrange
import unnamed.SettingsDivider
import unnamed.SettingsGroup
import unnamed.SettingsItem
import unnamed.SettingsPageScaffold
import unnamed.WebDavBackupContentLambda
import unnamed.WebDavBackupStatusContent
import unnamed.WebDavKeys
import unnamed.WebDavRemoteBackups

/** One editable WebDAV setting: its label, its current value and where an edit goes. */
private class WebDavField(val label: String, val value: String, val secret: Boolean, val save: (String) -> Unit)

/**
 * The WebDAV backup page (`webdav_backup`): the last operation's status (the tree's `WebDavBackupStatusContent`), the tree's rows (the auto backup switch and the
 * server settings, `WebDavBackupContentLambda`; the password row and the edit dialog are written), backup now and restore the latest
 * backup, and the tree's list of the server's backups (ten newest, `WebDavRemoteBackups`).
 */
@Composable
fun WebDavBackupScreen(onBack: () -> Unit) {
    val viewModel: WebDavBackupViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    // the edited setting's key and whether its dialog shows, set by the rows' touches (the tree's ClickHandler4)
    val editField = remember { mutableStateOf<Any?>(null) }
    val editDialog = remember { mutableStateOf(false) }
    val config = state.config
    LaunchedEffect(config.serverUrl, config.username) { if (config.serverUrl.isNotBlank()) viewModel.refreshBackups() }
    SettingsPageScaffold(
        title = "WebDAV 备份",
        onBack = onBack,
        subtitle = stringResource(R.string.common_back),
        contentPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding(),
        content = {
            // the tree's status section (WebDavBackupScreen.kt:123): the last operation's message, a touch clears it
            item { WebDavBackupStatusContent(viewModel, uiState, 0).invoke(this, currentComposer, 0) }
            // the tree's rows (WebDavBackupScreen.kt:144): the auto backup switch, server, user and remote folder
            item { WebDavBackupContentLambda(viewModel, uiState, editField, editDialog, 0).invoke(this, currentComposer, 0) }
            item {
                SettingsGroup {
                    val shown = if (config.password.isNotEmpty()) "••••••" else ""
                    SettingsItem(icon = Icons.Filled.Lock, title = "密码", value = shown, onClick = { editField.value = WebDavKeys.password; editDialog.value = true })
                }
            }
            item {
                SettingsGroup {
                    SettingsItem(icon = Icons.Filled.Backup, title = "立即备份", enabled = !state.inProgress, onClick = viewModel::backupNow)
                    SettingsDivider()
                    SettingsItem(icon = Icons.Filled.Restore, title = "恢复最新备份", enabled = !state.inProgress, onClick = viewModel::restoreLatest, iconTint = IOSOrange)
                }
            }
            // the tree's remote backups section (WebDavBackupScreen.kt:229)
            item { WebDavRemoteBackups(10, uiState).invoke(this, currentComposer, 0) }
        }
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
