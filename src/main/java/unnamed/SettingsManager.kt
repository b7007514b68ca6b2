/*
 * Keeps the app's settings in one Preferences DataStore, reached through getSettingsDataStore,
 * which also records the application context. Reads come either as flows from flowOf, which map
 * each store snapshot to one value and supply a default for a missing entry, or as blocking
 * snapshots from readNow for callers without a coroutine. Each write is one DataStore transaction
 * through edit. Setters that mirror a value into a SharedPreferences cache do so only after that
 * transaction returns. The no-argument audio readers depend on appContext, which
 * getSettingsDataStore, attach and recordLeaveHint set.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.os.Environment
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import java.io.File

/** The app's settings store, a Preferences DataStore named "settings_prefs". */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings_prefs")

/**
 * Reads and writes the app's settings. Values live in [settingsDataStore]; the few that code reads
 * without a coroutine (haptics, auto play, playback order) are mirrored into the SharedPreferences
 * caches those readers open.
 */
object SettingsManager {
    // These names are the entry names inside the store. Names shared with SettingsKeys
    // ("haptic_feedback", "playback_speed", "theme_mode") address the same entries.
    private val KEY_PRIVACY_MODE = booleanPreferencesKey("privacy_mode")
    private val KEY_PRIVACY_LOCK = booleanPreferencesKey("privacy_lock_enabled")
    // A string set key: the stored value is a Set<String> of tab keys, so order and duplicates are
    // not kept.
    private val KEY_DYNAMIC_TAB_KEYS = stringSetPreferencesKey("dynamic_tab_keys")
    private val KEY_DYNAMIC_HORIZONTAL_ALL_TABS = booleanPreferencesKey("dynamic_horizontal_in_all_tabs")
    private val KEY_DYNAMIC_AUTO_HIDE_HEADER = booleanPreferencesKey("dynamic_auto_hide_header")
    private val KEY_CRASH_TRACKING = booleanPreferencesKey("crash_tracking")
    private val KEY_ANALYTICS = booleanPreferencesKey("analytics_enabled")
    private val KEY_AUTO_CHECK_UPDATE = booleanPreferencesKey("auto_check_update")
    private val KEY_HAPTIC_FEEDBACK = booleanPreferencesKey("haptic_feedback")
    private val KEY_CUSTOM_BACKGROUND_URI = stringPreferencesKey("custom_background_uri")
    private val KEY_CUSTOM_DOWNLOAD_PATH = stringPreferencesKey("custom_download_path")
    private val KEY_CUSTOM_EXPORT_PATH = stringPreferencesKey("custom_export_path")
    private val KEY_CONTENT_SOURCE_MODE = stringPreferencesKey("content_source_mode")
    private val KEY_SHOW_ONBOARDING_TIPS = booleanPreferencesKey("show_onboarding_tips")
    private val KEY_DEBUG_LOGGING = booleanPreferencesKey("debug_logging")
    private val KEY_LIST_PAGE_SIZE = intPreferencesKey("list_page_size")
    private val KEY_THEME_PRESET = stringPreferencesKey("theme_preset")
    private val KEY_ANIMATIONS = booleanPreferencesKey("animations_enabled")
    private val KEY_DATA_SAVER = booleanPreferencesKey("data_saver_enabled")
    private val KEY_EXPERIMENTAL = booleanPreferencesKey("experimental_features")
    private val KEY_AUTO_PLAY_ON_OPEN = booleanPreferencesKey("auto_play_on_open")
    private val KEY_CONTINUE_POPUP = booleanPreferencesKey("continue_playback_popup")
    private val KEY_AUTO_PLAY_NEXT = booleanPreferencesKey("auto_play_next")
    private val KEY_PLAYLIST_LOOP = booleanPreferencesKey("playlist_loop_enabled")
    private val KEY_PLAYBACK_ORDER = intPreferencesKey("playback_order")
    private val KEY_PLAYBACK_SPEED = floatPreferencesKey("playback_speed")
    private val KEY_DEFAULT_PLAYBACK_SPEED = floatPreferencesKey("default_playback_speed")
    private val KEY_REMEMBER_LAST_SPEED = booleanPreferencesKey("remember_last_playback_speed")
    private val KEY_LONG_PRESS_SPEED = floatPreferencesKey("long_press_speed")
    private val KEY_LONG_PRESS_SPEED_LOCK = booleanPreferencesKey("long_press_speed_lock_enabled")
    private val KEY_DOUBLE_TAP_SEEK = booleanPreferencesKey("double_tap_seek_enabled")
    private val KEY_SEEK_FORWARD_SECONDS = intPreferencesKey("seek_forward_seconds")
    private val KEY_SEEK_BACKWARD_SECONDS = intPreferencesKey("seek_backward_seconds")
    private val KEY_AUTO_SUBTITLE = stringPreferencesKey("auto_subtitle_preference")
    private val KEY_DESCRIPTION_EXPANDED = booleanPreferencesKey("video_description_expanded")
    private val KEY_AI_SUMMARY = booleanPreferencesKey("ai_summary_enabled")
    private val KEY_VIDEO_NOTE = booleanPreferencesKey("video_note_enabled")
    private val KEY_VIDEO_NOTE_COLLAPSED = booleanPreferencesKey("video_note_collapsed")
    private val KEY_REPLY_PREVIEW_COUNT = intPreferencesKey("reply_preview_count")
    private val KEY_COMMENT_SEND_CHECK = booleanPreferencesKey("comment_send_success_check")
    private val KEY_COMMENT_DECORATIONS = booleanPreferencesKey("comment_decorations_enabled")
    private val KEY_IMAGE_LONG_PRESS_SAVE = booleanPreferencesKey("image_long_press_save")
    private val KEY_THEME_MODE = stringPreferencesKey("theme_mode")
    private val KEY_HI_RES_AUDIO = booleanPreferencesKey("hi_res_audio_enabled")
    private val KEY_DOLBY_AUDIO = booleanPreferencesKey("dolby_audio_enabled")
    // Only the names of these two long keys are used, as keys in the "settings_prefs"
    // SharedPreferences file. The values there are epoch milliseconds from
    // System.currentTimeMillis().
    private val KEY_LAST_LEAVE_HINT = longPreferencesKey("last_leave_hint_at")
    private val KEY_SETTINGS_CLOSED_AT = longPreferencesKey("settings_closed_at")

    /** Set by the first call that hands in a context, for the readers that take none. */
    @Volatile
    private var appContext: Context? = null

    // Stores the application context rather than the passed one, so no Activity is held. Every
    // read and write passes through here, so appContext is set after the first store access of any
    // kind. The delegate yields one DataStore per process for "settings_prefs".
    fun getSettingsDataStore(context: Context): DataStore<Preferences> {
        appContext = context.applicationContext
        return context.applicationContext.settingsDataStore
    }

    // Returns a cold flow. Each collector gets the current snapshot and then a new one after every
    // write, and the read function runs on each snapshot. Removing an entry therefore makes the
    // flow emit the getter's default again.
    private fun <T> flowOf(context: Context, read: (Preferences) -> T): Flow<T> =
        getSettingsDataStore(context).data.map(read)

    private suspend fun edit(context: Context, block: (MutablePreferences) -> Unit) {
        getSettingsDataStore(context).edit { block(it) }
    }

    // runBlocking blocks the calling thread until first() delivers the current snapshot. The first
    // access loads the file, so the thread can stall while it runs. A read error is rethrown to
    // the caller.
    private fun <T> readNow(context: Context, read: (Preferences) -> T): T =
        runBlocking { read(getSettingsDataStore(context).data.first()) }

    // --- general ---
    fun getPrivacyMode(context: Context) = flowOf(context) { it[KEY_PRIVACY_MODE] ?: false }
    suspend fun setPrivacyMode(context: Context, enabled: Boolean) = edit(context) { it[KEY_PRIVACY_MODE] = enabled }

    /** The stored privacy mode, read at once (the search history writer asks before each entry). */
    fun isPrivacyModeEnabled(context: Context): Boolean = readNow(context) { it[KEY_PRIVACY_MODE] ?: false }

    /** The privacy lock flag that the navigation's lock writers set (enablePrivacyLock). */
    suspend fun setPrivacyLockEnabled(context: Context, enabled: Boolean) = edit(context) { it[KEY_PRIVACY_LOCK] = enabled }

    // A missing crash tracking entry counts as false, unlike analytics below.
    fun getCrashTracking(context: Context) = flowOf(context) { it[KEY_CRASH_TRACKING] ?: false }
    suspend fun setCrashTracking(context: Context, enabled: Boolean) = edit(context) { it[KEY_CRASH_TRACKING] = enabled }

    // A missing entry counts as true, the same default that getAnalyticsSetting uses, so the flow
    // and the blocking read agree before any choice is stored.
    fun getAnalytics(context: Context) = flowOf(context) { it[KEY_ANALYTICS] ?: true }
    suspend fun setAnalytics(context: Context, enabled: Boolean) = edit(context) { it[KEY_ANALYTICS] = enabled }

    /** The stored analytics choice, read at once (used when user properties are set on logout). */
    fun getAnalyticsSetting(application: Application): Boolean = readNow(application) { it[KEY_ANALYTICS] ?: true }

    fun getAutoCheckUpdate(context: Context) = flowOf(context) { it[KEY_AUTO_CHECK_UPDATE] ?: true }
    suspend fun setAutoCheckUpdate(context: Context, enabled: Boolean) = edit(context) { it[KEY_AUTO_CHECK_UPDATE] = enabled }

    fun getHapticFeedback(context: Context) = flowOf(context) { it[KEY_HAPTIC_FEEDBACK] ?: true }
    suspend fun setHapticFeedback(context: Context, enabled: Boolean) {
        // The DataStore is written first. The "enabled" entry in "haptic_cache" is updated with
        // apply() only after this edit returns.
        edit(context) { it[KEY_HAPTIC_FEEDBACK] = enabled }
        // The click handlers read this cache synchronously before each haptic.
        context.getSharedPreferences("haptic_cache", Context.MODE_PRIVATE).edit().putBoolean("enabled", enabled).apply()
    }

    // Emits null while no background URI is stored.
    fun getCustomBackgroundUri(context: Context) = flowOf(context) { it[KEY_CUSTOM_BACKGROUND_URI] }

    fun getCustomDownloadPath(context: Context) = flowOf(context) { it[KEY_CUSTOM_DOWNLOAD_PATH] }
    // Passing null removes the entry, so the flow emits null again, exactly as before any folder
    // was chosen. Any other value is stored verbatim.
    suspend fun setCustomDownloadPath(context: Context, path: String?) = edit(context) {
        if (path == null) it.remove(KEY_CUSTOM_DOWNLOAD_PATH) else it[KEY_CUSTOM_DOWNLOAD_PATH] = path
    }

    fun getCustomExportPath(context: Context) = flowOf(context) { it[KEY_CUSTOM_EXPORT_PATH] }
    suspend fun setCustomExportPath(context: Context, path: String?) = edit(context) {
        // Same null handling as the download path: null removes the entry instead of storing a
        // value.
        if (path == null) it.remove(KEY_CUSTOM_EXPORT_PATH) else it[KEY_CUSTOM_EXPORT_PATH] = path
    }

    /** The app's own download folder, used while no custom folder is chosen. */
    fun getDefaultDownloadPath(context: Context): String {
        // getExternalFilesDir returns null when shared storage is unavailable, and the fallback is
        // "downloads" under internal storage. The fallback File is only a path; nothing here
        // creates that directory.
        val base = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "downloads")
        return base.absolutePath
    }

    // Compares the stored string with each entry's name. A missing entry, or a name that no entry
    // has, yields WEB.
    fun getContentSourceMode(context: Context) = flowOf(context) { prefs ->
        ContentSourceMode.entries.firstOrNull { it.name == prefs[KEY_CONTENT_SOURCE_MODE] } ?: ContentSourceMode.WEB
    }
    // Stores mode.name, the form getContentSourceMode matches against.
    suspend fun setContentSourceMode(context: Context, mode: ContentSourceMode) = edit(context) { it[KEY_CONTENT_SOURCE_MODE] = mode.name }

    fun getShowOnboardingTips(context: Context) = flowOf(context) { it[KEY_SHOW_ONBOARDING_TIPS] ?: true }
    suspend fun setShowOnboardingTips(context: Context, enabled: Boolean) = edit(context) { it[KEY_SHOW_ONBOARDING_TIPS] = enabled }

    fun getDebugLogging(context: Context) = flowOf(context) { it[KEY_DEBUG_LOGGING] ?: false }
    suspend fun setDebugLogging(context: Context, enabled: Boolean) = edit(context) { it[KEY_DEBUG_LOGGING] = enabled }

    // Defaults to 20 while unset. The setter stores any Int as given, without bounds.
    fun getListPageSize(context: Context) = flowOf(context) { it[KEY_LIST_PAGE_SIZE] ?: 20 }
    suspend fun setListPageSize(context: Context, size: Int) = edit(context) { it[KEY_LIST_PAGE_SIZE] = size }

    // Same name lookup as the content source: a missing or unmatched name yields
    // ThemePreset.DEFAULT.
    fun getThemePreset(context: Context) = flowOf(context) { prefs ->
        ThemePreset.entries.firstOrNull { it.name == prefs[KEY_THEME_PRESET] } ?: ThemePreset.DEFAULT
    }

    fun getAnimations(context: Context) = flowOf(context) { it[KEY_ANIMATIONS] ?: true }
    suspend fun setAnimations(context: Context, enabled: Boolean) = edit(context) { it[KEY_ANIMATIONS] = enabled }

    /** On by default: the video loader counts a missing data saver mode as "mobile only". */
    fun getDataSaver(context: Context) = flowOf(context) { it[KEY_DATA_SAVER] ?: true }
    // Maps true to 1 and false to 0, so this setter never writes mode 2 into the cache. The
    // DataStore itself keeps only the boolean.
    suspend fun setDataSaver(context: Context, enabled: Boolean) {
        edit(context) { it[KEY_DATA_SAVER] = enabled }
        // The video loader reads the mode (0 off, 1 on mobile networks, 2 always) from this cache.
        context.getSharedPreferences("data_saver", Context.MODE_PRIVATE).edit().putInt("mode", if (enabled) 1 else 0).apply()
    }

    fun getExperimentalFeatures(context: Context) = flowOf(context) { it[KEY_EXPERIMENTAL] ?: false }
    suspend fun setExperimentalFeatures(context: Context, enabled: Boolean) = edit(context) { it[KEY_EXPERIMENTAL] = enabled }

    /** Called when the settings screen leaves composition. */
    fun onSettingsClosed(context: Context) {
        // The SharedPreferences file "settings_prefs" is a separate file from the DataStore of the
        // same name. This timestamp therefore never shows up in the store's flows.
        context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE).edit()
            .putLong(KEY_SETTINGS_CLOSED_AT.name, System.currentTimeMillis()).apply()
    }

    // --- playback and interaction ---
    fun getAutoPlayOnOpen(context: Context) = flowOf(context) { it[KEY_AUTO_PLAY_ON_OPEN] ?: true }
    suspend fun setAutoPlayOnOpen(context: Context, enabled: Boolean) = edit(context) { it[KEY_AUTO_PLAY_ON_OPEN] = enabled }

    // A missing entry counts as true, so the popup shows until the user turns it off.
    fun getContinuePlaybackPopupEnabled(context: Context) = flowOf(context) { it[KEY_CONTINUE_POPUP] ?: true }
    suspend fun setContinuePlaybackPopupEnabled(context: Context, enabled: Boolean) =
        edit(context) { it[KEY_CONTINUE_POPUP] = enabled }

    fun getAutoPlayNext(context: Context) = flowOf(context) { it[KEY_AUTO_PLAY_NEXT] ?: true }
    suspend fun setAutoPlayNext(context: Context, enabled: Boolean) {
        edit(context) { it[KEY_AUTO_PLAY_NEXT] = enabled }
        // Mirrors the flag under "auto_play_enabled" in "auto_play_cache", after the DataStore
        // edit has returned.
        autoPlayCache(context).edit().putBoolean("auto_play_enabled", enabled).apply()
    }

    fun getPlaylistLoopEnabled(context: Context) = flowOf(context) { it[KEY_PLAYLIST_LOOP] ?: true }
    suspend fun setPlaylistLoopEnabled(context: Context, enabled: Boolean) {
        edit(context) { it[KEY_PLAYLIST_LOOP] = enabled }
        // The loop flag is mirrored under a different name, "external_playlist_auto_continue", in
        // the same cache.
        autoPlayCache(context).edit().putBoolean("external_playlist_auto_continue", enabled).apply()
    }

    // A missing entry reads as PlaybackOrder.fromValue(0). The stored Int is passed through
    // fromValue on every emission.
    fun getPlaybackOrder(context: Context) = flowOf(context) { PlaybackOrder.fromValue(it[KEY_PLAYBACK_ORDER] ?: 0) }
    suspend fun setPlaybackOrder(context: Context, order: PlaybackOrder) {
        // order.value is written to both stores, so the flow and the completion listener's cache
        // hold the same number.
        edit(context) { it[KEY_PLAYBACK_ORDER] = order.value }
        // The player's completion listener reads the order from this cache.
        autoPlayCache(context).edit().putInt("playback_completion_behavior", order.value).apply()
    }

    // Shared by the three playback setters above, each writing its own key into this one file.
    private fun autoPlayCache(context: Context) = context.getSharedPreferences("auto_play_cache", Context.MODE_PRIVATE)

    // Writes the "playback_speed" entry, which SettingsKeys.PLAYBACK_SPEED and savePlaybackSpeed
    // also use.
    suspend fun setPlaybackSpeed(context: Context, speed: Float) = edit(context) { it[KEY_PLAYBACK_SPEED] = speed }

    // Defaults to 1.0f (normal speed) while unset.
    fun getDefaultPlaybackSpeed(context: Context) = flowOf(context) { it[KEY_DEFAULT_PLAYBACK_SPEED] ?: 1.0f }
    suspend fun setDefaultPlaybackSpeed(context: Context, speed: Float) = edit(context) { it[KEY_DEFAULT_PLAYBACK_SPEED] = speed }

    /** When on, a new video starts at the last speed the user set rather than the default one. */
    fun getRememberLastPlaybackSpeed(context: Context) = flowOf(context) { it[KEY_REMEMBER_LAST_SPEED] ?: false }
    suspend fun setRememberLastPlaybackSpeed(context: Context, enabled: Boolean) = edit(context) { it[KEY_REMEMBER_LAST_SPEED] = enabled }

    /** The speed a long press on the player plays at (the player's settings panel, 长按倍速). */
    fun getLongPressSpeed(context: Context) = flowOf(context) { it[KEY_LONG_PRESS_SPEED] ?: 2.0f }
    // Stores the speed as given. The getter's 2.0f default applies only while nothing is stored.
    suspend fun setLongPressSpeed(context: Context, speed: Float) = edit(context) { it[KEY_LONG_PRESS_SPEED] = speed }
    /** When on, a long press dragged into the lock zone keeps its speed after release (长按倍速锁定). */
    fun getLongPressSpeedLock(context: Context) = flowOf(context) { it[KEY_LONG_PRESS_SPEED_LOCK] ?: false }
    suspend fun setLongPressSpeedLock(context: Context, enabled: Boolean) = edit(context) { it[KEY_LONG_PRESS_SPEED_LOCK] = enabled }

    /** When off, a double tap at the player's sides plays or pauses as in the middle (双击跳转). */
    fun getDoubleTapSeekEnabled(context: Context) = flowOf(context) { it[KEY_DOUBLE_TAP_SEEK] ?: true }
    suspend fun setDoubleTapSeekEnabled(context: Context, enabled: Boolean) = edit(context) { it[KEY_DOUBLE_TAP_SEEK] = enabled }

    /** The double-tap seek steps, in whole seconds. */
    fun getSeekForwardSeconds(context: Context) = flowOf(context) { it[KEY_SEEK_FORWARD_SECONDS] ?: 10 }
    // Forward and backward steps are independent entries, and each defaults to 10 seconds while
    // unset. The values are stored as given, without bounds.
    suspend fun setSeekForwardSeconds(context: Context, seconds: Int) = edit(context) { it[KEY_SEEK_FORWARD_SECONDS] = seconds }
    fun getSeekBackwardSeconds(context: Context) = flowOf(context) { it[KEY_SEEK_BACKWARD_SECONDS] ?: 10 }
    suspend fun setSeekBackwardSeconds(context: Context, seconds: Int) = edit(context) { it[KEY_SEEK_BACKWARD_SECONDS] = seconds }

    // A missing or unmatched name yields AutoSubtitlePreference.AUTO. The setter stores
    // preference.name so that the lookup can match it.
    fun getAutoSubtitlePreference(context: Context) = flowOf(context) { prefs ->
        AutoSubtitlePreference.entries.firstOrNull { it.name == prefs[KEY_AUTO_SUBTITLE] } ?: AutoSubtitlePreference.AUTO
    }
    suspend fun setAutoSubtitlePreference(context: Context, preference: AutoSubtitlePreference) =
        edit(context) { it[KEY_AUTO_SUBTITLE] = preference.name }

    fun getVideoDescriptionExpandedByDefault(context: Context) = flowOf(context) { it[KEY_DESCRIPTION_EXPANDED] ?: false }
    suspend fun setVideoDescriptionExpandedByDefault(context: Context, enabled: Boolean) =
        edit(context) { it[KEY_DESCRIPTION_EXPANDED] = enabled }

    fun getAiSummaryEnabled(context: Context) = flowOf(context) { it[KEY_AI_SUMMARY] ?: true }
    suspend fun setAiSummaryEnabled(context: Context, enabled: Boolean) = edit(context) { it[KEY_AI_SUMMARY] = enabled }

    fun getVideoNoteEnabled(context: Context) = flowOf(context) { it[KEY_VIDEO_NOTE] ?: true }
    suspend fun setVideoNoteEnabled(context: Context, enabled: Boolean) = edit(context) { it[KEY_VIDEO_NOTE] = enabled }

    // A missing entry counts as true, so notes start collapsed until the user changes it.
    fun getVideoNoteCollapsedByDefault(context: Context) = flowOf(context) { it[KEY_VIDEO_NOTE_COLLAPSED] ?: true }
    suspend fun setVideoNoteCollapsedByDefault(context: Context, enabled: Boolean) =
        edit(context) { it[KEY_VIDEO_NOTE_COLLAPSED] = enabled }

    // Defaults to 3 replies while unset; the setter stores any Int as given.
    fun getReplyPreviewCount(context: Context) = flowOf(context) { it[KEY_REPLY_PREVIEW_COUNT] ?: 3 }
    suspend fun setReplyPreviewCount(context: Context, count: Int) = edit(context) { it[KEY_REPLY_PREVIEW_COUNT] = count }

    fun getCommentSendSuccessCheck(context: Context) = flowOf(context) { it[KEY_COMMENT_SEND_CHECK] ?: false }
    suspend fun setCommentSendSuccessCheck(context: Context, enabled: Boolean) =
        edit(context) { it[KEY_COMMENT_SEND_CHECK] = enabled }

    fun getCommentDecorationsEnabled(context: Context) = flowOf(context) { it[KEY_COMMENT_DECORATIONS] ?: true }
    suspend fun setCommentDecorationsEnabled(context: Context, enabled: Boolean) =
        edit(context) { it[KEY_COMMENT_DECORATIONS] = enabled }

    fun getImageLongPressSave(context: Context) = flowOf(context) { it[KEY_IMAGE_LONG_PRESS_SAVE] ?: true }
    suspend fun setImageLongPressSave(context: Context, enabled: Boolean) =
        edit(context) { it[KEY_IMAGE_LONG_PRESS_SAVE] = enabled }

    // --- dynamic feed ---
    /** The dynamic tabs shown (their keys); all of them until a choice is stored. */
    fun getDynamicTabKeys(context: Context) = flowOf(context) { it[KEY_DYNAMIC_TAB_KEYS] ?: DynamicTabs.defaultKeys }
    // For the tab keys above, an empty stored set stays empty, and only a missing entry falls back
    // to DynamicTabs.defaultKeys. These two layout flags likewise use their default, false, only
    // while no value is stored.
    fun getDynamicHorizontalInAllTabs(context: Context) = flowOf(context) { it[KEY_DYNAMIC_HORIZONTAL_ALL_TABS] ?: false }
    fun getDynamicAutoHideHeader(context: Context) = flowOf(context) { it[KEY_DYNAMIC_AUTO_HIDE_HEADER] ?: false }

    // --- theme and audio, read without a coroutine ---
    suspend fun setThemeMode(context: Context, mode: ThemeMode) = edit(context) { it[KEY_THEME_MODE] = mode.name }

    /** The stored theme mode as an AppCompat night mode, read before the first frame. */
    fun getNightMode(context: Context): Int = when (readNow(context) { it[KEY_THEME_MODE] }) {
        // Blocks through readNow. Example: a stored "DARK" gives MODE_NIGHT_YES and "LIGHT" gives
        // MODE_NIGHT_NO, while a missing entry or any other string gives MODE_NIGHT_FOLLOW_SYSTEM.
        ThemeMode.LIGHT.name -> AppCompatDelegate.MODE_NIGHT_NO
        ThemeMode.DARK.name -> AppCompatDelegate.MODE_NIGHT_YES
        else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    }

    /** Hands in the app's context for the readers that take none (AppInitializer, at the navigation's start). */
    fun attach(context: Context) {
        // Keeps the application context, never the passed one, so holding it does not keep a
        // screen alive.
        appContext = context.applicationContext
    }

    /** False until some caller has handed in a context. */
    fun isHiResAudioEnabled(): Boolean = appContext?.let { ctx -> readNow(ctx) { it[KEY_HI_RES_AUDIO] ?: false } } ?: false

    // Like the Hi-Res reader, it blocks through readNow on every call and returns false while
    // appContext is null or the entry is missing.
    fun isDolbyAudioEnabled(): Boolean = appContext?.let { ctx -> readNow(ctx) { it[KEY_DOLBY_AUDIO] ?: false } } ?: false

    /** Notes when the user left the app (home press), for the auto-PiP and resume logic. */
    fun recordLeaveHint(context: Context) {
        // Also records the application context, so the audio readers work after this call even if
        // nothing else has opened the store yet.
        appContext = context.applicationContext
        // Writes the epoch-millisecond timestamp under "last_leave_hint_at" with apply(), into the
        // SharedPreferences file rather than the DataStore.
        context.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE).edit()
            .putLong(KEY_LAST_LEAVE_HINT.name, System.currentTimeMillis()).apply()
    }
}
