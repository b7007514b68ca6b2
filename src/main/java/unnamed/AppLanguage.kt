package unnamed

/** The app's language; [value] is the stored locale tag, empty to follow the system. */
enum class AppLanguage(val value: String, val label: String) {
    FOLLOW_SYSTEM("", "跟随系统"),
    SIMPLIFIED_CHINESE("zh-CN", "简体中文"),
    TRADITIONAL_CHINESE("zh-TW", "繁體中文"),
    ENGLISH("en", "English")
}
