/*
 * Packs many small state-update callbacks into one function object whose caseIndex, fixed at
 * construction, picks the behaviour. Each call casts the incoming value to the type its case
 * expects. Most cases then write the value, as is or transformed, into the shared MutableState or
 * hand both to a helper. One case instead reads the state as an optional region and paints a
 * dimming overlay on the given draw scope. A value of the wrong type fails its cast with a
 * ClassCastException.
 */
package unnamed

import kotlin.math.roundToInt
import androidx.compose.foundation.text.a
import androidx.compose.foundation.text.contextmenu.internal.d
import androidx.compose.foundation.text.contextmenu.provider.b
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.n
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImagePainter

import com.android.purebilibili.feature.home.components.updateTabTitle
import com.android.purebilibili.navigation.updateDuration
import com.android.purebilibili.navigation.updateEnabled
import com.android.purebilibili.navigation.updateId
import com.android.purebilibili.navigation.updateQuery
import com.android.purebilibili.navigation.updateTimestamp
import com.android.purebilibili.navigation.updateTitle

import java.util.Locale

class StateUpdateLambda2(
    private val state: MutableState<Any?>,
    private val caseIndex: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // Indices outside 0 to 28 all fall through to updateTabTitle, with the value cast to
        // String.
        return when (caseIndex) {
            0 -> {
                state.value = value as Boolean
                Unit
            }
            1 -> {
                state.value = value as Boolean
                Unit
            }
            2 -> {
                state.value = value as String
                Unit
            }
            3 -> {
                state.value = value as String
                Unit
            }
            4 -> d(state, value as LayoutCoordinates)
            // For input 335 the step count is (335 − 280) / 20 = 2.75, which rounds to 3.
            // roundToInt rounds halves up, so 290 becomes index 300.
            5 -> {
                // Shifts by 280 and divides by 20 so the rounding works on a step count, then
                // scales back. A step count of 3 gives index 340.
                state.value = ImageStyles.fromIndex((((value as Float) - 280f) / 20f).roundToInt() * 20 + 280)
                Unit
            }
            6 -> updateTimestamp(state, value as Long)
            7 -> updateDuration(state, value as Long)
            8 -> updateQuery(state, value as String)
            9 -> updateTitle(state, value as String)
            10 -> updateId(state, value as Long)
            11 -> updateEnabled(state, value as Boolean)
            12 -> {
                state.value = value as IntSize
                Unit
            }
            13 -> {
                // Here the state holds a ScreenshotRegion or null, and the passed value is only
                // the canvas to paint on.
                val scope = value as DrawScope
                val rect = state.value as ScreenshotRegion?
                if (rect == null) {
                    // Without a region the whole canvas gets a lighter, uniform dim.
                    scope.drawRect(
                        color = Color.Black.copy(alpha = 0.34f),
                    )
                } else {
                    // Dim the area around the region, then outline the region with a dashed border.
                    val left = rect.left
                    val top = rect.top
                    val right = rect.right
                    val bottom = rect.bottom
                    val color = Color.Black.copy(alpha = 0.40f)
                    val width = scope.size.width
                    val height = scope.size.height
                    // The four bands cover the canvas outside the region without overlapping. The
                    // top and bottom bands span the full width, and the side bands cover only the
                    // region's height. With width 1080 and a region from x 100 to 500, the right
                    // band starts at 500 and is 580 wide.
                    scope.drawRect(color, Offset.Zero, Size(width, top))
                    scope.drawRect(color, Offset(0f, bottom), Size(width, height - bottom))
                    scope.drawRect(color, Offset(0f, top), Size(left, bottom - top))
                    scope.drawRect(color, Offset(right, top), Size(width - right, bottom - top))
                    // The border is drawn after the dimming so it stays on top. Its dashes are 18
                    // px on and 10 px off, and its 2 dp width is converted with the scope's
                    // density.
                    scope.drawRect(
                        Color.White,
                        Offset(left, top),
                        Size(right - left, bottom - top),
                        style = Stroke(
                            width = with(scope) { 2.dp.toPx() },
                            cap = StrokeCap.Butt,
                            join = StrokeJoin.Miter,
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(18f, 10f), 0f),
                        ),
                    )
                }
                Unit
            }
            14 -> {
                // Locale.ROOT keeps uppercasing independent of the device language. The result is
                // then cut to at most 9 characters, so "abc" becomes "ABC".
                val s1 = (value as String).uppercase(Locale.ROOT)
                state.value = s1.take(9)
                Unit
            }
            15 -> {
                state.value = value as ItemEvent
                Unit
            }
            16 -> {
                state.value = value as Boolean
                Unit
            }
            17 -> {
                val coordinates = value as LayoutCoordinates
                // Stores the bounds in window coordinates as a Rect, replacing the previous value
                // on each call.
                state.value = coordinates.boundsInWindow()
                Unit
            }
            18 -> {
                // This value is only truncated, not uppercased, and shorter strings are stored
                // whole.
                state.value = (value as String).take(8)
                Unit
            }
            19 -> {
                state.value = value as ResizeMode
                Unit
            }
            20 -> {
                val offset = value as Offset
                // The offset is unused, and each call just flips the stored Boolean.
                state.value = !(state.value as Boolean)
                Unit
            }
            21 -> {
                state.value = value as String
                Unit
            }
            22 -> {
                state.value = value as Boolean
                Unit
            }
            23 -> b(state, value as LayoutCoordinates)
            24 -> a(state, value as List<*>)
            25 -> n(state, value as TextAnnotatedStringNode.TextSubstitutionValue)
            26 -> {
                state.value = value as Boolean
                Unit
            }
            27 -> {
                // This cast only checks the event type. The state is an integer raised by one per
                // call, so 2 becomes 3.
                value as AsyncImagePainter.State.Error
                state.value = (state.value as Number).toInt() + 1
                Unit
            }
            28 -> {
                state.value = value as String
                Unit
            }
            else -> updateTabTitle(state, value as String)
        }
    }
}
