package unnamed

import android.content.Context

/**
 * The app-wide set-up the navigation runs with the app's context when it starts (`AppContextInitEffect`): the
 * settings readers that take no context (the background audio service's hi-res and Dolby choices) get it. Done
 * once; [force] does it again.
 */
object AppInitializer {
    @Volatile
    private var initialized = false

    fun initialize(context: Context, force: Boolean) {
        if (initialized && !force) return
        initialized = true
        SettingsManager.attach(context)
    }
}
