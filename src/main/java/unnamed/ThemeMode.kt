package unnamed

/** Light/dark choice; [value] 0 follows the system, 1 forces light, 2 forces dark. */
enum class ThemeMode(val value: Int) {
    FOLLOW_SYSTEM(0),
    LIGHT(1),
    DARK(2)
}
