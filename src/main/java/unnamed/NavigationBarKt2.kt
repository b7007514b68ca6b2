/*
 * Draws a full-width bottom bar as a column of three parts: an optional hairline divider, a row
 * holding the caller's items, and a spacer that reserves the system navigation bar inset plus a
 * bottom caption bar inset. The caption inset is animated, so the spacer's reported height follows
 * it smoothly. The style passed as mode reaches the items through a composition local that exists
 * only while their content runs.
 */
package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.captionBar
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp

/**
 * The default is null, so a read outside NavigationBar's content gets no style rather than
 * failing.
 */
val LocalNavigationBarMode = compositionLocalOf<NavigationBarStyle?> { null }

@Composable
fun NavigationBar(
    modifier: Modifier = Modifier,
    color: Color = MiuixTheme.colorScheme.surface,
    showDivider: Boolean = true,
    mode: NavigationBarStyle? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The target below turns any non-positive inset into exactly 0dp. The animation then runs a
    // 300 ms tween whenever the inset changes.
    val displayCutoutPadding = WindowInsets.captionBar.only(WindowInsetsSides.Bottom).asPaddingValues().calculateBottomPadding()
    // Caption bar inset, animated so the bar height changes smoothly
    val animatedCaptionBarHeight by animateDpAsState(
        targetValue = if (displayCutoutPadding <= 0.dp) 0.dp else displayCutoutPadding,
        animationSpec = tween(durationMillis = 300)
    )
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showDivider) {
            val thickness = DividerSizes.thickness
            val dividerColor = MiuixTheme.colorScheme.dividerLine
            // The canvas is exactly one divider thickness tall. The line's stroke width equals
            // that thickness and it runs along the vertical middle, so the stroke fills the canvas
            // edge to edge. For example, 3px gives a line at y = 1.5 covering 0 to 3.
            Canvas(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(thickness)
            ) {
                drawIntoCanvas { canvas ->
                    val cut = thickness.toPx()
                    val paint = Paint().apply {
                        this.color = dividerColor
                        this.style = PaintingStyle.Fill
                        strokeWidth = cut
                    }
                    canvas.drawLine(
                        p1 = Offset(0f, cut / 2),
                        p2 = Offset(size.width, cut / 2),
                        paint = paint
                    )
                }
            }
        }
        // selectableGroup groups the items for accessibility. SpaceBetween spreads them across the
        // full width, with the first and last against the edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only lambdas composed inside content see this mode. Anything composed outside it
            // reads the null default.
            CompositionLocalProvider(
                LocalNavigationBarMode provides mode,
                content = { content() }
            )
        }
        val spacerHeight = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .layout { measurable, constraints ->
                    val placeable = measurable.measure(constraints)
                    // The height is recomputed on each layout pass as the animation runs. For
                    // example, a 24dp navigation inset plus a caption inset midway from 0 to 16dp
                    // gives about 32dp.
                    val height = spacerHeight + animatedCaptionBarHeight
                    // The reported height replaces whatever the spacer measured to. The width
                    // still comes from the fillMaxWidth constraint.
                    layout(placeable.width, height.roundToPx()) {
                        placeable.place(0, 0)
                    }
                }
                .pointerInput(Unit) { }
        )
    }
}
