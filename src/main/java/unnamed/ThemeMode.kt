package unnamed

/** Light/dark choice; ordinal 0 follows the system, 1 forces light, 2 forces dark. */
enum class ThemeMode {
    FOLLOW_SYSTEM,
    LIGHT,
    DARK
}
