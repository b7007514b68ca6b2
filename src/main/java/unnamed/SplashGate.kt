package unnamed

/**
 * Decides how long the system splash stays up: with the icon animation on, at least
 * minDurationMs from the start; otherwise not at all.
 */
class SplashGate(private val minDurationMs: Int) {
    fun shouldKeepOnScreen(animationEnabled: Boolean, startTimeMs: Long): Boolean =
        animationEnabled && System.currentTimeMillis() - startTimeMs < minDurationMs
}
