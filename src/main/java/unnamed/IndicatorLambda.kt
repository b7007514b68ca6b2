/*
 * Provides two lambda factories for Compose code. pullToRefreshIndicatorLayout returns a measure
 * block that passes its arguments, together with the receiving MeasureScope, straight to
 * PullToRefreshDefaults.b. indicatorLine returns a composable modifier factory that reads focus
 * from the interaction source, picks a colour and a width, and wraps them in a BorderStroke. When
 * animated is true, both values move through 150 ms tweens. The stroke is then drawn as a line
 * along the bottom edge of the content.
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Layout of the pull-to-refresh indicator, delegated to the material3 implementation.
@OptIn(ExperimentalMaterial3Api::class)
fun pullToRefreshIndicatorLayout(
    state: PullToRefreshState,
    isRefreshing: Boolean,
    threshold: Float,
    elevation: Float,
    shape: Shape
): MeasureScope.(Measurable, Constraints) -> MeasureResult = { measurable, constraints ->
    PullToRefreshDefaults.b(state, isRefreshing, threshold, elevation, shape, this, measurable, constraints)
}

// Bottom indicator line whose width and colour follow focus; changes are animated only when enabled.
fun indicatorLine(
    animated: Boolean,
    interactionSource: InteractionSource,
    colors: RichTextEditorColors,
    focusedWidth: Dp,
    unfocusedWidth: Dp
): @Composable Modifier.() -> Modifier = {
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isColorFocused by interactionSource.collectIsFocusedAsState()
    val color = if (!animated) colors.j else if (isColorFocused) colors.g else colors.h
    val animatedColor = if (animated) animateColorAsState(color, animationSpec = tween(150)) else rememberUpdatedState(color)
    val width = if (isFocused) focusedWidth else unfocusedWidth
    val animatedWidth = if (animated) animateDpAsState(width, animationSpec = tween(150)) else rememberUpdatedState(unfocusedWidth)
    val stroke = rememberUpdatedState(BorderStroke(animatedWidth.value, SolidColor(animatedColor.value))).value
    val strokeWidth = stroke.width
    Modifier.drawWithContent {
        // Drawing the content first puts the line on top of it, not underneath.
        drawContent()
        // The stroke width is a Dp, so it is converted with the density of the draw scope each
        // time it is drawn.
        val strokeWidthPx = strokeWidth.toPx()
        // The line is centred half a stroke above the bottom so the whole stroke stays inside the
        // bounds. For example, with a height of 100 px and a stroke of 2 px, y is 99 and the line
        // covers 98 to 100.
        val y = size.height - strokeWidthPx / 2
        // The line runs from the left edge to the right edge at the same y, so it is always
        // horizontal.
        drawLine(stroke.brush, Offset(0f, y), Offset(size.width, y), strokeWidthPx)
    }
}
