package com.android.purebilibili.feature.settings.webdav

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.Storage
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
import unnamed.SettingsSectionTitle
import unnamed.SettingsSwitchItem
import unnamed.WebDavBackupStatusContent

/** One editable WebDAV setting: its label, its current value and where an edit goes. */
private class WebDavField(val label: String, val value: String, val secret: Boolean, val save: (String) -> Unit)

/**
 * The WebDAV backup page (`webdav_backup`): the last operation's status (the tree's `WebDavBackupStatusContent`), the auto backup switch and the
 * server settings, backup now and restore the latest backup, and the server's backups (ten newest).
 */
@Composable
fun WebDavBackupScreen(onBack: () -> Unit) {
    val viewModel: WebDavBackupViewModel = viewModel()
    val uiState = viewModel.uiState.collectAsState()
    val state by uiState
    var editing by remember { mutableStateOf<WebDavField?>(null) }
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
            item {
                SettingsGroup {
                    SettingsSwitchItem(Icons.Filled.Cloud, "自动备份", "开启后每天自动备份，同时保留手动备份能力", config.autoBackupEnabled, viewModel::setEnabled)
                    val fields = listOf(
                        Icons.Filled.Storage to WebDavField("服务器地址", config.serverUrl, false, viewModel::updateServerUrl),
                        Icons.Filled.Person to WebDavField("用户名", config.username, false, viewModel::updateUsername),
                        Icons.Filled.Lock to WebDavField("密码", config.password, true, viewModel::updatePassword),
                        Icons.Filled.Folder to WebDavField("远端目录", config.remotePath, false, viewModel::updateRemotePath),
                    )
                    for ((icon, field) in fields) {
                        SettingsDivider()
                        val shown = if (field.secret && field.value.isNotEmpty()) "••••••" else field.value
                        SettingsItem(icon = icon, title = field.label, value = shown, onClick = { editing = field })
                    }
                }
            }
            item {
                SettingsGroup {
                    SettingsItem(icon = Icons.Filled.Backup, title = "立即备份", enabled = !state.inProgress, onClick = viewModel::backupNow)
                    SettingsDivider()
                    SettingsItem(icon = Icons.Filled.Restore, title = "恢复最新备份", enabled = !state.inProgress, onClick = viewModel::restoreLatest, iconTint = IOSOrange)
                }
            }
            item {
                SettingsSectionTitle("远端备份")
                SettingsGroup {
                    if (state.items.isEmpty()) {
                        SettingsItem(icon = Icons.Filled.Folder, title = "暂无备份", subtitle = "可先点击“立即备份”生成第一份快照", iconTint = IOSOrange)
                    }
                    val shown = state.items.take(10)
                    shown.forEachIndexed { index, item ->
                        SettingsItem(icon = Icons.Filled.Folder, title = item.name, subtitle = "${item.size} B")
                        if (index != shown.size - 1) SettingsDivider()
                    }
                }
            }
        }
    )
    editing?.let { field ->
        var text by remember(field) { mutableStateOf(field.value) }
        AlertDialog(
            onDismissRequest = { editing = null },
            title = { Text(field.label) },
            text = {
                OutlinedTextField(
                    text, { text = it }, singleLine = true,
                    visualTransformation = if (field.secret) PasswordVisualTransformation() else VisualTransformation.None
                )
            },
            confirmButton = { TextButton(onClick = { field.save(text); editing = null }) { Text("确定") } },
            dismissButton = { TextButton(onClick = { editing = null }) { Text("取消") } }
        )
    }
}
