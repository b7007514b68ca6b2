package unnamed

/** How the dark theme is drawn: the default dark greys or pure black for AMOLED screens. */
enum class DarkThemeStyle {
    DEFAULT,
    AMOLED
}
