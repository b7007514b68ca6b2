/*
 * Holds the WebDAV backup settings, runs backup, listing and restore against a server through
 * WebDavBackupService, and schedules the daily automatic backup with WorkManager. The view model
 * mirrors the WebDAV preferences store into its UI state. Edits go into that store and come back
 * through the same collector rather than being set on the state directly. Backup, refresh and
 * restore all go through operate, which lets only one operation run at a time, reads a fresh
 * config for it and turns its result or error into the status message.
 */
package com.android.purebilibili.feature.settings.webdav

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.BackupConfig
import unnamed.BackupState
import unnamed.WebDavBackupService
import unnamed.WebDavKeys
import unnamed.toBackupConfig
import unnamed.webDavDataStore

/**
 * The same unique name is used both to enqueue and to cancel, so there is at most one periodic
 * auto-backup job under this name.
 */
const val WEBDAV_AUTO_BACKUP_WORK = "webdav_auto_backup"

/** Schedules the daily auto backup, or cancels it. */
fun scheduleWebDavAutoBackup(context: Context, enabled: Boolean) {
    val workManager = WorkManager.getInstance(context)
    if (!enabled) {
        workManager.cancelUniqueWork(WEBDAV_AUTO_BACKUP_WORK)
        return
    }
    // The job repeats every day and runs only while a network connection is available.
    val request = PeriodicWorkRequestBuilder<WebDavAutoBackupWorker>(1, TimeUnit.DAYS)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    // UPDATE keeps an existing job with this name and replaces its request instead of adding a
    // second job. Calling this again while the backup is already enabled therefore does not
    // duplicate the work.
    workManager.enqueueUniquePeriodicWork(WEBDAV_AUTO_BACKUP_WORK, ExistingPeriodicWorkPolicy.UPDATE, request)
}

class WebDavBackupViewModel(application: Application) : AndroidViewModel(application) {
    val appContext: Context = application.applicationContext
    private val service = WebDavBackupService(appContext)
    private val _uiState = MutableStateFlow(BackupState())
    val uiState: StateFlow<BackupState> = _uiState

    init {
        viewModelScope.launch {
            // This collector is the only place where the config enters the UI state. Values saved
            // by save or setEnabled show up once the store emits them.
            appContext.webDavDataStore.data.collect { preferences ->
                _uiState.value = _uiState.value.copy(config = preferences.toBackupConfig())
            }
        }
    }

    private fun save(key: Preferences.Key<String>, value: String) {
        // Values are trimmed before storing, so a pasted address with trailing spaces is saved
        // without them.
        viewModelScope.launch { appContext.webDavDataStore.edit { it[key] = value.trim() } }
    }

    fun updateServerUrl(value: String) = save(WebDavKeys.serverUrl, value)
    fun updateUsername(value: String) = save(WebDavKeys.username, value)
    fun updatePassword(value: String) = save(WebDavKeys.password, value)
    fun updateRemotePath(value: String) = save(WebDavKeys.remoteDir, value)

    fun setEnabled(enabled: Boolean) {
        viewModelScope.launch {
            appContext.webDavDataStore.edit { it[WebDavKeys.autoBackupEnabled] = enabled }
            // The flag is stored first, and then the worker is scheduled or cancelled to match it.
            scheduleWebDavAutoBackup(appContext, enabled)
        }
    }

    /**
     * The config is read fresh for each operation, so an edit made just before pressing a button
     * is used.
     */
    private suspend fun config() = appContext.webDavDataStore.data.first().toBackupConfig()

    private fun operate(running: String, block: suspend (BackupConfig) -> String) {
        // A request that arrives while another operation runs is ignored rather than queued.
        if (_uiState.value.inProgress) return
        _uiState.value = _uiState.value.copy(inProgress = true, message = running)
        viewModelScope.launch {
            // Any thrown error, including getOrThrow on a failed service result, becomes the
            // status text. The text is the error's message, or its own string when it has no
            // message.
            val message = runCatching { block(config()) }.getOrElse { it.message ?: it.toString() }
            _uiState.value = _uiState.value.copy(inProgress = false, message = message)
        }
    }

    fun backupNow() = operate("正在备份…") { config ->
        val item = service.backup(config).getOrThrow()
        // The list is reloaded after a successful upload so the new backup appears.
        _uiState.value = _uiState.value.copy(items = service.listBackups(config).getOrThrow())
        "备份完成: ${item.name}"
    }

    fun refreshBackups() = operate("正在读取远端备份…") { config ->
        val items = service.listBackups(config).getOrThrow()
        _uiState.value = _uiState.value.copy(items = items)
        "远端共有 ${items.size} 份备份"
    }

    fun restoreLatest() = operate("正在恢复…") { config ->
        val items = service.listBackups(config).getOrThrow()
        // The first listed backup is restored as the latest. An empty list ends with a status
        // message and restores nothing.
        val latest = items.firstOrNull() ?: return@operate "暂无备份"
        service.restore(config, latest).getOrThrow()
        // restartRequired is set only after the restore has succeeded.
        _uiState.value = _uiState.value.copy(items = items, restartRequired = true)
        "恢复完成，重启应用后生效"
    }

    fun clearMessage() {
        _uiState.value = _uiState.value.copy(message = null)
    }
}
