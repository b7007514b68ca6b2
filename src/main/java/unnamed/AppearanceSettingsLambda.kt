/*
 * Draws the splash-wallpaper part of the appearance settings screen as a Compose content lambda
 * with two branches. Branch 0 emits a box node styled by settingsItemModifier and puts a
 * SettingsGroup inside it. That group's rows come from a second instance of this class built with
 * branch 1. Branch 1 collects five settings flows as state, derives a small wallpaper preview, and
 * draws three switches with dividers plus two sections that animate in and out with those
 * switches. The outer instance passes its Context and SettingsViewModel on to the inner one, and
 * the private helpers at the end run composable bodies directly against the given composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // the box node the group builds itself

package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.Flow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambda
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
 * Each instance draws one of two bodies, picked by branch. The composer arrives as p2 and the
 * changed flags as p3, while neither body reads p1.
 */
class AppearanceSettingsLambda(
    @JvmField val context: Context,
    @JvmField val settingsViewModel: SettingsViewModel,
    @JvmField val branch: Int
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val branch = this.branch
        val unit = kotlin.Unit
        val settingsViewModel = this.settingsViewModel
        val context = this.context
        when (branch) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // A masked value of 16 means the caller marked the input unchanged, so
                // shouldExecute may let the composer skip. For example, changed = 16 gives 16 and
                // allows a skip, while changed = 17 gives 17 and forces the body to run. A skipped
                // group keeps its previous output through skipToGroupEnd.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        // Trace events are only emitted while a trace is recording, and each start
                        // here is closed by the traceEventEnd at the end of the same branch.
                        traceEventStart(
                            -912777791, changed, -1,
                            "com.android.purebilibili.feature.settings.AppearanceSettingsContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppearanceSettingsScreen.kt:983)"
                        )
                    }
                    val modifier = settingsItemModifier(Modifier)
                    // Children are placed at the top start, and the false argument means the box
                    // does not pass its minimum constraints on to them.
                    val policy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    // The hash of this position in the composition is handed to the node through
                    // applyKeyHash below, together with the materialized modifier.
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(modifier)
                    val companion = ComposeUiNode.Companion
                    val constructor = companion.Constructor
                    // The node calls below need an applier to attach the node to, and
                    // invalidApplier reports its absence before any node is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // startReusableNode must be matched by the endNode below. Between them, a new
                    // node is created while the composer is inserting (first composition) and the
                    // existing node is reused otherwise, before its policy, locals, modifier and
                    // key hash are set.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(composer)
                    ComposeNodeSetter.setMeasurePolicyAndLocals(companion, composer, policy, composer, currentCompositionLocalMap)
                    updater.set(materializedModifier, NodeSetHelper.applyKeyHash(companion, composer, compositeKeyHash, composer) as ComposeUiNode.(Modifier) -> Unit)
                    // The inner rows instance is wrapped under key 737073498, the same key the
                    // rows branch passes to traceEventStart, and the wrapper becomes the
                    // SettingsGroup content.
                    val rows = composableLambda(composer, 737073498, true, AppearanceSettingsLambda(context, settingsViewModel, 1))
                    draw(composer) { SettingsGroup(content = slot(rows)) }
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
                    // Initial values stand in until each flow emits: the splash and random
                    // switches start as false, the wallpaper list starts empty and the animation
                    // switch starts as true. Each mapped flow is built on its own read of the
                    // settings data store's data.
                    val splashEnabledData = SettingsManager.getSettingsDataStore(context).data
                    val splashEnabledFlow = MappedSettingsFlow(splashEnabledData, 11)
                    val initialDisabled = false
                    val splashEnabledState = collect(composer, splashEnabledFlow, initialDisabled)
                    val randomData = SettingsManager.getSettingsDataStore(context).data
                    val randomState = collect(composer, MappedPreferenceFlow(randomData, 8), initialDisabled)
                    val wallpapersData = SettingsManager.getSettingsDataStore(context).data
                    val wallpapersState = collect(composer, MappedPreferenceFlow(wallpapersData, 9), emptyList<Any?>())
                    val animationData = SettingsManager.getSettingsDataStore(context).data
                    val animationState = collect(composer, MappedPreferenceFlow(animationData, 7), true)
                    // The custom wallpaper path starts as null, so hasCustomWallpaper stays false
                    // until the flow emits a non-blank string.
                    val customWallpaperState = collect(composer, SettingsKeys.splashWallpaperFlow(context), null)
                    val customWallpaper = customWallpaperState.value as String?
                    val hasCustomWallpaper = !customWallpaper.isNullOrBlank()
                    // The preview is recomputed on first composition, or when changed reports a
                    // list unequal to the one from the last composition; otherwise the remembered
                    // WallpaperPreview is reused.
                    val wallpapersChanged = composer.changed(wallpapersState.value as List<*>)
                    var preview = composer.rememberedValue()
                    if (wallpapersChanged || preview === Composer.Empty) {
                        val wallpapers = wallpapersState.value as List<*>
                        val wallpaperSequence = wallpapers.asSequence()
                        // Every element must be a String or the cast throws. Example: [" a ", "",
                        // "b", " ", "c", "d"] trims and filters to [a, b, c, d], which gives a
                        // count of 4 and the first three entries a, b and c.
                        val mappedSequence = wallpaperSequence.map { (it as String).trim() }
                        val filteredWallpapers = mappedSequence.filter { it.isNotEmpty() }.toList()
                        preview = WallpaperPreview(filteredWallpapers.size, filteredWallpapers.take(3))
                        composer.updateRememberedValue(preview)
                    }
                    val wallpaperPreview = preview as WallpaperPreview

                    val splashIcon = remembered(composer) { rememberSemanticIcon(IconKey.SPLASH_WALLPAPER) }
                    val splashEnabled = splashEnabledState.value as Boolean
                    // The switch callback is rebuilt only when changedInstance sees a different
                    // SettingsViewModel object, so otherwise the switch keeps receiving the same
                    // function. The three remembered handlers take consecutive slots, so their
                    // order here must stay the same across compositions.
                    val splashHandlerChanged = composer.changedInstance(settingsViewModel)
                    var splashHandler = composer.rememberedValue()
                    if (splashHandlerChanged || splashHandler === Composer.Empty) {
                        splashHandler = SettingsViewModelAction(settingsViewModel, 11)
                        composer.updateRememberedValue(splashHandler)
                    }
                    draw(composer) {
                        SettingsSwitchItem(splashIcon, "使用开屏壁纸", "应用启动时显示官方或相册壁纸", splashEnabled, splashHandler as (Boolean) -> Unit, iconTint = IOSBlue)
                    }
                    draw(composer) { SettingsDivider() }

                    val randomIcon = remembered(composer) { rememberSemanticIcon(IconKey.RANDOM_WALLPAPER) }
                    val randomEnabled = randomState.value as Boolean
                    val randomHandlerChanged = composer.changedInstance(settingsViewModel)
                    var randomHandler = composer.rememberedValue()
                    if (randomHandlerChanged || randomHandler === Composer.Empty) {
                        randomHandler = SettingsViewModelAction(settingsViewModel, 12)
                        composer.updateRememberedValue(randomHandler)
                    }
                    draw(composer) {
                        SettingsSwitchItem(randomIcon, "随机展示开屏壁纸", "启动时从可见官方壁纸中随机展示", randomEnabled, randomHandler as (Boolean) -> Unit, iconTint = IOSGreen)
                    }
                    // The preview rows receive the derived WallpaperPreview. They show only while
                    // both the splash switch and the random switch are on, expanding and fading
                    // in, then shrinking and fading out when either turns off.
                    val previewContent = composableLambda(composer, 1377833522, true, PreviewContentLambda(wallpaperPreview, context, 5))
                    draw(composer) {
                        AnimatedVisibility((splashEnabledState.value as Boolean) && (randomState.value as Boolean), enter = expandVertically().plus(fadeIn()), exit = shrinkVertically().plus(fadeOut()), content = slot(previewContent))
                    }
                    draw(composer) { SettingsDivider() }

                    val animationIcon = remembered(composer) { rememberSemanticIcon(IconKey.ANIMATION) }
                    val animationEnabled = animationState.value as Boolean
                    val animationHandlerChanged = composer.changedInstance(settingsViewModel)
                    var animationHandler = composer.rememberedValue()
                    if (animationHandlerChanged || animationHandler === Composer.Empty) {
                        animationHandler = SettingsViewModelAction(settingsViewModel, 13)
                        composer.updateRememberedValue(animationHandler)
                    }
                    draw(composer) {
                        SettingsSwitchItem(animationIcon, "开屏图标遮罩动画", "关闭后不保留图标页，不播放遮罩和飞出动画", animationEnabled, animationHandler as (Boolean) -> Unit, iconTint = IOSPink)
                    }
                    // The custom wallpaper section receives hasCustomWallpaper, the context and
                    // the live state. It shows whenever the splash switch is on, whatever the
                    // random switch is set to.
                    val wallpaperContent = composableLambda(composer, 1110097513, true, WallpaperContentLambda(hasCustomWallpaper, context, customWallpaperState, 0))
                    draw(composer) {
                        AnimatedVisibility(splashEnabledState.value as Boolean, enter = expandVertically().plus(fadeIn()), exit = shrinkVertically().plus(fadeOut()), content = slot(wallpaperContent))
                    }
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

    /** A composable lambda as the slot type of the call it is handed to (a cast with `as` to a function type checks its arity). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> slot(lambda: Any): T = lambda as T

    /** Runs a composable body in [composer], as the decompiled calls that pass the composer themselves did. */
    private fun draw(composer: Composer, content: @Composable () -> Unit) = remembered(composer, content)

    /** The value of a composable call made in [composer]. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> remembered(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

    /** The flow's latest value as state, [initial] until it emits (the library's `collectAsState`). */
    private fun collect(composer: Composer, flow: Flow<*>, initial: Any?): State<Any?> = remembered(composer) { flow.collectAsState(initial) }
}
