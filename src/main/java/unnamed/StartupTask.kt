/*
 * Applies one settings change, chosen by taskIndex, writing the enabled value for the given
 * context. Most indices either call an AppContextHolder updater, several of them with
 * NavScope.PORTRAIT, or pass a block to the settings DataStore's edit, which applies the
 * preference change in a single transaction. A few indices also push the value to a second holder.
 */
package unnamed

import androidx.datastore.preferences.core.edit

import android.content.Context

class StartupTask(
    private val taskIndex: Int,
    private val context: Context,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        when (taskIndex) {
            // Index 18 makes this same call.
            0 -> AppContextHolder.updateModeSetting(context, enabled, NavScope.PORTRAIT)
            1 -> context.getSettingsDataStore().edit(SettingsBlock(enabled, 23, null))

            2 -> context.getSettingsDataStore().edit(SettingsBlock(enabled, 5, null))

            3 -> context.getSettingsDataStore().edit(SettingsBlock(enabled, 4, null))

            4 -> context.getSettingsDataStore().edit(SettingsBlock(enabled, 6, null))

            5 -> {
                // The value is stored for the context first and then handed to AnalyticsLogger, so
                // both end up with the same setting.
                AppContextHolder.setAnalyticsEnabled(context, enabled)
                AnalyticsLogger.setCollectionEnabled(enabled)
            }

            6 -> context.getSettingsDataStore().edit(ConfigTask(enabled, 9, null))
            7 -> {
                AppContextHolder.setStoredFlag(context, enabled)
                PreferenceStore2.setFlag(enabled)
            }

            8 -> AppContextHolder.updateFlag(context, enabled)
            9 -> context.getSettingsDataStore().edit(AnalyticsBlock(enabled, 2, null))

            10 -> AppContextHolder.updateOption(context, enabled)
            11 -> AppContextHolder.updateModeOption(context, enabled, NavScope.PORTRAIT)
            12 -> AppContextHolder.updateModePreference(context, enabled, NavScope.PORTRAIT)
            13 -> AppContextHolder.updateModeSwitch(context, enabled, NavScope.PORTRAIT)
            14 -> AppContextHolder.updateSwitch(context, enabled)
            15 -> AppContextHolder.updateModeToggle(context, enabled, NavScope.PORTRAIT)
            16 -> AppContextHolder.updateModeFlag(context, enabled, NavScope.PORTRAIT)
            17 -> AppContextHolder.updateModeState(context, enabled, NavScope.PORTRAIT)
            18 -> AppContextHolder.updateModeSetting(context, enabled, NavScope.PORTRAIT)
            19 -> FeatureFlagChecker.update(context, enabled)
            20 -> context.getSettingsDataStore().edit(SettingsBlock(enabled, 3, null))

            21 -> {
                AppContextHolder.setFeatureEnabled(context, enabled)
                // The follow-up call runs only when the feature is switched on; switching it off
                // only stores the flag.
                if (enabled) {
                    AppContextHolder.onFeatureEnabled(context)
                }
            }

            // Index 22 and every index not matched above, negative ones included, edit through
            // AnalyticsBlock, each with its own number.
            22 -> context.getSettingsDataStore().edit(AnalyticsBlock(enabled, 28, null))

            else -> context.getSettingsDataStore().edit(AnalyticsBlock(enabled, 27, null))
        }
    }
}
