/*
 * Runs one-argument callbacks bound to a single MutableFloatState, with kind fixed at construction
 * selecting the branch. Most branches write the incoming Float straight into the state, and two
 * pass it through clampSpeed first. Two more hand an IntSize and the state to functions in
 * BottomControlBarKt and PortraitProgressBarKt. One reads the state into a layer offset, and the
 * last stores a layout's left edge. The type p1 must have depends on kind, and a mismatch throws
 * ClassCastException.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntSize

import com.android.purebilibili.feature.video.ui.overlay.BottomControlBarKt
import com.android.purebilibili.feature.video.ui.overlay.PortraitProgressBarKt

import kotlin.jvm.functions.Function1

// Float state callbacks merged into one class; `kind` selects which one runs.
class FloatStateUpdater(
    val state: MutableFloatState,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                state.floatValue = (p1 as Float)
                return Unit
            }

            1 -> return BottomControlBarKt.onBarSizeChanged(state, p1 as IntSize)

            2 -> {
                val layerScope = p1 as GraphicsLayerScope
                // Reads rather than writes: the stored value becomes the layer's translationY, so
                // later writes to this state change the offset.
                layerScope.translationY = state.floatValue
                return Unit
            }

            3 -> {
                state.floatValue = (p1 as Float)
                return Unit
            }

            4 -> {
                // Unlike the plain setters, kinds 4 and 5 store the result of clampSpeed, not the
                // raw Float.
                state.floatValue = clampSpeed(p1 as Float)
                return Unit
            }

            5 -> {
                state.floatValue = clampSpeed(p1 as Float)
                return Unit
            }

            6 -> {
                state.floatValue = (p1 as Float)
                return Unit
            }

            7 -> {
                state.floatValue = (p1 as Float)
                return Unit
            }

            8 -> {
                state.floatValue = (p1 as Float)
                return Unit
            }

            9 -> {
                state.floatValue = (p1 as Float)
                return Unit
            }

            10 -> return PortraitProgressBarKt.onProgressBarSizeChanged(state, p1 as IntSize)

            11 -> {
                state.floatValue = (p1 as Float)
                return Unit
            }

            else -> {
                // Any kind outside 0 to 11 lands here, so p1 must then be LayoutCoordinates; only
                // the left x of its window bounds is kept.
                state.floatValue = (p1 as LayoutCoordinates).boundsInWindow().left
                return Unit
            }
        }
    }
}
