/*
 * Packs many small Compose callbacks into one single-argument function type, so one class can act
 * as a draw block, a disposable-effect body, a graphics-layer block, a semantics block or a
 * placement block. Each instance stores two captured objects and one Boolean, and the constructor
 * used fixes startIndex, either hard-coded (3 or 7) or passed in. When Compose calls invoke with
 * its receiver, the when on startIndex casts the captured values to the types that branch expects
 * and runs that body. If startIndex and the stored types disagree, this shows up only at invoke
 * time as a ClassCastException.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.Window

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.RailPredictiveBackState
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SegmentedButtonKt
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostKt
import androidx.compose.material3.WideNavigationRailKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

import com.android.purebilibili.core.theme.ThemeKt
import com.android.purebilibili.feature.video.ui.section.VideoPlayerSectionKt

class ComposeSwitchLambda : (Any?) -> Any? {
    /** Selects which body [invoke] runs. */
    @JvmField
    val startIndex: Int

    /**
     * First captured value; its type depends on startIndex, for example a Transition for branch 3
     * or a State for branch 7.
     */
    @JvmField
    val half: Any?

    @JvmField
    val flag: Boolean

    /**
     * Second captured value, cast per branch together with half.
     */
    @JvmField
    val other: Any?

    constructor(half: Transition<*>?, flag: Boolean, other: SeekableTransitionState<*>?, marker: ConstructorMarker?) {
        // Fixes the graphics-layer alpha branch; the marker argument only tells this signature
        // apart and is not stored.
        startIndex = 3
        this.half = half
        this.flag = flag
        this.other = other
    }

    constructor(half: State<*>?, flag: Boolean, other: Placeable?) {
        // Fixes the segmented-button placement branch.
        startIndex = 7
        this.half = half
        this.flag = flag
        this.other = other
    }

    /**
     * This constructor and the next store the same three values and differ only in argument order,
     * so the branch index is chosen at the call site.
     */
    constructor(half: Any?, other: Any?, flag: Boolean, startIndex: Int) {
        this.startIndex = startIndex
        this.half = half
        this.other = other
        this.flag = flag
    }

    constructor(flag: Boolean, half: Any?, other: Any?, startIndex: Int) {
        this.startIndex = startIndex
        this.flag = flag
        this.half = half
        this.other = other
    }

    /**
     * Runs the branch chosen by startIndex with p1 as the receiver Compose supplies; the draw and
     * alpha branches return Unit, while the others return whatever their delegate returns, such as
     * the result an effect scope expects.
     */
    override fun invoke(p1: Any?): Any? {
        return when (startIndex) {
            0 -> {
                val state = half as ColorPickerState
                val first = other as (Canvas, Size) -> Unit
                val draw = p1 as DrawScope
                val canvas = draw.drawContext.canvas
                // Saving and restoring around the clip keeps it limited to the custom drawing, so
                // the thumb circle drawn after restore is not clipped to the canvas bounds.
                canvas.save()
                canvas.clipRect(0f, 0f, draw.size.width, draw.size.height)
                first(canvas, draw.size)
                canvas.restore()
                val handleCenter = state.lastThumbPosition.value as Offset
                // The radius is converted to pixels with the draw scope's density.
                val radius = with(draw) { state.handleRadius.toPx() }
                // flag only decides whether the thumb is shown; the background is drawn either
                // way.
                if (flag) {
                    canvas.drawCircle(handleCenter, radius, state.thumbPaint)
                }
                // Read so that changes to the count redraw.
                state.updateCount.intValue
                Unit
            }

            1 -> {
                val softwareKeyboardController = half as SoftwareKeyboardController?
                val focusManager = other as FocusManager
                p1 as DisposableEffectScope
                // The effect's result is whatever KeyboardFocusEffect returns for flag and the two
                // controllers.
                KeyboardFocusEffect(flag, softwareKeyboardController, focusManager)
            }

            2 -> {
                val context = half as Activity?
                val view = other as View
                p1 as DisposableEffectScope
                val window: Window? = context?.window
                val insetsController = if (window != null) WindowInsetsController2(window, view) else null
                // Saves the current bar colours and light-bar settings before they change so
                // StatusBarColorEffect can receive them; with no window the colours fall back to 0
                // and the light flags to true.
                val originalStatusBarColor = window?.statusBarColor ?: 0
                val originalNavigationBarColor = window?.navigationBarColor ?: 0
                val isLightStatusBars = insetsController?.impl?.isLightStatusBars() ?: true
                val isLightNavigationBars = insetsController?.impl?.isLightNavigationBars() ?: true
                window?.let {
                    // Hides the system bars, makes both transparent and sets the light-bar
                    // appearance to the opposite of flag, so flag true turns it off and flag false
                    // turns it on.
                    AppHelpers.setSystemBarsVisible(it, false)
                    window?.statusBarColor = Color.Transparent.toArgb()
                    window?.navigationBarColor = Color.Transparent.toArgb()
                    insetsController?.setLightStatusBars(!flag)
                    insetsController?.setLightNavigationBars(!flag)
                }
                StatusBarColorEffect(window, originalStatusBarColor, originalNavigationBarColor, insetsController, isLightStatusBars, isLightNavigationBars)
            }

            3 -> {
                val transition = half as Transition<*>
                val seekableState = other as SeekableTransitionState<*>
                val graphicsLayer = p1 as GraphicsLayerScope
                // Alpha is 0 once the transition has settled and at most 0.5 while seeking; for
                // example, fraction 0.4 gives 0.2 when flag is true and 0.3 when flag is false.
                graphicsLayer.alpha = if (transition.currentState == transition.targetState)
                    0f
                else
                    (if (flag) seekableState.fraction else 1f - seekableState.fraction) * 0.5f
                Unit
            }

            4 -> {
                val pagerState = half as PagerState
                val scope = other as CoroutineScope
                val receiver = p1 as SemanticsPropertyReceiver
                PagerKt.h(flag, pagerState, scope, receiver)
            }

            5 -> {
                val state = half as MutableState<*>
                val intState = other as MutableIntState
                p1 as DisposableEffectScope
                // Builds toggle callbacks from flag and both states, registers them with
                // OverlaySettings, then returns a ReplyRefreshTask wrapping the same callbacks
                // (variant 9) as the effect's result.
                val toggleCallbacks = ExpandableToggleCallbacks(flag, state, intState)
                OverlaySettings.register(toggleCallbacks)
                ReplyRefreshTask(toggleCallbacks, 9)
            }

            // Branch 6 and every later branch only cast the captured values and forward them, with
            // p1, to the named function.
            6 -> SearchBarDefaults.r(flag, half as CoroutineScope, other as SearchBarState, p1 as FocusState)
            7 -> SegmentedButtonKt.g(half as State<*>, flag, other as Placeable, p1 as Placeable.PlacementScope)
            8 -> SnackbarHostKt.c(
                flag,
                half as String?,
                other as SnackbarData?,
                p1 as SemanticsPropertyReceiver
            )
            // Same argument shape as branch 8, but with the Material snackbar types instead of the
            // Material 3 ones.
            9 -> androidx.compose.material.SnackbarHostKt.d(
                flag,
                half as String?,
                other as androidx.compose.material.SnackbarData?,
                p1 as SemanticsPropertyReceiver
            )
            10 -> ThemeKt.themeDisposableEffect(
                flag,
                half as Context?,
                other as MutableIntState,
                p1 as DisposableEffectScope
            )
            // Any other startIndex, 12 or above or negative, reaches the wide navigation rail
            // graphics-layer call after this.
            11 -> VideoPlayerSectionKt.playerDisposableEffect(flag, half as DanmakuManager?, other as PlayerStateHolder?, p1 as DisposableEffectScope)
            else -> WideNavigationRailKt.k(half as Animatable<*, *>?, other as RailPredictiveBackState, flag, p1 as GraphicsLayerScope)
        }
    }
}
