package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * Applies the settings of [SettingsStore.settingsFlow] as they change: debug logging writes the debug level and up
 * to the log file (else from warnings up), and the analytics choice switches collection on or off for the session
 * held. [kind], [arity] and [completion] are the shrinker's merged-lambda form of its one call (kind 2).
 */
class SettingsChangeHandler(val kind: Int, val arity: Int, val completion: Continuation<Unit>?) : FlowCollector<Pair<Boolean, Boolean>> {
    override suspend fun emit(value: Pair<Boolean, Boolean>) {
        val (debugLogging, analytics) = value
        LogConfig.minLevel = if (debugLogging) "D" else "W"
        AnalyticsHelper.setUserProperties(TokenManager.midCache, TokenManager.isLoggedIn, analytics)
    }
}
