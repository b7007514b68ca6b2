package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The appearance settings the shared controls read: a segmented control goes liquid when the Android-native liquid glass is on. */
data class AppearanceSettingsState(val forceLiquidIndicator: Boolean = false)

object AppSettingsStore {
    fun appearanceStateFlow(context: Context): Flow<AppearanceSettingsState> =
        SettingsManager.getSettingsDataStore(context).data.map {
            AppearanceSettingsState(forceLiquidIndicator = it[SettingsKeys.ANDROID_NATIVE_LIQUID_GLASS_ENABLED] ?: false)
        }
}
