/*
 * Declares the typed keys of the shared settings DataStore, the suspend writers that fill them,
 * and a few mirrors into SharedPreferences. Every writer goes through the private edit, which
 * opens the store via SettingsManager.getSettingsDataStore. Both objects therefore use one store,
 * and keys with the same name in either object address the same entry. Danmaku entries are named
 * per scope by scopedKeyName, and danmakuSettings turns each store snapshot into a
 * DanmakuSettings2 by feeding it to a DanmakuConfigLoader whose emissions are cast and forwarded
 * downstream. The PiP and splash setters write the DataStore first and only then mirror the value
 * with apply(), so a failing edit leaves the mirror unchanged.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Keys of the settings DataStore and the writers of the player and danmaku settings. Danmaku values
 * are kept per [NavScope] under "danmaku_<scope>_<name>", the names the danmaku config loader reads.
 */
object SettingsKeys {
    val DISABLE_HOT_SEARCH = booleanPreferencesKey("disable_hot_search")
    val DISABLE_DISCOVER_SECTION = booleanPreferencesKey("disable_discover_section")
    val AUTO_PLAY_COVER = booleanPreferencesKey("auto_play_cover")
    /**
     * Same name and type as SettingsManager's "playback_speed" key, so savePlaybackSpeed here and
     * SettingsManager.setPlaybackSpeed write one entry.
     */
    val PLAYBACK_SPEED = floatPreferencesKey("playback_speed")
    val PLAYER_DIAGNOSTIC_LOGGING = booleanPreferencesKey("player_diagnostic_logging")
    val QUALITY_SWITCH_FAILURE_DIALOG_ONCE = booleanPreferencesKey("quality_switch_failure_dialog_once")

    // The settings screens' values (SettingsUiState); enums are stored by name.
    val UI_PRESET = stringPreferencesKey("ui_preset")
    val ANDROID_NATIVE_VARIANT = stringPreferencesKey("android_native_variant")
    val HW_DECODE = booleanPreferencesKey("hw_decode")
    /**
     * Same entry name as the key that SettingsManager.setThemeMode writes and getNightMode reads
     * before the first frame, so a value written here changes the night mode chosen there.
     */
    val THEME_MODE = stringPreferencesKey("theme_mode")
    val DARK_THEME_STYLE = stringPreferencesKey("dark_theme_style")
    val APP_LANGUAGE = stringPreferencesKey("app_language")
    val DYNAMIC_COLOR = booleanPreferencesKey("dynamic_color")
    val MD3_COLOR_SOURCE = stringPreferencesKey("md3_color_source")
    val MD3_CUSTOM_COLOR_HEX = stringPreferencesKey("md3_custom_color_hex")
    val COLOR_STYLE = stringPreferencesKey("color_style")
    val COLOR_SPEC = stringPreferencesKey("color_spec")
    val APP_FONT_SIZE_PRESET = stringPreferencesKey("app_font_size_preset")
    val APP_FONT_FILE_NAME = stringPreferencesKey("app_font_file_name")
    val APP_FONT_DISPLAY_NAME = stringPreferencesKey("app_font_display_name")
    val APP_UI_SCALE_PRESET = stringPreferencesKey("app_ui_scale_preset")
    val APP_DPI_OVERRIDE_PERCENT = intPreferencesKey("app_dpi_override_percent")
    val BACKGROUND_PLAY = booleanPreferencesKey("background_play")
    val GESTURE_SENSITIVITY = floatPreferencesKey("gesture_sensitivity")
    val THEME_COLOR_INDEX = intPreferencesKey("theme_color_index")
    val APP_ICON = stringPreferencesKey("app_icon")
    val BOTTOM_BAR_FLOATING = booleanPreferencesKey("bottom_bar_floating")
    val BOTTOM_BAR_LABEL_MODE = intPreferencesKey("bottom_bar_label_mode")
    val HEADER_BLUR_ENABLED = booleanPreferencesKey("header_blur_enabled")
    val BOTTOM_BAR_BLUR_ENABLED = booleanPreferencesKey("bottom_bar_blur_enabled")
    val BLUR_INTENSITY = stringPreferencesKey("blur_intensity")
    val DISPLAY_MODE = intPreferencesKey("display_mode")
    val CARD_ANIMATION_ENABLED = booleanPreferencesKey("card_animation_enabled")
    val CARD_TRANSITION_ENABLED = booleanPreferencesKey("card_transition_enabled")
    val VIDEO_SHARED_TRANSITION_SPEED = stringPreferencesKey("video_shared_transition_speed")
    val VIDEO_SHARED_TRANSITION_CUSTOM_DURATION_MILLIS = intPreferencesKey("video_shared_transition_custom_duration_millis")
    val SMART_VISUAL_GUARD_ENABLED = booleanPreferencesKey("smart_visual_guard_enabled")
    val AUTO_1080P = booleanPreferencesKey("auto_1080p")
    val AUTO_SKIP_OP_ED = booleanPreferencesKey("auto_skip_op_ed")
    val PREFETCH_VIDEO = booleanPreferencesKey("prefetch_video")
    val DOUBLE_TAP_LIKE = booleanPreferencesKey("double_tap_like")
    val SPONSOR_BLOCK_ENABLED = booleanPreferencesKey("sponsor_block_enabled")
    val SPONSOR_BLOCK_AUTO_SKIP = booleanPreferencesKey("sponsor_block_auto_skip")
    /**
     * Same entry name as SettingsManager's haptic key. In the shown code, only
     * SettingsManager.setHapticFeedback also updates the "haptic_cache" copy that click handlers
     * read.
     */
    val HAPTIC_FEEDBACK = booleanPreferencesKey("haptic_feedback")
    val TOP_BAR_LIQUID_GLASS_ENABLED = booleanPreferencesKey("top_bar_liquid_glass_enabled")
    val HOME_SEARCH_LIQUID_GLASS_ENABLED = booleanPreferencesKey("home_search_liquid_glass_enabled")
    val BOTTOM_BAR_LIQUID_GLASS_ENABLED = booleanPreferencesKey("bottom_bar_liquid_glass_enabled")
    val BOTTOM_BAR_SEARCH_ENABLED = booleanPreferencesKey("bottom_bar_search_enabled")
    val BOTTOM_BAR_SEARCH_AUTO_EXPAND_MODE = stringPreferencesKey("bottom_bar_search_auto_expand_mode")
    val BOTTOM_BAR_SEARCH_LAYOUT_MODE = stringPreferencesKey("bottom_bar_search_layout_mode")
    /** The bottom bar's visibility mode ([BottomBarVisibilityMode.value]), its tab order and its shown tabs (tab ids, comma-separated). */
    val BOTTOM_BAR_VISIBILITY_MODE = intPreferencesKey("bottom_bar_visibility_mode")
    val BOTTOM_BAR_ORDER = stringPreferencesKey("bottom_bar_order")
    val BOTTOM_BAR_VISIBLE_TABS = stringPreferencesKey("bottom_bar_visible_tabs")
    /** The partition page's side rail: 0 icon and name, 1 icon, 2 name. */
    val PARTITION_RAIL_DISPLAY_MODE = intPreferencesKey("partition_rail_display_mode")
    val ANDROID_NATIVE_LIQUID_GLASS_ENABLED = booleanPreferencesKey("android_native_liquid_glass_enabled")
    val LIQUID_GLASS_STYLE = stringPreferencesKey("liquid_glass_style")
    val LIQUID_GLASS_MODE = stringPreferencesKey("liquid_glass_mode")
    val LIQUID_GLASS_STRENGTH = floatPreferencesKey("liquid_glass_strength")
    val LIQUID_GLASS_PROGRESS = floatPreferencesKey("liquid_glass_progress")
    val TABLET_USE_SIDEBAR = booleanPreferencesKey("tablet_use_sidebar")
    val HEADER_COLLAPSE_ENABLED = booleanPreferencesKey("header_collapse_enabled")
    val GRID_COLUMN_COUNT = intPreferencesKey("grid_column_count")
    val HOME_FEED_CARD_WIDTH_PRESET = stringPreferencesKey("home_feed_card_width_preset")
    /** The live area's favourite tags, a JSON array of entries ("" when none). */
    @JvmField
    val PIP_MODE = intPreferencesKey("pip_mode")
    @JvmField
    val LIVE_FAVORITE_TAGS = stringPreferencesKey("live_favorite_tags")
    /** The danmaku switch of each orientation, as the player's danmaku toggle writes it. */
    val DANMAKU_ENABLED = booleanPreferencesKey(scopedKeyName(NavScope.PORTRAIT, "enabled"))
    /**
     * Resolves to "danmaku_landscape_enabled", the same entry that saveDanmakuEnabled writes for
     * NavScope.LANDSCAPE. DANMAKU_ENABLED likewise resolves to "danmaku_portrait_enabled". Reading
     * either constant therefore sees the toggle's writes.
     */
    val DANMAKU_ENABLED_LANDSCAPE = booleanPreferencesKey(scopedKeyName(NavScope.LANDSCAPE, "enabled"))

    /**
     * Delegates so that both objects share one DataStore instance. As a side effect, the call
     * records the application context in SettingsManager, which its context-free readers rely on.
     */
    fun getSettingsDataStore(context: Context): DataStore<Preferences> = SettingsManager.getSettingsDataStore(context)

    /** The stored name of a per-orientation setting, e.g. "danmaku_portrait_opacity". */
    @JvmStatic
    fun scopedKeyName(scope: NavScope, name: String): String = "danmaku_${scope.name.lowercase()}_$name"

    /**
     * Returns exactly what scopedKeyName returns; e.g. (PORTRAIT, "speed") gives
     * "danmaku_portrait_speed". Kotlin's lowercase() ignores the device locale, so the stored
     * names stay the same on every device.
     */
    @JvmStatic
    fun scopedKey(scope: NavScope, name: String): String = scopedKeyName(scope, name)

    /** The danmaku settings of [scope] as the store changes. */
    fun danmakuSettings(context: Context, scope: NavScope): Flow<DanmakuSettings2> = getSettingsDataStore(context).data.transform { prefs ->
        DanmakuConfigLoader(FlowCollector { emit(it as DanmakuSettings2) }, scope, 1).emit(prefs)
    }

    /**
     * Each writer below is one DataStore.edit call. The block changes a mutable copy of the
     * current snapshot, the result is written atomically, and the call suspends until it is
     * persisted. If the block or the write throws, the exception reaches the caller and nothing is
     * stored.
     */
    private suspend fun edit(context: Context, block: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) {
        getSettingsDataStore(context).edit { block(it) }
    }

    /**
     * Builds the key from the scope at call time. For PORTRAIT it is the same entry as
     * DANMAKU_ENABLED.
     */
    suspend fun saveDanmakuEnabled(context: Context, enabled: Boolean, scope: NavScope) =
        edit(context) { it[booleanPreferencesKey(scopedKeyName(scope, "enabled"))] = enabled }

    /**
     * Stores the opacity exactly as given; no range check or clamping happens here.
     */
    suspend fun saveDanmakuOpacity(context: Context, opacity: Float, scope: NavScope) =
        edit(context) { it[floatPreferencesKey(scopedKeyName(scope, "opacity"))] = opacity }

    /**
     * Preferences keys compare by name only, so this Float and the Int from setDanmakuSpeed
     * replace each other under "danmaku_<scope>_speed". Whichever write comes last decides the
     * stored type.
     */
    suspend fun saveDanmakuSpeed(context: Context, speed: Float, scope: NavScope) =
        edit(context) { it[floatPreferencesKey(scopedKeyName(scope, "speed"))] = speed }

    /** The speed as a whole step; the loader reads any number stored under the speed key. */
    suspend fun setDanmakuSpeed(context: Context, speed: Int, scope: NavScope) =
        edit(context) { it[intPreferencesKey(scopedKeyName(scope, "speed"))] = speed }

    /**
     * Stores the area fraction as given, without a range check.
     */
    suspend fun saveDanmakuArea(context: Context, area: Float, scope: NavScope) =
        edit(context) { it[floatPreferencesKey(scopedKeyName(scope, "area"))] = area }

    /**
     * The two allow flags are separate per-scope entries; e.g. setDanmakuTop(ctx, false,
     * LANDSCAPE) writes false to "danmaku_landscape_allow_top" and leaves the portrait value
     * alone.
     */
    suspend fun setDanmakuScroll(context: Context, allow: Boolean, scope: NavScope) =
        edit(context) { it[booleanPreferencesKey(scopedKeyName(scope, "allow_scroll"))] = allow }

    suspend fun setDanmakuTop(context: Context, allow: Boolean, scope: NavScope) =
        edit(context) { it[booleanPreferencesKey(scopedKeyName(scope, "allow_top"))] = allow }

    /**
     * The rules are stored as one string, verbatim; nothing here parses or validates them.
     */
    suspend fun saveDanmakuRules(context: Context, rules: String, scope: NavScope) =
        edit(context) { it[stringPreferencesKey(scopedKeyName(scope, "block_rules"))] = rules }

    /** MainActivity decides on leaving the app, without a coroutine, from the mini player's cache. */
    suspend fun setPipMode(context: Context, mode: PipMode) {
        // The DataStore holds mode.value, an Int. This edit finishes before the mini player cache
        // is touched.
        edit(context) { it[PIP_MODE] = mode.value }
        // Mirrors the mode as two flags. For example, IN_APP_ONLY and IN_APP_AND_SYSTEM_PIP set
        // in_app_mini_enabled to true, and auto_pip_enabled follows mode.requiresPermission().
        // apply() updates the in-memory copy at once and writes the disk in the background.
        context.getSharedPreferences("mini_player", Context.MODE_PRIVATE).edit()
            .putBoolean("auto_pip_enabled", mode.requiresPermission())
            .putBoolean("in_app_mini_enabled", mode == PipMode.IN_APP_ONLY || mode == PipMode.IN_APP_AND_SYSTEM_PIP).apply()
    }

    /**
     * Writes the same "playback_speed" entry as SettingsManager.setPlaybackSpeed.
     */
    suspend fun savePlaybackSpeed(context: Context, speed: Float) = edit(context) { it[PLAYBACK_SPEED] = speed }

    suspend fun setPlayerDiagnosticLoggingEnabled(context: Context, enabled: Boolean) =
        edit(context) { it[PLAYER_DIAGNOSTIC_LOGGING] = enabled }

    suspend fun setQualitySwitchFailureDialogOnceEnabled(context: Context, enabled: Boolean) =
        edit(context) { it[QUALITY_SWITCH_FAILURE_DIALOG_ONCE] = enabled }

    // The splash wallpaper: stored in the settings (the appearance page's rows read them) and mirrored into the
    // "splash_prefs" the start's splash reads without a coroutine (wallpaper_uri, enabled, random_enabled,
    // random_pool_uris, icon_animation_enabled, and its vertical alignment per width: alignment_mobile, alignment_tablet).
    val SPLASH_WALLPAPER_URI = stringPreferencesKey("splash_wallpaper_uri")
    val SPLASH_ENABLED = booleanPreferencesKey("splash_enabled")
    val SPLASH_RANDOM_ENABLED = booleanPreferencesKey("splash_random_enabled")
    /**
     * Holds the pool as one newline-joined string; setSplashRandomPool builds it.
     */
    val SPLASH_RANDOM_POOL = stringPreferencesKey("splash_random_pool")
    val SPLASH_ICON_ANIMATION = booleanPreferencesKey("splash_icon_animation_enabled")

    /**
     * Opens the same "splash_prefs" file that the splash reads synchronously. Android returns the
     * same SharedPreferences instance for a name within a process.
     */
    private fun splashPrefs(context: Context) = context.getSharedPreferences("splash_prefs", Context.MODE_PRIVATE)

    /**
     * Emits null until a URI is stored. It re-emits on every store change, including changes to
     * unrelated keys, because map does not drop repeated values.
     */
    fun splashWallpaperFlow(context: Context): Flow<String?> = getSettingsDataStore(context).data.map { it[SPLASH_WALLPAPER_URI] }

    /**
     * The URL is stored verbatim in both places, without validation; the DataStore write comes
     * first.
     */
    suspend fun setSplashUrl(context: Context, url: String) {
        edit(context) { it[SPLASH_WALLPAPER_URI] = url }
        splashPrefs(context).edit().putString("wallpaper_uri", url).apply()
    }

    suspend fun setSplashEnabled(context: Context, enabled: Boolean) {
        edit(context) { it[SPLASH_ENABLED] = enabled }
        splashPrefs(context).edit().putBoolean("enabled", enabled).apply()
    }

    suspend fun setSplashRandomEnabled(context: Context, enabled: Boolean) {
        edit(context) { it[SPLASH_RANDOM_ENABLED] = enabled }
        splashPrefs(context).edit().putBoolean("random_enabled", enabled).apply()
    }

    /** The random pool: the addresses one a line, as `parseUriPool` reads them. */
    suspend fun setSplashRandomPool(context: Context, uris: List<String>) {
        // Joins with newlines, e.g. ["a", "b"] becomes "a\nb". The same string goes into both the
        // DataStore and the "random_pool_uris" mirror.
        val pool = uris.joinToString("\n")
        edit(context) { it[SPLASH_RANDOM_POOL] = pool }
        splashPrefs(context).edit().putString("random_pool_uris", pool).apply()
    }

    suspend fun setSplashIconAnimationEnabled(context: Context, enabled: Boolean) {
        edit(context) { it[SPLASH_ICON_ANIMATION] = enabled }
        splashPrefs(context).edit().putBoolean("icon_animation_enabled", enabled).apply()
    }

    /**
     * Writes only to SharedPreferences and does not suspend, so the alignment never appears in the
     * DataStore or its flows. The width class picks the key: tablet goes to alignment_tablet,
     * anything else to alignment_mobile.
     */
    fun setSplashAlignment(context: Context, isTablet: Boolean, bias: Float) =
        splashPrefs(context).edit().putFloat(if (isTablet) "alignment_tablet" else "alignment_mobile", bias).apply()

    /**
     * Returns 0f for a width class whose alignment was never set.
     */
    fun getSplashAlignment(context: Context, isTablet: Boolean): Float =
        splashPrefs(context).getFloat(if (isTablet) "alignment_tablet" else "alignment_mobile", 0f)
}
