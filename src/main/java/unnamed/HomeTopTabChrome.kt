/*
 * Draws a top tab bar as a full-width strip of fixed height that is scaled horizontally, shifted
 * vertically and can be dragged up or down to ask for a collapse or expand. HomeTopTabChrome
 * builds an outer Box with the size, scale, offset and optional drag detector, then stacks two
 * padded children in it: a backdrop layer (shadow, haze or glass background, border, tint and top
 * gradient) and a content layer holding the caller's content. Collapse requests go out only
 * through the handleShape callback, and the component keeps no collapsed state of its own. When
 * collapsed, CollapsedTopTabHandle draws a small pill over the content.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import dev.chrisbanes.haze.HazeState

/**
 * Takes the BoxScope explicitly so it can use align, and centres a 34 by 4 dp pill tinted with
 * onSurface at 28 percent alpha.
 */
@Composable
fun CollapsedTopTabHandle(
    scope: BoxScope
) {
    scope.run {
        Box(
            modifier = Modifier.align(Alignment.Center)
                .size(34.dp, 4.dp)
                .clip(appShape(ShapeRole.Pill))
                .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.28f))
        )
    }
}

@Composable
internal fun HomeTopTabChrome(
    height: Dp,
    paddingScale: Float,
    itemBounds: Float,
    zIndex: Float,
    tabScale: Dp,
    tabsGap: Dp,
    textElevation: Float,
    tabElevation: Boolean,
    fontSize: Dp,
    tabShape: Shape,
    colors: BlurMode,
    titles: Color,
    selectedItem: HazeState,
    itemWidth: TopTabsGlassConfig,
    enableBlur: TopTabsLayoutStyle,
    showToggleHint: TopTabsAppearance,
    showGoto: TopTabsSurfaceStyle,
    use2x: LiquidGlassConfig,
    modifier: Boolean,
    visibility: Boolean,
    materialShowGoto: Boolean,
    materialUnselectedAlpha: Float,
    backdropMode: Color,
    ignoreGradient: Color,
    handleBarSize: Boolean,
    handleBarDrag: Boolean,
    handleShape: ((Boolean) -> Unit)?,
    onContent: Boolean,
    value: Boolean,
    handleBarSelected: Boolean,
    content: @Composable () -> Unit
) {
    val densityC = LocalDensity
    // The drag threshold is 40 dp in pixels. At density 2.625 that is 105 px, so a drag must
    // travel more than 105 px to do anything.
    val tabBarHeight = densityC.current.run { 40.dp.toPx() }
    // Counts as collapsed only when both flags hold. This picks the scale rule below and decides
    // whether the handle pill is drawn.
    val isCollapsedC = handleBarSize && handleBarDrag

    // Negative insets are clamped to zero. In both child layers topPadding becomes the horizontal
    // inset and bottomPadding the vertical one.
    val topPadding = maxOf(0.dp, tabScale)
    val bottomPadding = maxOf(0.dp, tabsGap)

    // When collapsed, the width scale ignores itemBounds. Otherwise the two multiply, so
    // paddingScale 1 and itemBounds 0.5 give scaleX 0.5 about the centre.
    val itemWidthC2 = if (isCollapsedC) paddingScale else paddingScale * itemBounds

    val positioned = Modifier.fillMaxWidth()

    val mod1 = positioned.zIndex(zIndex)
    val constraint = mod1.height(height)
    val graphicsLayer = constraint.graphicsLayer { scaleX = itemWidthC2 }
    // The offset is in pixels and textElevation is truncated, so 12.9 moves the bar down 12 px.
    val offset = graphicsLayer.offset { IntOffset(0, textElevation.toInt()) }

    // Vertical drag past the threshold toggles the collapsed state
    val dragModifier = if (handleBarSize && handleShape != null) {
        // Keyed on handleBarDrag and the threshold, so the gesture restarts and reads the current
        // state after each toggle.
        Modifier.pointerInput(handleBarDrag, tabBarHeight) {
            var dragTotal = 0f
            // Downward movement adds to the total and upward subtracts, and each move is consumed.
            // Only the drag end decides: with handleBarDrag true, a net drag down beyond the
            // threshold reports false. With it false, a net drag up beyond it reports true, so
            // -150 px against 105 px reports true. Shorter drags report nothing.
            detectVerticalDragGestures(
                onDragStart = { dragTotal = 0f },
                onDragEnd = {
                    if (handleBarDrag && dragTotal > tabBarHeight) {
                        handleShape(false)
                    } else if (!handleBarDrag && dragTotal < -tabBarHeight) {
                        handleShape(true)
                    }
                },
                onVerticalDrag = { change, dragAmount ->
                    dragTotal += dragAmount
                    change.consume()
                }
            )
        }
    } else Modifier

    val positioned1 = offset.then(dragModifier)

    Box(modifier = positioned1) {
        val skipToGroupEnd2 = Modifier.fillMaxSize()
        val skipToGroupEnd3 = skipToGroupEnd2.padding(horizontal = topPadding, vertical = bottomPadding)

        // The shadow comes before the background in the chain, so it lies beneath the haze or
        // glass fill.
        val mod3 = if (onContent && tabElevation) {
            skipToGroupEnd3.shadow(
                elevation = fontSize,
                shape = tabShape,
                ambientColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f),
                spotColor = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.12f)
            )
        } else {
            skipToGroupEnd3
        }

        // When value is true the bar gets the haze background, otherwise the glass one. With
        // onContent false it gets no background.
        val skipToGroupEnd4 = if (onContent) {
            if (value) {
                Modifier.topTabHazeBackground(
                    colors,
                    tabShape,
                    selectedItem,
                    itemWidth,
                    enableBlur,
                    showGoto,
                    use2x,
                    visibility,
                    handleBarSelected,
                    false
                )
            } else {
                Modifier.topTabGlassBackground(
                    colors,
                    tabShape,
                    titles,
                    selectedItem,
                    itemWidth,
                    enableBlur,
                    showToggleHint,
                    showGoto,
                    use2x,
                    modifier,
                    visibility
                )
            }
        } else Modifier

        val mod6 = mod3.then(skipToGroupEnd4)

        val mod7 = if (onContent && tabElevation) {
            mod6.border(
                width = 0.8.dp,
                color = Color.White.copy(alpha = materialUnselectedAlpha),
                shape = tabShape
            )
        } else mod6

        // The alpha layer is last in this chain, so it fades only the tint and gradient drawn
        // inside it, not the shadow, background or border.
        Box(modifier = mod7.graphicsLayer { alpha = itemBounds }) {
            if (onContent) {
                Box(modifier = Modifier.fillMaxSize().background(ignoreGradient, tabShape))
                if (tabElevation) {
                    // A 16 dp strip at the top fades from backdropMode to transparent in the tab's
                    // shape.
                    val height = Modifier.fillMaxWidth().height(16.dp)
                    val background = height.background(
                        brush = Brush.verticalGradient(
                            listOf(backdropMode, Color.Transparent)
                        ),
                        shape = tabShape
                    )
                    Box(modifier = background)
                }
            }
        }

        val skipToGroupEnd5 = Modifier.fillMaxSize()
        val skipToGroupEnd6 = skipToGroupEnd5.padding(horizontal = topPadding, vertical = bottomPadding)

        // The content sits in a sibling Box with the same insets and its own itemBounds fade.
        Box(
            modifier = skipToGroupEnd6.graphicsLayer { alpha = itemBounds },
            contentAlignment = Alignment.Center
        ) {
            content()

            // Drawn after the content so the centred pill lies on top of it.
            if (isCollapsedC) {
                CollapsedTopTabHandle(this)
            }
        }
    }
}
