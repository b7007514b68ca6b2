/*
 * Draws one navigation entry during a transition as its body, which may be clipped to rounded
 * corners, may get an extra pointer-input handler, and may be covered by a black scrim. The
 * entry's value from finalOffset is compared with the blurStart and blurEnd range to decide the
 * clipping and whether the scrim appears. The corner radius comes from the window or a framework
 * dimension and is zero in multi-window mode.
 */
package unnamed

import android.app.Activity
import android.os.Build
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

// Navigation 过渡动画内容
class NavTransitionContent(
    private val finalOffset: ScoreFunction,
    private val targetEntry: ComposableTabGroup,
    private val blurStart: Float,
    private val blurEnd: Float,
    private val isForward: Boolean,
    private val surface: NavTransitionEffects,
    private val rightPaneExpanded: Boolean,
    private val transition: Transition<*>,
    private val seekableState: SeekableTransitionState<*>,
) {
    @Composable
    fun Content() {
        val key = AnimatedSceneKey(targetEntry)
        val idx = finalOffset.indexOf(key)
        // An entry missing from finalOffset counts as being at blurEnd. With blurStart 0 and
        // blurEnd 1 it gets offset 1, so it has corners when going back but no scrim.
        val offset = if (idx >= 0) finalOffset.values[idx] else blurEnd
        val maxOffset = max(blurStart, blurEnd)
        // Corners are clipped only when going back, when blurStart and blurEnd differ, and when
        // offset is above the lower of the two. For example, the range 0..1 with offset 0.4
        // qualifies.
        val blurModifier3 = if (!isForward && offset > min(blurStart, blurEnd) && blurStart != blurEnd) {
            val activity: Activity? = LocalHostActivity.current
            val isMultiWindow = activity != null && activity.isInMultiWindowMode
            // In multi-window mode the system corner radius is not applied
            val cornerRadius = if (!isMultiWindow) {
                val context = LocalContext.current
                val density = LocalDensity.current.density
                val rootWindowInsets = LocalView.current.rootWindowInsets
                // Pixels are recomputed only when the context or the window insets change. The
                // value is the window's rounded corner on API 31+, else the framework
                // bottom-corner dimension, else 0.
                val radiusPx = remember(context, rootWindowInsets) {
                    val systemRadius = if (Build.VERSION.SDK_INT >= 31 && rootWindowInsets != null) {
                        WindowCorners.roundedCorner(rootWindowInsets)?.radius?.takeIf { it > 0 }
                    } else {
                        null
                    }
                    // Fall back to the framework dimension when the insets report no corner
                    systemRadius ?: run {
                        val identifier = context.resources
                            .getIdentifier("rounded_corner_radius_bottom", "dimen", "android")
                        if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0
                    }
                }
                (radiusPx / density).dp
            } else {
                0.dp
            }
            // With the right pane expanded, the radius goes to the second and third corner
            // arguments; otherwise it goes to the first and fourth.
            if (rightPaneExpanded) {
                Modifier.roundedCorners(0.dp, cornerRadius, cornerRadius, 0.dp)
            } else {
                Modifier.roundedCorners(cornerRadius, 0.dp, 0.dp, cornerRadius)
            }
        } else {
            Modifier
        }
        val blurModifier4 = if (surface.enabled && !isForward && targetEntry != transition.targetState) {
            remember { Modifier.pointerInput(Unit, NavPointerHandlers.inTransition) }
        } else {
            Modifier
        }
        val finalBlurModifier = Modifier.then(blurModifier3).then(blurModifier4)
        Box(modifier = finalBlurModifier) {
            targetEntry.body()
            // The scrim is drawn after the body, so it sits on top. It appears only while offset
            // is below the larger of blurStart and blurEnd.
            if (offset < maxOffset) {
                val isCurrent = targetEntry == transition.currentState
                val layerBlock = remember(transition, isCurrent, seekableState, surface) {
                    ScrimLayerBlock(transition, isCurrent, seekableState, surface)
                }
                Box(Modifier.fillMaxSize().graphicsLayer(layerBlock).background(Color.Black))
            }
        }
    }
}
