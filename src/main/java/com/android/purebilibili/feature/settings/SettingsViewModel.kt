/*
 * Maps the settings store to SettingsUiState and writes single settings back. toSettingsUiState
 * reads every key with a default. SettingsViewModel.state combines the store's flow with two cache
 * flows, so a write by any setter reaches every reader through the store rather than by changing
 * state directly. Setters only launch edits in viewModelScope. The splash setters go through
 * SettingsKeys helpers instead, and turning random splash on also fetches the wallpaper pool.
 */
package com.android.purebilibili.feature.settings

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.UiPreset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AppFontSizePreset
import unnamed.AppLanguage
import unnamed.AppUiScalePreset
import unnamed.BlurIntensity
import unnamed.BottomBarSearchLayoutMode
import unnamed.BottomBarVisibilityMode
import unnamed.CacheBreakdown
import unnamed.ColorSpec
import unnamed.ColorStyle
import unnamed.DarkThemeStyle
import unnamed.HomeFeedCardWidthPreset
import unnamed.LiquidGlassMode
import unnamed.Md3ColorSource
import unnamed.SearchAutoExpandMode
import unnamed.SettingsKeys
import unnamed.SettingsManager
import unnamed.SettingsUiState
import unnamed.ThemeMode
import unnamed.ThemeStyle2
import unnamed.TransitionMode

/**
 * Enums are stored by constant name. A missing key, or a stored name that matches no constant,
 * yields default.
 */
private inline fun <reified E : Enum<E>> Preferences.enumOf(key: Preferences.Key<String>, default: E): E =
    this[key]?.let { stored -> enumValues<E>().firstOrNull { it.name == stored } } ?: default

/** The settings screens' state as the settings store holds it; defaults where nothing is stored. */
fun Preferences.toSettingsUiState(cacheSize: String = "", cacheBreakdown: CacheBreakdown? = null): SettingsUiState {
    // Arguments are positional, so their order must follow SettingsUiState's parameters. The cache
    // fields come from this function's parameters, not from the store.
    val k = SettingsKeys
    return SettingsUiState(
        enumOf(k.UI_PRESET, UiPreset.MD3), enumOf(k.ANDROID_NATIVE_VARIANT, AndroidNativeVariant.MATERIAL3),
        this[k.HW_DECODE] ?: true, enumOf(k.THEME_MODE, ThemeMode.FOLLOW_SYSTEM),
        enumOf(k.DARK_THEME_STYLE, DarkThemeStyle.DEFAULT), enumOf(k.APP_LANGUAGE, AppLanguage.FOLLOW_SYSTEM),
        this[k.DYNAMIC_COLOR] ?: true, enumOf(k.MD3_COLOR_SOURCE, Md3ColorSource.FOLLOW_WALLPAPER),
        this[k.MD3_CUSTOM_COLOR_HEX] ?: "#007AFF", enumOf(k.COLOR_STYLE, ColorStyle.TonalSpot),
        enumOf(k.COLOR_SPEC, ColorSpec.SPEC_2021), enumOf(k.APP_FONT_SIZE_PRESET, AppFontSizePreset.DEFAULT),
        this[k.APP_FONT_FILE_NAME] ?: "", this[k.APP_FONT_DISPLAY_NAME] ?: "",
        enumOf(k.APP_UI_SCALE_PRESET, AppUiScalePreset.STANDARD), this[k.APP_DPI_OVERRIDE_PERCENT] ?: 0,
        this[k.BACKGROUND_PLAY] ?: true, this[k.GESTURE_SENSITIVITY] ?: 1f, this[k.THEME_COLOR_INDEX] ?: 0,
        this[k.APP_ICON] ?: "default", this[k.BOTTOM_BAR_FLOATING] ?: true, this[k.BOTTOM_BAR_LABEL_MODE] ?: 0,
        this[k.HEADER_BLUR_ENABLED] ?: true, this[k.BOTTOM_BAR_BLUR_ENABLED] ?: true,
        enumOf(k.BLUR_INTENSITY, BlurIntensity.THIN), this[k.DISPLAY_MODE] ?: 0,
        this[k.CARD_ANIMATION_ENABLED] ?: true, this[k.CARD_TRANSITION_ENABLED] ?: true,
        enumOf(k.VIDEO_SHARED_TRANSITION_SPEED, TransitionMode.STANDARD),
        this[k.VIDEO_SHARED_TRANSITION_CUSTOM_DURATION_MILLIS] ?: 350, this[k.SMART_VISUAL_GUARD_ENABLED] ?: true,
        cacheSize, cacheBreakdown, this[k.AUTO_1080P] ?: false, this[k.AUTO_SKIP_OP_ED] ?: false,
        this[k.PREFETCH_VIDEO] ?: false, this[k.DOUBLE_TAP_LIKE] ?: true, this[k.SPONSOR_BLOCK_ENABLED] ?: false,
        this[k.SPONSOR_BLOCK_AUTO_SKIP] ?: true, this[k.HAPTIC_FEEDBACK] ?: true,
        this[k.TOP_BAR_LIQUID_GLASS_ENABLED] ?: false, this[k.HOME_SEARCH_LIQUID_GLASS_ENABLED] ?: false,
        this[k.BOTTOM_BAR_LIQUID_GLASS_ENABLED] ?: false, this[k.BOTTOM_BAR_SEARCH_ENABLED] ?: false,
        enumOf(k.BOTTOM_BAR_SEARCH_AUTO_EXPAND_MODE, SearchAutoExpandMode.EXPAND_AT_HOME_TOP),
        enumOf(k.BOTTOM_BAR_SEARCH_LAYOUT_MODE, BottomBarSearchLayoutMode.FULL_DOCK),
        this[k.ANDROID_NATIVE_LIQUID_GLASS_ENABLED] ?: false, enumOf(k.LIQUID_GLASS_STYLE, ThemeStyle2.CLASSIC),
        enumOf(k.LIQUID_GLASS_MODE, LiquidGlassMode.BALANCED), this[k.LIQUID_GLASS_STRENGTH] ?: 0.5f,
        this[k.LIQUID_GLASS_PROGRESS] ?: 0.5f, this[k.TABLET_USE_SIDEBAR] ?: true,
        this[k.HEADER_COLLAPSE_ENABLED] ?: true, this[k.GRID_COLUMN_COUNT] ?: 0,
        enumOf(k.HOME_FEED_CARD_WIDTH_PRESET, HomeFeedCardWidthPreset.AUTO)
    )
}

/** The stored settings as the screens and the theme read them. */
fun settingsUiStateFlow(context: Context): Flow<SettingsUiState> =
    SettingsManager.getSettingsDataStore(context).data.map { it.toSettingsUiState() }

/**
 * Backs the settings screens: [state] follows the settings store (plus the measured cache sizes),
 * and each setter writes one value to the store, from where every reader picks it up.
 */
class SettingsViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The application context, read anew at each use by the splash setters.
     */
    val context: Context get() = getApplication()

    /**
     * Public and mutable; a new value here emits a new state without touching the store.
     */
    val _cacheSize = MutableStateFlow("")
    val _cacheBreakdown = MutableStateFlow<CacheBreakdown?>(null)

    private val store = SettingsManager.getSettingsDataStore(application)

    /**
     * Any change in the store or in either cache flow builds a new state. The initial value comes
     * from runBlocking, which blocks the constructing thread until the store's first read. So
     * state.value holds the stored settings from the start, with empty cache fields.
     */
    val state: StateFlow<SettingsUiState> = combine(store.data, _cacheSize, _cacheBreakdown) { prefs, size, breakdown ->
        prefs.toSettingsUiState(size, breakdown)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, runBlocking { store.data.first() }.toSettingsUiState())

    /**
     * Each call launches its own edit, so the setter returns before the value is stored, and
     * readers see it on the store's next emission.
     */
    private fun write(block: (MutablePreferences) -> Unit) {
        viewModelScope.launch { store.edit { block(it) } }
    }

    /**
     * The key's type fixes the value's type; a Boolean key takes only a Boolean.
     */
    private fun <T> put(key: Preferences.Key<T>, value: T) = write { it[key] = value }

    /**
     * Enum settings are stored by name, which enumOf reads back.
     */
    fun setUiPreset(preset: UiPreset) = put(SettingsKeys.UI_PRESET, preset.name)
    fun setAndroidNativeVariant(variant: AndroidNativeVariant) = put(SettingsKeys.ANDROID_NATIVE_VARIANT, variant.name)
    fun setThemeColorIndex(index: Int) = put(SettingsKeys.THEME_COLOR_INDEX, index)
    fun setMd3CustomColorHex(hex: String) = put(SettingsKeys.MD3_CUSTOM_COLOR_HEX, hex)
    fun setMd3ColorSource(source: Md3ColorSource) = put(SettingsKeys.MD3_COLOR_SOURCE, source.name)
    fun setThemeColorStyle(style: ColorStyle) = put(SettingsKeys.COLOR_STYLE, style.name)
    fun setThemeColorSpec(spec: ColorSpec) = put(SettingsKeys.COLOR_SPEC, spec.name)
    fun setAppFontSizePreset(preset: AppFontSizePreset) = put(SettingsKeys.APP_FONT_SIZE_PRESET, preset.name)
    fun setAppUiScalePreset(preset: AppUiScalePreset) = put(SettingsKeys.APP_UI_SCALE_PRESET, preset.name)
    fun setAppDpiOverridePercent(percent: Int) = put(SettingsKeys.APP_DPI_OVERRIDE_PERCENT, percent)

    /**
     * Both names are set in one edit, so they change in the same write.
     */
    fun setAppFontFile(fileName: String, displayName: String) = write {
        it[SettingsKeys.APP_FONT_FILE_NAME] = fileName
        it[SettingsKeys.APP_FONT_DISPLAY_NAME] = displayName
    }

    /** Back to the system font: the stored font file and its shown name are dropped. */
    fun clearAppFontFile() = write {
        // With both keys gone, the state reads them as empty strings again.
        it.remove(SettingsKeys.APP_FONT_FILE_NAME)
        it.remove(SettingsKeys.APP_FONT_DISPLAY_NAME)
    }

    fun setHeaderBlurEnabled(enabled: Boolean) = put(SettingsKeys.HEADER_BLUR_ENABLED, enabled)
    fun setBottomBarBlurEnabled(enabled: Boolean) = put(SettingsKeys.BOTTOM_BAR_BLUR_ENABLED, enabled)
    fun setBottomBarFloating(floating: Boolean) = put(SettingsKeys.BOTTOM_BAR_FLOATING, floating)
    fun setBlurIntensity(intensity: BlurIntensity) = put(SettingsKeys.BLUR_INTENSITY, intensity.name)
    fun setTopBarLiquidGlassEnabled(enabled: Boolean) = put(SettingsKeys.TOP_BAR_LIQUID_GLASS_ENABLED, enabled)
    fun setHomeSearchLiquidGlassEnabled(enabled: Boolean) = put(SettingsKeys.HOME_SEARCH_LIQUID_GLASS_ENABLED, enabled)
    fun setBottomBarLiquidGlassEnabled(enabled: Boolean) = put(SettingsKeys.BOTTOM_BAR_LIQUID_GLASS_ENABLED, enabled)

    fun setDisplayMode(mode: Int) = put(SettingsKeys.DISPLAY_MODE, mode)
    fun setGridColumnCount(count: Int) = put(SettingsKeys.GRID_COLUMN_COUNT, count)
    fun setHomeFeedCardWidthPreset(preset: HomeFeedCardWidthPreset) = put(SettingsKeys.HOME_FEED_CARD_WIDTH_PRESET, preset.name)
    fun setVideoSharedTransitionSpeed(mode: TransitionMode) = put(SettingsKeys.VIDEO_SHARED_TRANSITION_SPEED, mode.name)
    fun setVideoSharedTransitionCustomDurationMillis(millis: Int) =
        put(SettingsKeys.VIDEO_SHARED_TRANSITION_CUSTOM_DURATION_MILLIS, millis)

    fun updateDoubleTapLike(enabled: Boolean) = put(SettingsKeys.DOUBLE_TAP_LIKE, enabled)
    fun setBottomBarSearchEnabled(enabled: Boolean) = put(SettingsKeys.BOTTOM_BAR_SEARCH_ENABLED, enabled)
    fun setBottomBarSearchLayoutMode(mode: BottomBarSearchLayoutMode) = put(SettingsKeys.BOTTOM_BAR_SEARCH_LAYOUT_MODE, mode.name)
    fun setBottomBarSearchAutoExpandMode(mode: SearchAutoExpandMode) = put(SettingsKeys.BOTTOM_BAR_SEARCH_AUTO_EXPAND_MODE, mode.name)
    /**
     * Stored as mode.value rather than by name; toSettingsUiState does not read this key.
     */
    fun setBottomBarVisibilityMode(mode: BottomBarVisibilityMode) = put(SettingsKeys.BOTTOM_BAR_VISIBILITY_MODE, mode.value)

    /** The bar's shown tabs in their order (tab ids); the order keeps the hidden ones after them. */
    fun setBottomBarTabs(shown: List<String>, hidden: List<String>) = write {
        // Both keys hold comma-joined ids: shown [A, B] with hidden [C] stores "A,B" as the
        // visible tabs and "A,B,C" as the order.
        it[SettingsKeys.BOTTOM_BAR_VISIBLE_TABS] = shown.joinToString(",")
        it[SettingsKeys.BOTTOM_BAR_ORDER] = (shown + hidden).joinToString(",")
    }

    /** Back to the bar's defaults: always shown, the default tabs in their order. */
    fun resetBottomBar() = write {
        // Removing the keys lets each reader fall back to its own defaults.
        it.remove(SettingsKeys.BOTTOM_BAR_VISIBILITY_MODE)
        it.remove(SettingsKeys.BOTTOM_BAR_VISIBLE_TABS)
        it.remove(SettingsKeys.BOTTOM_BAR_ORDER)
    }

    fun setPartitionRailDisplayMode(mode: Int) = put(SettingsKeys.PARTITION_RAIL_DISPLAY_MODE, mode)
    fun setHapticFeedbackEnabled(enabled: Boolean) = put(SettingsKeys.HAPTIC_FEEDBACK, enabled)

    /**
     * These go through SettingsKeys helpers rather than write, each in its own coroutine, whose
     * Job is returned.
     */
    fun setSplashEnabled(enabled: Boolean) = viewModelScope.launch { SettingsKeys.setSplashEnabled(context, enabled) }
    fun setSplashIconAnimationEnabled(enabled: Boolean) = viewModelScope.launch { SettingsKeys.setSplashIconAnimationEnabled(context, enabled) }

    /**
     * Random splash wallpapers on or off. Turning them on fills the random pool with the official splash wallpapers
     * shown now (the brand list's pictures whose ids its show list holds); the start picks one of them.
     */
    fun setSplashRandomEnabled(enabled: Boolean) = viewModelScope.launch {
        // The flag is stored first. A failed request or null data leaves the pool as it was, and
        // turning the flag off leaves the pool untouched.
        SettingsKeys.setSplashRandomEnabled(context, enabled)
        if (enabled) runCatching { NetworkModule.splashApi.getBrandList().data }.getOrNull()?.let { brand ->
            val shown = brand.show.map { it.id }.toSet()
            SettingsKeys.setSplashRandomPool(context, brand.list.filter { it.id in shown }.map { it.thumb })
        }
    }
}
