/*
 * Persists one boolean to a setting chosen by an integer mode, held with the value in the
 * instance. Callers either pass the value to run(value) or set it at construction and call run().
 * Each mode either edits the settings data store obtained from SettingsManager with a block
 * object, or hands the context and value to a SettingsKeys or FeatureFlagChecker method.
 */
package unnamed

import androidx.datastore.preferences.core.edit

import android.content.Context

/**
 * Writes [booleanValue] to the setting selected by [mode], either through a
 * settings helper or by editing the settings data store directly.
 */
class SuspendLambdaTask(
    private val context: Context,
    private var booleanValue: Boolean,
    private val mode: Int,
) {
    // The value for this form is passed to run(value) instead of the constructor.
    constructor(context: Context) : this(context, false, 29)

    /**
     * The value is kept in the field, so later run() calls with no argument write this same value
     * again.
     */
    suspend fun run(value: Boolean) {
        booleanValue = value
        run()
    }

    /**
     * Mode is checked on every call, and any number outside 0 to 28, negatives included, reaches
     * else. For example, the one-argument constructor sets mode 29, so run(true) calls
     * SettingsKeys.saveOption(context, true).
     */
    suspend fun run() {
        when (mode) {
            // Data-store branches give edit a block built from the current value, a number and
            // null, and one block type recurs with different numbers, such as LauncherSettingBlock
            // with 0, 18 and 4.
            0 -> SettingsManager.getSettingsDataStore(context).edit(LauncherSettingBlock(booleanValue, 0, null))

            1 -> SettingsManager.getSettingsDataStore(context).edit(BoolSettingBlock(booleanValue, 14, null))

            2 -> SettingsKeys.storeFlag(context, booleanValue)
            3 -> SettingsManager.getSettingsDataStore(context).edit(BoolSettingBlock(booleanValue, 23, null))

            4 -> SettingsManager.getSettingsDataStore(context).edit(LauncherSettingBlock(booleanValue, 18, null))

            5 -> SettingsKeys.writeFlag(context, booleanValue)
            6 -> SettingsKeys.putFlag(context, booleanValue)
            7 -> SettingsManager.getSettingsDataStore(context).edit(BoolSettingBlock(booleanValue, 25, null))

            8 -> SettingsManager.getSettingsDataStore(context).edit(BoolSettingBlock(booleanValue, 26, null))

            9 -> SettingsManager.getSettingsDataStore(context).edit(SettingActionBlock(booleanValue, 22, null))

            10 -> SettingsKeys.persistFlag(context, booleanValue)
            11 -> SettingsKeys.saveFlag(context, booleanValue)
            12 -> SettingsKeys.recordFlag(context, booleanValue)
            // Modes 13 and 14 both use CleanupTask and differ only in the number passed, 1 against
            // 0.
            13 -> SettingsManager.getSettingsDataStore(context).edit(CleanupTask(booleanValue, 1, null))

            14 -> SettingsManager.getSettingsDataStore(context).edit(CleanupTask(booleanValue, 0, null))

            15 -> SettingsKeys.storeSwitch(context, booleanValue)
            // This is the only branch that calls FeatureFlagChecker.
            16 -> FeatureFlagChecker.applyFlag(context, booleanValue)
            17 -> SettingsKeys.writeSwitch(context, booleanValue)
            18 -> SettingsKeys.putSwitch(context, booleanValue)
            19 -> SettingsKeys.persistSwitch(context, booleanValue)
            20 -> SettingsManager.getSettingsDataStore(context).edit(SettingActionBlock(booleanValue, 28, null))

            21 -> SettingsKeys.saveSwitch(context, booleanValue)
            22 -> SettingsKeys.recordSwitch(context, booleanValue)
            23 -> SettingsKeys.storeOption(context, booleanValue)
            24 -> SettingsManager.getSettingsDataStore(context).edit(LauncherSettingBlock(booleanValue, 4, null))

            25 -> SettingsKeys.writeOption(context, booleanValue)
            26 -> SettingsKeys.putOption(context, booleanValue)
            27 -> SettingsKeys.persistOption(context, booleanValue)
            28 -> SettingsManager.getSettingsDataStore(context).edit(SettingActionBlock(booleanValue, 27, null))

            else -> SettingsKeys.saveOption(context, booleanValue)
        }
    }
}
