/*
 * Lays out a row of equal-width text tabs with a sliding underline beneath them, sized from the
 * surrounding BoxWithConstraints. Each tab is one count-th of maxWidth, and a tap reports its
 * index through onSelect while enabled is true. The underline's horizontal place comes from
 * fraction, a position measured in tab units, so a fractional value draws it partway between two
 * tabs; selectedIndex only styles the text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp

class SegmentedTabsContent(private val count: Int, private val fraction: Float, private val indicatorShape: RoundedCornerShape, private val selectedColor: androidx.compose.ui.graphics.Color, private val labels: List<String>, private val selectedIndex: Int, private val enabled: Boolean, private val onSelect: (Int) -> Unit, private val unselectedColor: androidx.compose.ui.graphics.Color, private val textSize: TextUnit) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Each tab gets maxWidth / count, e.g. 300dp over 3 tabs gives 100dp.
        val tabWidth = maxWidth / count
        // The width starts at 42% of a tab (a 100dp tab gives 42dp), then passes through
        // is kept at least 28dp and at most 56dp.
        val indicatorWidth = minOf(56.dp, (tabWidth * 0.42f).coerceAtLeast(28.dp))
        // Shifts the indicator fraction tab widths from the left, then centers it inside that tab:
        // with 100dp tabs and a 42dp indicator, fraction 1.5 gives 150 + 29 = 179dp.
        val indicatorOffset = tabWidth * fraction + (tabWidth - indicatorWidth) / 2
        // The underline shares selectedColor with the selected label text.
        val activeIndicatorColor = selectedColor
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            labels.forEachIndexed { index, label ->
                val isSelected = index == selectedIndex

                // Fixed to tabWidth so the tab boxes line up with the offsets used for the
                // underline.
                Box(
                    modifier = Modifier
                        .width(tabWidth)
                        .fillMaxHeight()
                        .clickable(enabled = enabled) { onSelect(index) },
                    contentAlignment = Alignment.Center,
                ) {
                    // Selected tabs use selectedColor and SemiBold; others use unselectedColor and
                    // Medium, and every label is cut to one line with an ellipsis.
                    val textColor = if (isSelected) selectedColor else unselectedColor

                    Text(
                        text = label,
                        color = textColor,
                        fontSize = textSize,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Medium,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }

        // Underline indicator at the bottom, positioned under the current tab
        Box(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .offset(x = indicatorOffset, y = 0.dp)
                .width(indicatorWidth)
                .height(3.dp)
                .clip(indicatorShape)
                .background(activeIndicatorColor),
        )
    }
}
