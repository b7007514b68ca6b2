package unnamed

import androidx.appcompat.app.AppCompatDelegate

/** Applies the saved night mode (an AppCompatDelegate MODE_NIGHT_* value) to the whole app. */
object ThemeApplier {
    @JvmStatic
    fun apply(nightMode: Int) {
        if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }
}
