package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** The stored settings that apply outside any page (`InitSettingsStore` collects them into [SettingsChangeHandler]). */
object SettingsStore {
    /** (debug logging, analytics), each time one of them changes in the settings store. */
    fun settingsFlow(context: Context): Flow<Pair<Boolean, Boolean>> =
        combine(SettingsManager.getDebugLogging(context), SettingsManager.getAnalytics(context)) { debug, analytics -> debug to analytics }
            .distinctUntilChanged()
}
