package unnamed

import kotlinx.serialization.Serializable

/**
 * The categories of the settings: the four groups the settings root lists (each opens its own page,
 * the navigation key [SettingsState]), and the sections the settings keys are filed under for
 * sharing ([KeyedSetting]).
 */
@Serializable
enum class SettingsCategory(val title: String) {
    APPEARANCE_INTERACTION("外观与交互"),
    CONTENT_PLAYBACK("内容与播放"),
    PRIVACY_STORAGE("隐私与存储"),
    SYSTEM_ABOUT("系统与关于"),
    APPEARANCE("外观"),
    PLAYBACK("播放"),
    GESTURE("手势"),
    DANMAKU("弹幕"),
    NAVIGATION("导航")
}

/** What the settings screen shows: the root list, the settings search, or one category's page. */
sealed interface SettingsRoute

data object SettingsRootRoute : SettingsRoute

data object SettingsSearchRoute : SettingsRoute

data class SettingsPageRoute(val page: SettingsCategory) : SettingsRoute
