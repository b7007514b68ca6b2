package unnamed

/** The colour preset of the app theme; the settings list shows its ordinal. */
enum class ThemePreset {
    DEFAULT,
    CLASSIC
}
