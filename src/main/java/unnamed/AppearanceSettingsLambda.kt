package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.android.purebilibili.core.theme.IOSBlue
import com.android.purebilibili.core.theme.IOSGreen
import com.android.purebilibili.core.theme.IOSPink
import com.android.purebilibili.feature.settings.SettingsViewModel

/**
 * One class carries two composable bodies chosen by branch. Branch 0 emits a box node holding a
 * settings group, and any other value emits the splash wallpaper rows. Branch 0 builds its own
 * branch-1 instance as the group's content, so both bodies share one context and one view model.
 */
class AppearanceSettingsLambda(
    @JvmField val context: Context,
    @JvmField val settingsViewModel: SettingsViewModel,
    @JvmField val branch: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val branch = this.branch
        val unit = kotlin.Unit.INSTANCE
        val settingsViewModel = this.settingsViewModel
        val context = this.context
        when (branch) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // When shouldExecute returns false, skipToGroupEnd keeps the content emitted last
                // time. Everything emitted below must stay inside this check.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -912777791, changed, -1,
                            "com.android.purebilibili.feature.settings.AppearanceSettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:983)"
                        )
                    }
                    val modifier = ModifierDefaults.itemModifier(Modifier)
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    // Layout nodes cannot be emitted without an applier, so this fails before any
                    // node is created.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // This must pair with the endNode call below. A node is created only while
                    // inserting, and otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    // The measure policy, composition locals and modifier are written into the
                    // node before the group content is composed inside it.
                    LayoutNodeSetup.applyMeasurePolicy(companion, updater, policy, updater, currentCompositionLocalMap)
                    updater.set(materializedModifier, LayoutNodeKeys.applyKeyHash(companion, updater, hashCode, updater))
                    SettingsWidgets.SettingsGroup(
                        null, 0L, null, null,
                        rememberComposableLambda(
                            737073498, true,
                            AppearanceSettingsLambda(context, settingsViewModel, 1),
                            composer, 54
                        ),
                        composer, 24576, 15
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }

            else -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            737073498, changed, -1,
                            "com.android.purebilibili.feature.settings.AppearanceSettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:985)"
                        )
                    }
                    val settingsKeys = SettingsKeys.INSTANCE
                    // Every setting below reads the same preferences data, mapped by a different
                    // selector. The value given to collect is shown until the first emission, so
                    // both switches start off, the wallpaper list starts empty and the animation
                    // starts on.
                    val splashEnabledData = (DataStoreAccess.dataStore(context) as PreferencesStore).delegate.data
                    val splashEnabledFlow = MappedSettingsFlow(splashEnabledData, 11)
                    val initialDisabled = false
                    val splashEnabledState = FlowStateCollector.collect(splashEnabledFlow, initialDisabled, composer, 48, 14)
                    val randomData = (DataStoreAccess.dataStore(context) as PreferencesStore).delegate.data
                    val randomState = FlowStateCollector.collect(
                        MappedPreferenceFlow(randomData, 8), initialDisabled, composer, 48, 14
                    )
                    val wallpapersData = (DataStoreAccess.dataStore(context) as PreferencesStore).delegate.data
                    val wallpapersState = FlowStateCollector.collect(
                        MappedPreferenceFlow(wallpapersData, 9), emptyList<Any?>(), composer, 48, 14
                    )
                    val animationData = (DataStoreAccess.dataStore(context) as PreferencesStore).delegate.data
                    val animationState = FlowStateCollector.collect(
                        MappedPreferenceFlow(animationData, 7), true, composer, 48, 14
                    )
                    // This is null until a stored custom wallpaper arrives, and a blank value
                    // counts the same as none for hasCustomWallpaper.
                    val customWallpaperState = FlowStateCollector.collect(
                        SettingsKeys.splashWallpaperFlow(context), null, composer, 48, 14
                    )
                    val customWallpaper = customWallpaperState.value as String?
                    val hasCustomWallpaper = !customWallpaper.isNullOrBlank()
                    // The preview is rebuilt only when the wallpaper list changes or nothing has
                    // been remembered yet. Otherwise the cached preview survives recomposition,
                    // and the sequence pipeline is not rerun.
                    val wallpapersChanged = composer.changed(wallpapersState.value as List<*>)
                    var preview = composer.rememberedValue()
                    if (wallpapersChanged || preview === Composer.Empty) {
                        val wallpapers = wallpapersState.value as List<*>
                        val wallpaperSequence = ListSequence(wallpapers, 1)
                        val mapper = SequenceFunctions(1)
                        val mappedSequence = MappedSequence(wallpaperSequence, mapper)
                        val filter = SequenceFunctions(2)
                        val filteredWallpapers = SequenceUtilsKt.toList(
                            SequenceUtilsKt.materialize(FilteredSequence(mappedSequence, true, filter))
                        )
                        // Keeps the number of wallpapers that passed the filter plus at most the
                        // first three of them. For example, seven matching wallpapers give a count
                        // of 7 and three previews, and an empty list gives 0 and no previews.
                        preview = WallpaperPreview(filteredWallpapers.size, filteredWallpapers.take(3))
                        composer.updateRememberedValue(preview)
                    }
                    val wallpaperPreview = preview as WallpaperPreview

                    val splashIcon = IconResolver.resolve(IconKey.SPLASH_WALLPAPER, null, composer, 2)
                    val splashEnabled = splashEnabledState.value as Boolean
                    // The handler is rebuilt only when the view model instance changes, so the
                    // switch does not receive a new callback on every recomposition.
                    val splashHandlerChanged = composer.changedInstance(settingsViewModel)
                    var splashHandler = composer.rememberedValue()
                    if (splashHandlerChanged || splashHandler === Composer.Empty) {
                        splashHandler = ViewModelSwitchHandler(settingsViewModel, 11)
                        composer.updateRememberedValue(splashHandler)
                    }
                    SettingsWidgets.SettingsSwitchItem(
                        splashIcon,
                        "使用开屏壁纸",
                        "应用启动时显示官方或相册壁纸",
                        splashEnabled,
                        splashHandler as Function1<*, *>,
                        false,
                        IOSBlue,
                        0L,
                        0L,
                        composer, 432, 416
                    )
                    SettingsWidgets.SettingsDivider(0.0f, 0, 3, composer, null)

                    val randomIcon = IconResolver.resolve(IconKey.RANDOM_WALLPAPER, null, composer, 2)
                    val randomEnabled = randomState.value as Boolean
                    val randomHandlerChanged = composer.changedInstance(settingsViewModel)
                    var randomHandler = composer.rememberedValue()
                    if (randomHandlerChanged || randomHandler === Composer.Empty) {
                        randomHandler = ViewModelSwitchHandler(settingsViewModel, 12)
                        composer.updateRememberedValue(randomHandler)
                    }
                    SettingsWidgets.SettingsSwitchItem(
                        randomIcon,
                        "随机展示开屏壁纸",
                        "启动时从可见官方壁纸中随机展示",
                        randomEnabled,
                        randomHandler as Function1<*, *>,
                        false,
                        IOSGreen,
                        0L,
                        0L,
                        composer, 432, 416
                    )
                    // The random preview shows only while both the splash and random switches are
                    // on. Turning either one off collapses it with a shrink and fade.
                    AnimatedVisibility(
                        (splashEnabledState.value as Boolean) && (randomState.value as Boolean),
                        null,
                        expandVertically().plus(fadeIn()),
                        shrinkVertically().plus(fadeOut()),
                        null,
                        rememberComposableLambda(
                            1377833522, true,
                            PreviewContentLambda(wallpaperPreview, context, 5),
                            composer, 54
                        ),
                        composer, 200064, 18
                    )
                    SettingsWidgets.SettingsDivider(0.0f, 0, 3, composer, null)

                    val animationIcon = IconResolver.resolve(IconKey.ANIMATION, null, composer, 2)
                    val animationEnabled = animationState.value as Boolean
                    val animationHandlerChanged = composer.changedInstance(settingsViewModel)
                    var animationHandler = composer.rememberedValue()
                    if (animationHandlerChanged || animationHandler === Composer.Empty) {
                        animationHandler = ViewModelSwitchHandler(settingsViewModel, 13)
                        composer.updateRememberedValue(animationHandler)
                    }
                    SettingsWidgets.SettingsSwitchItem(
                        animationIcon,
                        "开屏图标遮罩动画",
                        "关闭后不保留图标页，不播放遮罩和飞出动画",
                        animationEnabled,
                        animationHandler as Function1<*, *>,
                        false,
                        IOSPink,
                        0L,
                        0L,
                        composer, 432, 416
                    )
                    // This section follows the splash switch alone and ignores the random switch.
                    AnimatedVisibility(
                        splashEnabledState.value as Boolean,
                        null,
                        expandVertically().plus(fadeIn()),
                        shrinkVertically().plus(fadeOut()),
                        null,
                        rememberComposableLambda(
                            1110097513, true,
                            WallpaperContentLambda(hasCustomWallpaper, context, customWallpaperState, 0),
                            composer, 54
                        ),
                        composer, 200064, 18
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
