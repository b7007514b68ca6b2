/*
 * Moves settings between the app's settings store and a JSON share profile for the settings share
 * screen. Export takes one snapshot of the store and files each key into a section by words in its
 * name. It then writes the pretty-printed profile either to a user-picked document or to a cached
 * file exposed through FileProvider for sharing. Import decodes a profile, turns its five sections
 * into entries, and keeps both a diff preview and the entries in the UI state until applyImport
 * writes them or the preview is dismissed. Every action goes through run, which flags processing,
 * does the work on the IO dispatcher and ends with a status message.
 */
package com.android.purebilibili.feature.settings.share

import android.app.Application
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import unnamed.SettingEntry
import unnamed.SettingsCategory
import unnamed.SettingsFileUtils
import unnamed.SettingsManager
import unnamed.SettingsShareApplyResult
import unnamed.SettingsShareProfile
import unnamed.SettingsShareSections
import unnamed.ShareUiState
import java.io.File
import java.time.Instant

/**
 * The settings share screen's model: exports the settings store as a share profile (JSON) to a file
 * the user picks or to the share sheet, reads a profile back as an import preview, and applies it
 * to the settings store.
 */
class SettingsShareViewModel(application: Application) : AndroidViewModel(application) {
    private val _uiState = MutableStateFlow(ShareUiState())
    val uiState: StateFlow<ShareUiState> = _uiState

    /**
     * ignoreUnknownKeys lets a profile with extra keys, at the top level or nested, still decode.
     * prettyPrint only affects exported text.
     */
    private val json = Json { prettyPrint = true; ignoreUnknownKeys = true }

    /**
     * The block's result is the number of stored entries, which fills the %d in the status
     * template.
     */
    fun exportToUri(uri: Uri) = run("已导出 %d 项设置") {
        val exported = exportText()
        // Mode wt truncates an existing document before writing, so re-exporting to the same file
        // leaves no tail of older, longer content. A null stream fails at !! and run turns it into
        // a failure status.
        getApplication<Application>().contentResolver.openOutputStream(uri, "wt")!!.use { it.write(exported.second.toByteArray()) }
        exported.first
    }

    fun shareExport() = run("已生成分享文件") {
        val app = getApplication<Application>()
        val exported = exportText()
        // The file name is built from the current time in milliseconds. The file sits in a
        // settings_share folder under the cache directory, which must exist before writing, hence
        // the mkdirs on the next line.
        val file = File(app.cacheDir, "settings_share/" + SettingsFileUtils.buildSettingsFileName(System.currentTimeMillis()))
        file.parentFile!!.mkdirs()
        file.writeText(exported.second)
        // The authority, packageName plus .fileprovider, has to match a provider declared for the
        // app. Setting shareUri makes the screen open the share chooser.
        _uiState.value = _uiState.value.copy(shareUri = FileProvider.getUriForFile(app, app.packageName + ".fileprovider", file))
        exported.first
    }

    fun loadImportPreview(uri: Uri) = run("已读取 %d 项可导入设置") {
        val text = getApplication<Application>().contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
        // A file lacking appVersion, exportedAtIso or profileName throws here. run then reports
        // the failure, and the existing preview and entries stay as they were.
        val profile = json.decodeFromString(SettingsShareProfile.Companion.serializer(), text)
        val s = profile.sections
        // The five sections are flattened into one list. Any key for which SettingEntry.of returns
        // null is dropped, so the reported count can be lower than the number of keys in the file.
        val entries = listOf(
            SettingsCategory.APPEARANCE to s.appearance, SettingsCategory.PLAYBACK to s.playback, SettingsCategory.GESTURE to s.gesture,
            SettingsCategory.DANMAKU to s.danmaku, SettingsCategory.NAVIGATION to s.navigation
        ).flatMap { (category, section) ->
            (section as Map<String, JsonElement>).mapNotNull { (key, value) -> SettingEntry.of(key, category, value) }
        }
        // The entries are kept next to the preview because applyImport writes exactly these later.
        // computeDiff receives its own ArrayList copy of them.
        _uiState.value = _uiState.value.copy(importPreview = SettingsFileUtils.computeDiff(profile, ArrayList(entries)), importEntries = entries)
        entries.size
    }

    /** Writes the previewed entries into the settings store in one edit. */
    fun applyImport() = run(null) {
        val state = _uiState.value
        val entries = state.importEntries
        // All entries are written inside one DataStore edit, so they are committed together, or,
        // if a write throws, not at all.
        SettingsManager.getSettingsDataStore(getApplication()).edit { prefs -> entries.forEach { it.writeTo(prefs) } }
        val result = SettingsShareApplyResult(entries.map { it.key }, state.importPreview?.skippedKeys.orEmpty())
        // The preview and entries are cleared only after the write succeeds. If the write fails,
        // run reports the error and the preview remains for another try.
        _uiState.value = _uiState.value.copy(importPreview = null, importEntries = emptyList())
        if (result.skippedKeys.isEmpty()) "已导入 ${result.appliedKeys.size} 项设置"
        else "已导入 ${result.appliedKeys.size} 项设置，已跳过 ${result.skippedKeys.size} 项"
    }

    fun dismissImportPreview() {
        _uiState.value = _uiState.value.copy(importPreview = null, importEntries = emptyList())
    }

    fun clearStatus() {
        _uiState.value = _uiState.value.copy(statusMessage = null)
    }

    fun consumeShareUri() {
        _uiState.value = _uiState.value.copy(shareUri = null)
    }

    /** Runs [block] off the main thread; its count fills [done] (or its text is the status); a failure leaves the settings as they were. */
    private fun run(done: String?, block: suspend () -> Any) {
        // isProcessing is raised synchronously, before the coroutine starts, so the flag is
        // already set when the work begins.
        _uiState.value = _uiState.value.copy(isProcessing = true)
        viewModelScope.launch {
            val message = try {
                val result = withContext(Dispatchers.IO) { block() }
                // With a template, the result is formatted into it, so an export block returning
                // 12 gives a status with 12 in place of %d. With null, as in applyImport, the
                // block's own string becomes the status.
                done?.format(result) ?: result.toString()
            } catch (e: Exception) {
                "操作失败：" + (e.message ?: e.javaClass.simpleName)
            }
            _uiState.value = _uiState.value.copy(isProcessing = false, statusMessage = message)
        }
    }

    /** The settings store as a share profile: each value under its section. Returns the count and the JSON. */
    private suspend fun exportText(): Pair<Int, String> {
        // first() takes a single snapshot of the store rather than following later updates.
        val stored = SettingsManager.getSettingsDataStore(getApplication()).data.first().asMap()
        val sections = SettingsCategory.entries.drop(4).associateWith { linkedMapOf<String, JsonElement>() }
        for ((key, value) in stored) {
            // Booleans, numbers and strings become JSON primitives, and string sets become arrays.
            // Any other stored type is skipped by continue and appears in no section.
            val element = when (value) {
                is Boolean -> JsonPrimitive(value)
                is Number -> JsonPrimitive(value)
                is String -> JsonPrimitive(value)
                is Set<*> -> JsonArray(value.map { JsonPrimitive(it as String) })
                else -> continue
            }
            sections.getValue(sectionOf(key.name))[key.name] = element
        }
        val profile = SettingsShareProfile(
            "9.9.7", Instant.now().toString(), "设置分享",
            SettingsShareSections(
                sections[SettingsCategory.APPEARANCE], sections[SettingsCategory.PLAYBACK], sections[SettingsCategory.GESTURE],
                sections[SettingsCategory.DANMAKU], sections[SettingsCategory.NAVIGATION]
            )
        )
        return stored.size to json.encodeToString(SettingsShareProfile.Companion.serializer(), profile)
    }

    /** The profile section a stored key is filed under, by the words in its name. */
    private fun sectionOf(key: String): SettingsCategory = when {
        "danmaku" in key -> SettingsCategory.DANMAKU
        // The order of the checks matters because a key can match several lists. danmaku_speed
        // goes to DANMAKU before speed is checked, auto_play_swipe goes to GESTURE through swipe
        // before play is checked, and home_video goes to NAVIGATION before video is checked.
        listOf("gesture", "double_tap", "swipe", "long_press", "seek").any { it in key } -> SettingsCategory.GESTURE
        listOf("bottom_bar", "top_tab", "nav", "sidebar", "home_").any { it in key } -> SettingsCategory.NAVIGATION
        listOf("play", "video", "audio", "quality", "speed", "subtitle", "decode", "pip", "sponsor", "1080p", "skip").any { it in key } ->
            SettingsCategory.PLAYBACK
        else -> SettingsCategory.APPEARANCE
    }
}
