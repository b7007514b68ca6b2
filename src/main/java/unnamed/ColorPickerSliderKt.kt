/*
 * Draws a colour-picker slider on a Canvas and turns pointer x positions into slider values.
 * Slider rebuilds its border and selection paints from the current density and state on each
 * composition, and gives one BitmapHolder to the size-change, tap, drag and draw handlers so they
 * all work with the same bitmap. updateSliderValue divides an x position by the held bitmap's
 * width and passes the result to both the value callback and the position callback.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
fun Slider(
    modifier: Modifier,
    state: ColorPickerState,
    cornerRadius: Dp,
    borderSize: Dp,
    borderColor: Color,
    thumbRadius: Dp,
    thumbBorderColor: Color,
    thumbBorderWidth: Float,
    thumbPaint: Paint?,
    onSizeMeasured: Function2<*, *, *> = remember { SliderDefaultCallback(14) },
    onDrawContent: Function1<*, *>,
    onValueChange: Function4<*, *, *, *, *>,
    onPositionChange: Function2<*, *, *> = remember { SliderDefaultCallback(15) },
    onDragStart: Function0<*>,
    onDragEnd: Function0<*>,
    onDrawThumb: Function1<*, *>,
    onDrawSelection: Function1<*, *>
) {
    val density = LocalDensity.current
    val sizeValue = state.size.value
    // Remembered once per composition, so the size, tap, drag and draw handlers keep sharing this
    // same holder across recompositions.
    val bitmapHolder = remember { BitmapHolder(0) }
    val borderPaint = Paint().apply {
        style = PaintingStyle.Stroke
        strokeWidth = with(density) { borderSize.toPx() }
        color = borderColor
    }
    val selectionPaint = Paint().apply {
        color = state.selectedColor.value
    }
    val thumbRadiusPx = with(density) { thumbRadius.toPx() }
    val isPressed = remember { mutableStateOf(false) }
    val sliderModifier = modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(cornerRadius))
        .onSizeChanged(SliderSizeChangedHandler(bitmapHolder, onSizeMeasured, cornerRadius, borderPaint))
    Canvas(
        modifier = sliderModifier
            .pointerInput(Unit, SliderTapHandler(bitmapHolder, onValueChange, state, onPositionChange, 1))
            .pointerInput(
                state,
                sizeValue,
                SliderDragHandler(onDragStart, onDragEnd, bitmapHolder, onValueChange, state, onPositionChange)
            ),
        onDraw = SliderDrawer(
            bitmapHolder,
            onValueChange,
            state,
            onDrawThumb,
            selectionPaint,
            onDrawSelection,
            cornerRadius,
            onDrawContent,
            thumbRadiusPx,
            thumbBorderColor,
            thumbBorderWidth,
            thumbPaint,
            isPressed
        )
    )
}

fun updateSliderValue(
    bitmapHolder: BitmapHolder,
    onValueChange: Function4<ColorPickerState, Float, Boolean, SliderEvent, *>,
    state: ColorPickerState,
    onPositionChange: Function2<SliderEvent, Float, *>,
    positionX: Float,
    event: SliderEvent
) {
    val bitmap = bitmapHolder.value as ImageBitmap?
    // Fraction of the bitmap width; only the value callback gets it clamped to 0..1
    val fraction = if (bitmap != null) positionX / bitmap.width else 0f
    onValueChange.invoke(state, fraction.coerceIn(0f, 1f), true, event)
    // onPositionChange receives the unclamped fraction, so it can be negative or above 1 when the
    // pointer is outside the bitmap.
    onPositionChange.invoke(event, fraction)
}
