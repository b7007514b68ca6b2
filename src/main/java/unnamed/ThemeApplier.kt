package unnamed

import androidx.appcompat.app.AppCompatDelegate

/** Applies a stored night mode to the whole app before an activity builds its theme. */
object ThemeApplier {
    fun apply(nightMode: Int) {
        if (AppCompatDelegate.getDefaultNightMode() != nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }
}
