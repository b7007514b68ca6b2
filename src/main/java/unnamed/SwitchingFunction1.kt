/*
 * A single Function1 implementation stands in for many unrelated one-argument callbacks: each
 * instance fixes a kind and three captured values when built, and invoke picks a branch by kind,
 * casts the captured values and its argument p1 to the types that branch expects, and runs it.
 * Some branches forward everything to a static helper; others run inline logic for color picking,
 * page and episode selection, episode lists, text-layout font sizing, navigation transition
 * choice, rotation sensor setup and dynamic deletion. The casts are not checked against kind, so a
 * caller must pair each kind with captured values of the right types in the right order, or a cast
 * fails when invoke runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import androidx.lifecycle.LifecycleOwner

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DateRangePickerKt
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Density
import com.android.purebilibili.core.theme.formatMd3CustomColorHex
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.BangumiEpisode
import com.android.purebilibili.data.model.response.Page
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.navigation.AppNavigationKt

/**
 * Shared function object whose body is chosen by [kind]; [firstArg], [secondArg] and [thirdArg]
 * hold the values captured for that body.
 */
class SwitchingFunction1(@JvmField val kind: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?, @JvmField val thirdArg: Any?) : Function1<Any?, Any?> {
    /**
     * Builds a kind 23 instance and reorders its arguments so that lifecycleProvider lands in
     * firstArg and context in secondArg, which is the order branch 23 reads them in.
     */
    constructor(context: Context, lifecycleProvider: LifecycleOwner, state: MutableState<*>) : this(23, lifecycleProvider, context, state)
    /**
     * Swaps the last two parameters so that function is stored in secondArg; Kotlin overload
     * resolution picks this constructor over the primary one whenever the fourth argument is
     * statically a Function1, so such calls get this swapped storage order.
     */
    constructor(kind: Int, firstArg: Any?, thirdArg: Any?, function: Function1<*, *>) : this(kind, firstArg, function, thirdArg)
    /**
     * Builds a kind 29 instance, which no branch matches, so it reaches the else branch; the specs
     * go to firstArg and secondArg and onSettle to thirdArg, matching how that branch reads them.
     */
    constructor(onSettle: Function0<*>, animationSpec: AnimationSpec<*>, decayAnimationSpec: DecayAnimationSpec<*>) : this(29, animationSpec, decayAnimationSpec, onSettle)

    /**
     * Branches that only cause side effects return Unit, forwarding branches return whatever their
     * helper returns, kinds 19 and 23 return disposal objects, and kind 14 returns a transform
     * result.
     */
    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            // Forwarding branches pass firstArg, secondArg and thirdArg in stored order with p1
            // last; the else branch is the only one that reorders them.
            0 -> return AccessibilityServiceStateProvider_androidKt.f(this.firstArg as LifecycleOwner, this.secondArg as Function1<*, *>, this.thirdArg as Function0<*>, p1 as DisposableEffectScope)
            1 -> return AppBarKt.y(this.firstArg as ProgressState, this.secondArg as TopAppBarState, this.thirdArg as ProgressState, p1 as AnimationScope<*, *>)
            2 -> return AppBarKt.d(this.firstArg as ProgressState, this.secondArg as BottomAppBarState, this.thirdArg as ProgressState, p1 as AnimationScope<*, *>)
            3 -> return AppNavigationKt.onNavigationEvent(this.firstArg as NavigationHandle, this.secondArg as Context, this.thirdArg as MutableState<*>, p1 as NavigationEvent)
            4 -> {
                val mutableState = this.firstArg as MutableState<String?>
                val function1 = this.secondArg as Function1<*, *>
                val mutableValue = this.thirdArg as MutableLongState
                val colorEnvelope = p1 as ColorEnvelope
                // Only events with fromUser true are applied; color changes marked as not from the
                // user leave the state and callbacks untouched.
                if (colorEnvelope.fromUser) {
                    val colorHex = formatMd3CustomColorHex(colorEnvelope.color)
                    // The formatted hex is compared with the stored one, so repeated user events
                    // for the same color write state and notify only once.
                    if (!Equality.safeEquals(colorHex, mutableState.value)) {
                        mutableState.value = colorHex
                        SettingsComposablesKt.notifyColorChanged(function1, mutableValue)
                    }
                }
                return Unit
            }
            5 -> {
                val viewInfo = this.firstArg as ViewInfo
                val playerViewModel = this.secondArg as PlayerViewModel
                val mutableState = this.thirdArg as MutableState<Boolean>
                // p1 is a zero-based page index; an index outside pages gives null, and then
                // neither the flag nor playback is touched.
                val page = viewInfo.pages.getOrNull(p1 as Int) as Page?
                if (page != null) {
                    // The boolean state is cleared before the load is started for the chosen page.
                    mutableState.value = false
                    // Only bvid and the page's cid come from the data; the other arguments are
                    // literals passed as they stand.
                    PlayerViewModel.`loadVideo$default`(playerViewModel, viewInfo.bvid, 0L, false, true, false, null, null, page.cid, 0L, 374, null)
                }
                return Unit
            }
            6 -> {
                val bangumiDetail = this.firstArg as BangumiDetail
                val function1 = this.secondArg as Function1<*, *>
                val function0 = this.thirdArg as Function0<*>
                val lazyListScope = p1 as LazyListScope
                val seasons = bangumiDetail.seasons
                val keySelector = SeasonKeySelector(23)
                // One lazy item is emitted per season, each with a key, a content type and
                // composable content that gets the season list, the detail and both callbacks.
                lazyListScope.items(seasons.size, ItemKeyLambda(keySelector, seasons, 3), ItemTypeProvider(seasons, 7), composableLambdaInstance(802480018, true, SeasonItemContent(seasons, bangumiDetail, function1, function0)))
                return Unit
            }
            7 -> {
                val bangumiDetail = this.firstArg as BangumiDetail
                val bangumiEpisode = this.thirdArg as BangumiEpisode
                val function1 = this.secondArg as Function1<*, *>
                val lazyListScope = p1 as LazyListScope
                val list = bangumiDetail.episodes
                val keySelector = EpisodeKeySelector(13)
                // Unlike kind 8, this branch reads the list from bangumiDetail.episodes and passes
                // 1 as the last argument to EpisodeItemContent, where kind 8 uses a captured list
                // and passes 0.
                lazyListScope.items(list.size, ItemKeyLambda(keySelector, list, 11), ItemTypeProvider(list, 15), composableLambdaInstance(802480018, true, EpisodeItemContent(list, bangumiEpisode, function1, 1)))
                return Unit
            }
            8 -> {
                val list = this.firstArg as List<*>
                val bangumiEpisode = this.thirdArg as BangumiEpisode
                val function1 = this.secondArg as Function1<*, *>
                val lazyListScope = p1 as LazyListScope
                val keySelector = EpisodeKeySelector(12)
                lazyListScope.items(list.size, ItemKeyLambda(keySelector, list, 10), ItemTypeProvider(list, 14), composableLambdaInstance(802480018, true, EpisodeItemContent(list, bangumiEpisode, function1, 0)))
                return Unit
            }
            9 -> {
                val bangumiDetail = this.firstArg as BangumiDetail
                val function1 = this.secondArg as Function1<BangumiEpisode, Unit>
                val mutableState = this.thirdArg as MutableState<Boolean>
                val index = p1 as Int
                // p1 is treated as one-based: index 1 selects episodes[0], while index 0 or any
                // index past the end yields null and skips the callback.
                val bangumiEpisode = bangumiDetail.episodes.getOrNull(index - 1) as BangumiEpisode?
                if (bangumiEpisode != null) {
                    function1.invoke(bangumiEpisode)
                }
                // The flag is cleared whether or not an episode was found.
                mutableState.value = false
                return Unit
            }
            10 -> {
                val textFieldCallback = this.firstArg as TextFieldCallback
                val density = this.thirdArg as Density
                val function1 = this.secondArg as Function1<TextLayoutResult, Unit>
                val textLayoutResult = p1 as TextLayoutResult
                val mutableState = textFieldCallback.layoutResultState
                // The new layout is stored in the shared state first and then read back, so the
                // measuring below works on this layout.
                mutableState.value = textLayoutResult
                val layoutResult = mutableState.value
                var fontSizeChanged = false
                if (layoutResult != null) {
                    var truePosition = layoutResult.layoutInput.text.text.length
                    // When the laid-out text length differs from the current value's length, the
                    // layout describes other text, so span measuring is skipped and only the
                    // callback runs.
                    if (truePosition != textFieldCallback.currentValue().text.length) {
                        textFieldCallback.valueState.value
                        function1.invoke(textLayoutResult)
                        return Unit
                    }
                    val multiParagraph = layoutResult.multiParagraph
                    // Only measure spans that lie within the lines actually shown
                    if (multiParagraph.didExceedMaxLines && multiParagraph.maxLines > 0 && multiParagraph.maxLines != Int.MAX_VALUE && multiParagraph.lineCount > 0) {
                        // For example, with maxLines 3 and lineCount 5 this becomes getLineEnd(2),
                        // the end offset of the third line, and spans ending past it are left
                        // unmeasured.
                        truePosition = layoutResult.getLineEnd(Math.min(multiParagraph.maxLines, multiParagraph.lineCount) - 1)
                    }
                    // The loop runs over a list produced by toList, so updating tags and fontSizes
                    // inside it does not touch the collection being walked.
                    for (item in textFieldCallback.blocks.toList()) {
                        val tag = (item as HtmlBlockNode).content
                        if (tag is HtmlTtsHighLightedText) {
                            // A span is measured only when its text is non-empty and its range
                            // lies within 0 to truePosition.
                            if (tag.span().text.length > 0 && tag.span().range.min >= 0 && tag.span().range.max <= truePosition) {
                                val horizontalPosition = layoutResult.getHorizontalPosition(tag.span().range.min, true)
                                // The width is the distance between the horizontal positions of
                                // the range start and end, taken as an absolute value and
                                // converted from pixels to sp; for example, 40 px at density 2
                                // with font scale 1 gives 20 sp.
                                val sp = with(density) { Math.abs(layoutResult.getHorizontalPosition(tag.span().range.max, true) - horizontalPosition).toSp() }
                                // A tag is updated and marked changed only when the measured size
                                // differs from its current size.
                                if (tag.fontSize() != sp) {
                                    tag.updateFontSize(sp)
                                    fontSizeChanged = true
                                }
                                // Sizes are keyed by span text, so two spans with the same text
                                // share one entry and the last one measured wins.
                                textFieldCallback.fontSizes.put(tag.span().text, sp)
                            }
                        }
                    }
                }
                if (fontSizeChanged) {
                    // The value is rebuilt once after the loop, and only when at least one tag
                    // changed size.
                    textFieldCallback.applyValue(textFieldCallback.buildValue())
                }
                textFieldCallback.valueState.value
                // Both paths end by passing the new layout result to the callback.
                function1.invoke(textLayoutResult)
                return Unit
            }
            11 -> return BasicTooltipKt.c(this.firstArg as String, this.secondArg as CoroutineScope, this.thirdArg as BasicTooltipState, p1 as SemanticsPropertyReceiver)
            12 -> return androidx.compose.material3.internal.BasicTooltipKt.h(this.firstArg as CoroutineScope, this.secondArg as MutableState<*>, this.thirdArg as TooltipState, p1 as FocusState)
            13 -> return androidx.compose.material3.internal.BasicTooltipKt.j(this.firstArg as String, this.secondArg as CoroutineScope, this.thirdArg as TooltipState, p1 as SemanticsPropertyReceiver)
            14 -> {
                val navTransitionState = this.firstArg as NavTransitionState
                val set = this.secondArg as Set<*>
                val route = this.thirdArg as String
                val segment = p1 as AnimatedContentTransitionScope<*>
                // The transition mode starts from the state's forward mode and is replaced only by
                // the cases below.
                var sharedElementMode = navTransitionState.forward
                val initialEntryId = NavRouteUtils.entryId(segment.initialState as NavStackState)
                val targetEntryId = NavRouteUtils.entryId(segment.targetState as NavStackState)
                val initialRoute = NavRouteUtils.normalizeRoute(initialEntryId)
                val targetRoute = NavRouteUtils.normalizeRoute(targetEntryId)
                val currentRoute = NavRouteUtils.normalizeRoute(route)
                // The target counts as the space screen when its normalized route is exactly
                // "space" or starts with "space/", compared case-sensitively.
                if (Equality.safeEquals(targetRoute, "space") || (targetRoute != null && targetRoute.startsWith("space/", false))) {
                    val collection = ArrayList<String>()
                    for (item in set as Iterable<String>) {
                        // Routes from the set are normalized the same way as the entry routes, and
                        // entries that normalize to null are dropped.
                        val route2 = NavRouteUtils.normalizeRoute(item)
                        if (route2 != null) {
                            collection.add(route2)
                        }
                    }
                    val routes = collection.toSet()
                    // Coming from "main_host" or from any route in the set chooses SPACE_FORWARD
                    // and returns at once; other sources fall through to the checks below.
                    if (Equality.safeEquals(initialRoute, "main_host") || routes.contains(initialRoute)) {
                        sharedElementMode = SharedElementMode.SPACE_FORWARD
                        return SharedElementResult.transformFor(sharedElementMode)
                    }
                }
                // Light transitions are considered only while the mode is still FALLBACK, so any
                // other starting forward mode is kept; for example, FALLBACK with a light settings
                // transition becomes SETTINGS_IOS_PUSH_FORWARD, and a light non-settings one
                // becomes LIGHT_SIBLING_FORWARD.
                if (sharedElementMode == SharedElementMode.FALLBACK && NavRouteUtils.isLightTransition(initialRoute, targetRoute, currentRoute)) {
                    sharedElementMode = if (NavRouteUtils.isSettingsTransition(initialRoute, targetRoute, currentRoute)) SharedElementMode.SETTINGS_IOS_PUSH_FORWARD else SharedElementMode.LIGHT_SIBLING_FORWARD
                }
                return SharedElementResult.transformFor(sharedElementMode)
            }
            15 -> return BorderLogic.e(this.firstArg as BorderLogic, this.secondArg as RoundRect, this.thirdArg as Brush, p1 as DrawScope)
            16 -> return androidx.compose.material3.internal.ripple.BorderLogic.c(this.firstArg as androidx.compose.material3.internal.ripple.BorderLogic, this.secondArg as Outline.Rounded, this.thirdArg as Brush, p1 as DrawScope)
            17 -> return BorderLogic.b(this.firstArg as BorderLogic, this.secondArg as Rect, this.thirdArg as Brush, p1 as DrawScope)
            18 -> {
                val textPayload = this.firstArg as TextPayload
                val taskScope = this.secondArg as CoroutineScope
                val context = this.thirdArg as Context
                val intValue = p1 as Int
                val text = textPayload.text
                // The action runs in a coroutine launched in the captured scope with the payload
                // text and p1, and invoke returns without waiting for it.
                ParallelKt.launch(taskScope, null, null, ContextActionBlock(context, text, intValue, null, 1), 3)
                return Unit
            }
            19 -> {
                val circleRippleState = this.firstArg as CircleRippleState
                val longValue = this.thirdArg as Long?
                val function1 = this.secondArg as Function1<*, *>
                // The coroutine is launched in the ripple state's own scope on the main dispatcher
                // and gets the state, the nullable long and the callback.
                val job = ParallelKt.launch(circleRippleState.scope, MainDispatcherSource.dispatcher, null, TimedCallbackBlock(circleRippleState, longValue, function1, null, 6), 2)
                // Instead of Unit, this branch returns a DisposeAction built from the launched job
                // and the ripple state.
                return DisposeAction(job, circleRippleState, 3)
            }
            20 -> return CoreTextFieldKt.b(this.firstArg as LegacyTextFieldState, this.secondArg as TextFieldValue, this.thirdArg as OffsetMapping, p1 as DrawScope)
            21 -> return DateRangePickerKt.z(this.firstArg as Long?, this.secondArg as Long?, this.thirdArg as Function2<*, *, *>, p1 as Long?)
            22 -> return DefaultTextContextMenuDropdownProvider_androidKt.j(this.firstArg as TextContextMenuData, this.secondArg as Context, this.thirdArg as TextContextMenuSession, p1 as ContextMenuScope)
            23 -> {
                val context = this.secondArg as Context
                val lifecycleProvider = this.firstArg as LifecycleOwner
                val mutableState = this.thirdArg as MutableState<*>
                // The safe cast yields null when no SensorManager is available, which leads to the
                // empty result below.
                var sensorManager = context.getSystemService("sensor") as? SensorManager
                var sensor: Sensor? = null
                // Prefer the game rotation vector (15), otherwise fall back to the rotation vector (11)
                val defaultSensor = sensorManager?.getDefaultSensor(15)
                if (sensorManager != null && defaultSensor != null) {
                    sensor = defaultSensor
                } else if (sensorManager != null) {
                    sensor = sensorManager.getDefaultSensor(11)
                }
                val result: Any
                if (sensorManager != null && sensor != null) {
                    // A 3x3 rotation matrix needs 9 floats and an orientation reading holds 3
                    // angles, the array sizes SensorManager uses for these conversions.
                    val rotationMatrix = FloatArray(9)
                    val orientation = FloatArray(3)
                    val progress1 = ProgressState(0)
                    val progress2 = ProgressState(0)
                    val progress3 = ProgressState(0)
                    val progress4 = ProgressState(0)
                    val flag1 = FlagRef(0)
                    val flag2 = FlagRef(0)
                    // The listener and the observer share flag1, and the listener gets the four
                    // progress states and the captured state.
                    val listener = RotationSensorListener(rotationMatrix, orientation, flag1, progress1, progress2, progress3, progress4, mutableState)
                    val observer = SensorLifecycleObserver(flag2, sensorManager, listener, sensor, flag1)
                    val lifecycle = lifecycleProvider.lifecycle
                    // Only the observer is attached to the lifecycle here; it gets the sensor
                    // manager, listener and sensor, while this branch never registers the listener
                    // itself.
                    lifecycle.addObserver(observer)
                    // The result holds the lifecycle, the observer, both flags, the manager and
                    // the listener, which are all the objects this branch set up.
                    result = SensorDisposeResult(lifecycle, observer, flag2, sensorManager, listener, flag1)
                } else {
                    // When no manager or sensor is available, an empty result is returned, so
                    // callers get a result in both cases.
                    result = EmptyDisposeResult(2)
                }
                return result
            }
            24 -> return DragHandleKt.a(this.firstArg as DragHandleShapes, this.secondArg as State<*>, this.thirdArg as MutableState<*>, p1 as GraphicsLayerScope)
            25 -> return DragHandleKt.e(this.firstArg as DragHandleColors, this.secondArg as State<*>, this.thirdArg as MutableState<*>, p1 as DrawScope)
            26 -> return DrawerKt.E(this.firstArg as String, this.secondArg as DrawerState, this.thirdArg as CoroutineScope, p1 as SemanticsPropertyReceiver)
            27 -> return DrawerKt.D(this.firstArg as String, this.secondArg as BottomDrawerState, this.thirdArg as CoroutineScope, p1 as SemanticsPropertyReceiver)
            28 -> {
                val dynamicViewModel = this.firstArg as DynamicViewModel
                val context = this.secondArg as Context
                val function0 = this.thirdArg as Function0<*>
                val dynamicDeleteAction = p1 as DynamicDeleteAction
                // The delete request gets a callback that captures the context and the completion
                // function, and invoke returns without waiting for the deletion.
                dynamicViewModel.deleteDynamic(dynamicDeleteAction, DeleteResultCallback(1, context, function0))
                return Unit
            }
            else -> return EnterAlwaysSearchBarScrollBehavior.Companion.a(this.thirdArg as Function0<*>, this.firstArg as AnimationSpec<*>, this.secondArg as DecayAnimationSpec<*>, p1 as List<*>)
        }
    }
}
