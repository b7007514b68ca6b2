/*
 * Runs as a suspending function object that writes one setting using mode, with caseIndex choosing
 * the target. The direct cases pass settingsDataStore.edit a SettingsEditLambda that carries mode
 * and a per-case code. The other cases call a SettingsManager method with context and mode, and
 * two of them are fixed to NavScope.PORTRAIT.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class PluginLoadCoroutine(
    val context: Context,
    val mode: Int,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    // The case index selects which setting is written with the given mode.
    override suspend fun invoke(scope: CoroutineScope) {
        // Any caseIndex above 12 or below 0 falls to the else branch, so 13 and -1 both produce
        // the same edit.
        when (caseIndex) {
            // Cases 0–5 and 12 onward write directly through settingsDataStore, while 6–11
            // delegate to SettingsManager.
            0 -> context.settingsDataStore.edit(SettingsEditLambda(mode, null, 4, false))
            1 -> context.settingsDataStore.edit(SettingsEditLambda(mode, null, 19, false))
            2 -> context.settingsDataStore.edit(SettingsEditLambda(mode, null, 17, false))
            3 -> context.settingsDataStore.edit(SettingsEditLambda(mode, null, 16, false))
            4 -> context.settingsDataStore.edit(SettingsEditLambda(mode, null, 14, false))
            5 -> context.settingsDataStore.edit(SettingsEditLambda(mode, null, 11, false))
            6 -> SettingsManager.applyModeA(context, mode)
            7 -> SettingsManager.applyModeB(context, mode)
            8 -> SettingsManager.applyModeC(context, mode)
            9 -> SettingsManager.applyModeD(context, mode)
            // Only cases 10 and 11 pass a navigation scope, and both fix it to PORTRAIT instead of
            // taking it from a field.
            10 -> SettingsManager.applyModeWithNav(context, mode, NavScope.PORTRAIT)
            11 -> SettingsManager.applyModeWithNavAlt(context, mode, NavScope.PORTRAIT)
            12 -> context.settingsDataStore.edit(SettingsEditLambda(mode, null, 17, false))
            else -> context.settingsDataStore.edit(SettingsEditLambda(mode, null, 16, false))
        }
    }
}
