package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import com.android.purebilibili.core.theme.LocalUiPreset

/**
 * The meaning of a settings row's icon. SettingsSemanticIconPolicy maps each key to a Material icon
 * (MD3 preset) or a Cupertino icon (other presets) by ordinal, so the order here follows its tables:
 * ordinal 0 is the ColorLens / Sparkles pair, 1 Home / House, and so on.
 */
enum class IconKey {
    APPEARANCE, HOME, LAYOUT, PLAYBACK, INTERACTION, INTERACTION_COMMENT,
    BACKUP, PRIVACY, DEVELOPER, ABOUT, COLOR_STYLE, ANIMATION,
    AUTO_PLAY_ON_OPEN, WIDGETS, SECURITY, BLOCK, SHARE, CLOUD_UPLOAD,
    DOWNLOAD_PATH, SPLASH_WALLPAPER, CLEAR_CACHE, PLUGINS, ARTICLE, LICENSES,
    OPEN_LINKS, SYSTEM_UPDATE, NEWS, REPLAY, TIPS, LINK,
    DONATE, WARNING, NOTIFICATIONS, BUG_REPORT, ANALYTICS, FEED,
    REFRESH, LOGS, VISIBILITY, EASTER_EGG, UPDATE_BADGE, TAG,
    FINGERPRINT, VERIFIED_USER, DYNAMIC_COLOR, COLOR_PICKER, COLOR_SPEC, ADVANCED_COLOR,
    LANGUAGE, FONT_FILE, WALLPAPER, RANDOM_WALLPAPER, DISPLAY_STYLE, OPACITY,
    TIMER, APP_ICON, IMAGE, BLUR, ACCOUNT_ADD, LIVE,
    GRID_COLUMNS, CARD_WIDTH, MOTION, TRANSITION, BACK, TOP_DOCK_GLASS,
    HOME_SEARCH_GLASS, TOP_BAR_BLUR, HEADER, BOTTOM_BAR_BLUR, BOTTOM_BAR_GLASS, DECODER,
    PLAYBACK_SPEED, STOP, MUSIC, AUDIO, MESSAGES, PIP,
    STATS, PROBLEM, SUBTITLE, COMMENT_DECORATION, AI_SUMMARY, VIDEO_NOTE,
    LIKE_INTERACTION, VIDEO_DESCRIPTION, SCREEN_ROTATION, ASPECT_RATIO, SWIPE_VERTICAL, VIDEO_NOTE_COLLAPSE,
    FULLSCREEN, FULLSCREEN_EXIT, ROTATION_LOCK, SCREENSHOT, CAMERA, BATTERY,
    TIME, EXPORT, VERIFIED, CHART, REPORT, IMPORTANT_NOTICE,
    NETWORK_LOCK, SUGGESTED_SETTINGS, PLAY, AUTO_PLAY_NEXT, SHORT_TEXT, COMMENTS_DISABLED,
    SWIPE_UP, FULLSCREEN_GESTURE, BRIGHTNESS, APP_SETTINGS, BAR_CHART, LENS_BLUR,
    INVERT_COLORS, CAST;
}

/** The icon of [key] for the current UI preset, kept until the preset changes. */
@Composable
fun rememberSemanticIcon(key: IconKey): ImageVector {
    val preset = LocalUiPreset.current
    return remember(key, preset) { SettingsSemanticIconPolicy.selectSettingsSemanticIcon(key, preset) }
}
