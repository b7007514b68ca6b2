package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

internal class ContextWorkCoroutine(
    private val context: Context,
    private val setting: SettingEntry,
) {

    // Persists the captured setting into the settings data store
    suspend fun run() {
        // The edit block runs as one atomic transaction, and this call returns once it is written.
        context.settingsDataStore.edit { preferences ->
            setting.writeTo(preferences)
        }
    }
}
