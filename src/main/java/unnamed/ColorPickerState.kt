/*
 * Turns a pointer position into a picked color and publishes it. `update` asks `colorAtPoint` for
 * a color and a point, and stores the point. When the raw color has changed, it rebuilds
 * `colorState` through `hsvToColor` using the slider values. `notifyColorChanged` then pushes a
 * `ColorSelection` with a hex code into `selectionFlow`.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ColorPickerState(val scope: PickerScope) {
    var useBrightness: Boolean = false
    var useSaturation: Boolean = false
    var colorAtPoint: PointColorLookup? = null
    var canvasSize: Size = Size.Zero
    val pointState: MutableState<Offset> = mutableStateOf(Offset(0f, 0f))
    /**
     * `selectedPoint` is the same state object as `pointState`, so a write through either name is
     * seen by both; `selectedColor` likewise shares `colorState`.
     */
    val selectedPoint: MutableState<Offset> = pointState
    val colorState: MutableState<Color> = mutableStateOf(Color.Transparent)
    val selectedColor: MutableState<Color> = colorState
    /**
     * Holds the color last returned by `colorAtPoint`, before any slider adjustment; `update`
     * compares new lookups against it.
     */
    val rawColor: MutableState<Color> = mutableStateOf(Color.Transparent)
    val alpha: MutableFloatState = mutableFloatStateOf(1.0f)
    val brightness: MutableFloatState = mutableFloatStateOf(1.0f)
    val saturation: MutableFloatState = mutableFloatStateOf(1.0f)
    val paletteFlow: StateCell = StateCells.create(null)
    val paletteState: MutableState<Any?> = mutableStateOf(null)
    val selectorSize: Dp = 12.dp
    val selectorPaint: Paint = Paint().apply { color = Color.White }
    val enabled: MutableState<Boolean> = mutableStateOf(true)
    val revision: MutableIntState = mutableIntStateOf(0)
    val selectionFlow: StateCell = StateCells.create(null)

    // Rebuilds the color from its hue, replacing saturation and brightness by the slider values when enabled.
    fun hsvToColor(color: Color): Color {
        val hsv = ColorUtils.toHsv(color)
        val hue = (hsv.first as Number).toFloat()
        val colorSaturation = (hsv.second as Number).toFloat()
        val colorValue = (hsv.third as Number).toFloat()
        val s = if (useSaturation) saturation.floatValue else colorSaturation
        val v = if (useBrightness) brightness.floatValue else colorValue
        // The source alpha is dropped. Example: pure red (hue 0, s 1, v 1) with `useSaturation` on
        // and `saturation` 0.5 comes out as red 1, green 0.5, blue 0.5, fully opaque.
        return Color.hsv(hue, s, v, 1.0f)
    }

    fun notifyColorChanged(fromUser: Boolean, source: CanvasScope) {
        val color = colorState.value
        // Each channel is scaled to 0–255 and truncated, so 0.5 gives 127 and 1.0 gives 255; when
        // called from `update`, the alpha byte is 255 because `hsvToColor` sets alpha to 1.
        val alphaByte = (color.alpha * 255.0f).toInt()
        val red = (color.red * 255.0f).toInt()
        val green = (color.green * 255.0f).toInt()
        val blue = (color.blue * 255.0f).toInt()
        val hexCode = TextJoin.concat(
            ColorUtils.toHexByte(alphaByte),
            ColorUtils.toHexByte(red),
            ColorUtils.toHexByte(green),
            ColorUtils.toHexByte(blue)
        )
        val selection = ColorSelection(color, hexCode, fromUser, source)
        selectionFlow.update(null, selection)
    }

    fun update(position: Offset, fromUser: Boolean, source: CanvasScope) {
        val lookup = colorAtPoint
        if (enabled.value && lookup != null) {
            val result = lookup.invoke(position) as ValuePair
            val color = result.first as Color
            val point = result.second as Offset
            pointState.value = point
            val raw = rawColor
            // The test uses the raw looked-up color, so a move that lands on the same raw color
            // publishes nothing. `colorState` must be written before `notifyColorChanged`, which
            // reads it.
            if (raw.value != color) {
                colorState.value = hsvToColor(color)
                raw.value = color
                notifyColorChanged(fromUser, source)
            }
        }
    }
}
