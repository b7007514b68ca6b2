package unnamed

import com.android.purebilibili.feature.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Persists one toggled settings value; [variant] selects which setting is written.
 */
class ApplySettingsCoroutine(
    private val context: SettingsViewModel,
    private val value: Boolean,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs as a suspend function over a CoroutineScope, but the scope parameter is never read.
     * Variant picks a single branch, and any variant outside 0 to 25, negative ones included,
     * falls to the else branch. Every branch reads the toggle only through value.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The view model's own context property supplies the data store and settings calls for
        // every branch below.
        val ctx = context.context
        val enabled = value
        // Several branches build the same block class and differ only in the numeric argument, so
        // that number is what tells those writes apart.
        when (variant) {
            0 -> {
                SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), BoolSettingBlock(enabled, 4, null))
                if (enabled) {
                    val bottom = context.state.value.bottomBarBlurEnabled
                    SettingsKeys.setBottomBarEffects(ctx, bottomBarBlur = false, bottomBarLiquidGlass = true)
                }
            }
            1 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), BoolSettingBlock(enabled, 8, null))
            2 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), BoolSettingBlock(enabled, 16, null))
            3 -> {
                // Maps the toggle onto two PipMode values only: true gives SYSTEM_PIP and false
                // gives OFF.
                SettingsKeys.setPipMode(ctx, if (enabled) PipMode.SYSTEM_PIP else PipMode.OFF)
            }
            4 -> {
                // Enabling blur turns liquid glass off; disabling keeps the current liquid glass state
                val liquid = context.state.value.bottomBarLiquidGlassEnabled
                // Example: enabled=true writes blur on and glass off; enabled=false with glass
                // currently on writes blur off and glass on.
                SettingsKeys.setBottomBarEffects(ctx, enabled, if (enabled) false else liquid)
            }
            5 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), BoolSettingBlock(enabled, 19, null))
            6 -> {
                // Enabling liquid glass turns blur off; disabling keeps the current blur state
                val blur = context.state.value.bottomBarBlurEnabled
                // Together with variant 4, neither toggle here can leave blur and liquid glass
                // both on, because turning one on always passes false for the other.
                SettingsKeys.setBottomBarEffects(ctx, if (enabled) false else blur, enabled)
            }
            7 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), BoolSettingBlock(enabled, 20, null))
            8 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), BoolSettingBlock(enabled, 21, null))
            9 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), BoolSettingBlock(enabled, 22, null))
            10 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), SettingActionBlock(enabled, 2, null))
            11 -> {
                // false does not restore an earlier source; it always writes CUSTOM.
                val source = if (enabled) Md3ColorSource.FOLLOW_WALLPAPER else Md3ColorSource.CUSTOM
                SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), SettingsWriteContinuation(source, null, 21))
            }
            12 -> SettingsKeys.setBackgroundPlay(ctx, enabled)
            13 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), SettingActionBlock(enabled, 12, null))
            14 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), SettingActionBlock(enabled, 13, null))
            15 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), SettingActionBlock(enabled, 18, null))
            16 -> SettingsKeys.setSplashEnabled(ctx, enabled)
            17 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), SettingActionBlock(enabled, 25, null))
            18 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), LauncherSettingBlock(enabled, 1, null))
            19 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), RemoteConfigSuspendLambda(2, 16, null))
            20 -> SettingsKeys.setSponsorBlockEnabled(ctx, enabled)
            21 -> {
                SettingsKeys.setSplashIconEnabled(ctx, enabled)
                // The alias step comes after the splash icon flag is written, so the view model
                // acts once that flag has changed; reordering would apply the alias first.
                val aliasName = SettingsKeys.getLauncherAliasName(ctx)
                context.applyLauncherAliasForCurrentSplashIconSetting(aliasName)
            }
            22 -> SettingsKeys.setPlayerAutoRotate(ctx, enabled)
            23 -> SettingsKeys.setMd3Enabled(ctx, enabled)
            24 -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), LauncherSettingBlock(enabled, 22, null))
            25 -> SettingsKeys.setBottomBarEnabled(ctx, enabled)
            else -> SetUtils.edit(SettingsManager.getSettingsDataStore(ctx), LauncherSettingBlock(enabled, 25, null))
        }
        // Returning Unit meets the function type's result; no value reaches the caller.
        return Unit
    }
}
