/*
 * Lays out an HSV picker that fills the space given by its modifier and hands drawing and gestures
 * to ColorPickerCanvas.Content. The callbacks it passes are built around shared remembered state:
 * the measured box size, a gesture radius and a center point.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import kotlin.math.min

/**
 * 功能: HSV 二维取色器
 */
@Composable
fun HsvColorPicker(
    modifier: Modifier,
    colorPickerState: ColorPickerState,
    enabled: Boolean = true,
    onColorChanged: ((Color) -> Unit)?,
    onDragStart: (() -> Unit)?,
    onDragEnd: (() -> Unit)? = remember { DefaultCallbackLambda(4) },
    color: Color?
) {
    val boxSize = remember { mutableStateOf(IntSize.Zero) }
    val gestureRadius = remember {
        val size = boxSize.value
        // IntSize packs width in the upper 32 bits and height in the lower 32. With the initial
        // IntSize.Zero both are 0, so the radius starts at 0.
        val width = (size.packedValue shr 32).toInt()
        val height = (size.packedValue and 0xffffffffL).toInt()
        mutableStateOf(min(width, height) * 0.5f)
    }
    val containerCenter = remember {
        val size = boxSize.value
        mutableStateOf(OffsetUtils.halve(size.packedValue))
    }

    // All three states are passed to this lambda, and selectionHandler also reads the radius and
    // center.
    val widthModifier = remember { ComposeStateLambda(boxSize, gestureRadius, containerCenter, 2) }

    // 取色器状态或初始颜色变化时重新创建
    val selectionHandler = remember(colorPickerState, color) {
        ColorStateLambda(color, colorPickerState, containerCenter, gestureRadius, 22)
    }
    val stateCallback = remember(colorPickerState) { StateCallbackLambda(colorPickerState, 1) }

    ColorPickerCanvas.Content(
        modifier.fillMaxSize(),
        colorPickerState,
        enabled,
        onColorChanged,
        onDragStart,
        onDragEnd,
        widthModifier,
        selectionHandler,
        stateCallback
    )
}
