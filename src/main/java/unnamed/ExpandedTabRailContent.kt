/*
 * Builds a horizontal row of pill-shaped tabs for a list of SpaceSelection items. First it
 * measures each title to size its tab, then it adds up the tab widths plus edge padding on both
 * sides. That total decides whether the row must scroll. A launched TabRailScrollEffect gets the
 * widths, the selected index and the rail width, so it reruns when the selection or the layout
 * changes. The selected tab gets a tinted pill behind its title.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class ExpandedTabRailContent(
    private val tabItems: List<SpaceSelection>,
    private val textMeasurer: TextMeasurer,
    private val textStyle: TextStyle,
    private val density: Density,
    private val minItemWidth: Dp,
    private val itemPadding: Dp,
    private val edgePadding: Dp,
    private val tabRailConfig: SpaceSegmentedTabChromeSpec,
    private val selectedIndex: Int,
    private val scrollState: ScrollState,
    // Accepted but not used by this content
    toolbarSpec: SpaceContributionToolbarSpec,
    private val onTabSelected: (SpaceSelection) -> Unit
) : @Composable BoxWithConstraintsScope.() -> Unit {
    @Composable
    override fun BoxWithConstraintsScope.invoke() {
        // The width limit comes from the parent's incoming constraints. If that limit is
        // Dp.Infinity, the check contentWidth > railMaxWidth is never true, so scrolling then
        // depends only on the config.
        val railMaxWidth = this.maxWidth
        // Text measurement is cached and reruns only when the items, measurer, style, density or
        // padding change. The measured pixel width is converted to Dp through density.
        val itemWidths = remember(tabItems, textMeasurer, textStyle, density, minItemWidth, itemPadding) {
            tabItems.map { item ->
                val textWidth = with(density) { (textMeasurer.measure(AnnotatedString(item.title), textStyle).size.width).toDp() }
                // Each tab's width comes from its text width plus itemPadding, combined with
                // minItemWidth through maxComparable.
                maxComparable(textWidth + itemPadding, minItemWidth)
            }
        }
        // The edge padding is counted twice because the row is padded at both ends. For example,
        // an edgePadding of 16dp with tab widths of 76, 64 and 80 gives 32 + 220 = 252dp.
        val contentWidth = itemWidths.fold(edgePadding * 2) { sum, currentWidth ->
            sum + currentWidth
        }
        // With the 252dp example above and a 240dp rail, the row scrolls even if
        // tabRailConfig.scrollable is false.
        val shouldScroll = tabRailConfig.scrollable || contentWidth > railMaxWidth
        // The effect restarts only on these four keys. The block is remembered under more keys,
        // including density and scrollState, but a change in those alone yields a new block
        // without restarting the effect that is already running.
        LaunchedEffect(
            shouldScroll, selectedIndex, itemWidths, railMaxWidth,
            block = remember(shouldScroll, density, itemWidths, selectedIndex, railMaxWidth, scrollState) {
                TabRailScrollEffect(shouldScroll, density, scrollState, itemWidths, selectedIndex, railMaxWidth, null)
            }
        )
        val baseModifier = Modifier.fillMaxWidth()
        // The scroll state is attached only when scrolling is needed. Otherwise its value is left
        // untouched and the row does not scroll.
        val scrollModifier = if (shouldScroll) baseModifier.horizontalScroll(scrollState) else baseModifier

        Box(modifier = scrollModifier, contentAlignment = Alignment.TopStart) {
            // The row's width is set to the full contentWidth, and the edge padding is applied
            // inside it. This leaves exactly the sum of the tab widths for the tabs.
            Row(
                modifier = Modifier.width(contentWidth).height(40.dp).padding(horizontal = edgePadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                tabItems.forEachIndexed { index, item ->
                    val isSelected = index == selectedIndex
                    // If an index has no measured width, the tab falls back to minItemWidth.
                    val itemWidth = itemWidths.getOrElse(index) { minItemWidth }
                    val tabShape = appShape(ShapeRole.Pill)
                    // Clipping comes before clickable, so the touch feedback stays inside the pill
                    // shape. Each tab's click action is cached per callback and item.
                    Box(
                        modifier = Modifier
                            .width(itemWidth)
                            .height(40.dp)
                            .clip(tabShape)
                            .clickable(
                                onClick = remember(onTabSelected, item) { DispatchingLambda(onTabSelected, item, 8) }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The highlight uses matchParentSize, so it never changes the tab's size.
                        // Its vertical padding insets it top and bottom; for example, a 40dp tab
                        // with 8dp edge padding gets a 24dp-tall highlight. It is drawn before the
                        // Text, so the title sits on top.
                        if (isSelected) {
                            Box(
                                modifier = Modifier
                                    .matchParentSize()
                                    .padding(vertical = edgePadding)
                                    .background(
                                        MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.48f),
                                        appShape(ShapeRole.Pill)
                                    )
                            )
                        }
                        // The title is held to one line and cut off with an ellipsis if it is too
                        // wide. It uses the same textStyle that was measured, so the width
                        // normally fits.
                        Text(
                            text = item.title,
                            color = if (isSelected) {
                                // A selected tab uses UiHelpers.primaryColor. An unselected tab
                                // uses onSurface at 78% opacity.
                                UiHelpers.primaryColor(MaterialTheme)
                            } else {
                                MaterialTheme.colorScheme.onSurface.copy(alpha = 0.78f)
                            },
                            style = textStyle,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }
}
