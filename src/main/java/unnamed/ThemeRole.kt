package unnamed

/** One palette of the user's theme role overrides, each colour a "#RRGGBB" string. */
data class ThemeRole(val neutral: String, val secondary: String, val tertiary: String, val primary: String)
