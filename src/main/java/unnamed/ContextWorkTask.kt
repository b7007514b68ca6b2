/*
 * Runs one of several settings jobs, chosen by index, against the settings store reached through
 * the given context. Branches 0, 2, 4 and the default return Unit. Branch 3 returns a Boolean
 * flag, and branch 1 returns whatever collect gives back. run suspends, so it must be called from
 * a coroutine.
 */
package unnamed

import android.content.Context

class ContextWorkTask(
    private val index: Int,
    private val context: Context
) {
    suspend fun run(): Any {
        // Indices 0 to 4 pick a fixed branch, and any other value, negative ones included, falls
        // to the last branch.
        return when (index) {
            0 -> {
                val settings = SettingsManager.getSettingsDataStore(context)
                settings.lazyAction(
                    SettingsWriteContinuation(FollowMode.FOLLOW_PRESET, null, 15)
                )
                SettingsKeys.parseCommaList(context, false)
                Unit
            }
            1 -> {
                val settings = SettingsManager.getSettingsDataStore(context)
                // Whatever collect returns becomes the result of run for index 1.
                settings.data.collect(
                    SettingsFlow(MessageSink(context, 1), 18)
                )
            }
            2 -> {
                SettingsKeys.applyAutoPlay(context, false)
                Unit
            }
            3 -> {
                val settings = SettingsManager.getSettingsDataStore(context)
                val prefs = settings.data.firstElement()
                // A missing entry counts as false
                val flag = prefs.get3(SettingsKeys.flagKey)
                // A stored false and an absent key both yield false, so callers cannot tell them
                // apart.
                flag ?: false
            }
            4 -> {
                SettingsKeys.applyFirst(context)
                SettingsKeys.applySecond(context, null)
                Unit
            }
            else -> {
                SettingsKeys.applyLast(context, null)
                Unit
            }
        }
    }
}
