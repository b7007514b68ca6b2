/*
 * Edits the settings DataStore by id. Id 0 passes value to setUseHLS; every other id writes a
 * fixed global speed and ignores value.
 */
package unnamed

import androidx.datastore.preferences.core.edit
import com.android.purebilibili.feature.settings.SettingsViewModel

internal suspend fun SettingsViewModel.applySettingsAction(id: Int, value: Float) {
    val dataStore = SettingsManager.getSettingsDataStore(context)
    when (id) {
        0 -> dataStore.edit { setUseHLS(it, value) }
        1 -> dataStore.edit { setGlobalSpeed(it, 12.0f) }
        else -> dataStore.edit { setGlobalSpeed(it, 13.0f) }
    }

}
