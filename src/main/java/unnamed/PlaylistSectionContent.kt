/*
 * Draws one lazy-list section for picking a playback line. It shows a header with the 1-based
 * current line, a speed-test button and one option row for each index from 0 up to count. Items
 * are looked up by their position field and not by list order, so count alone sets how many rows
 * appear. A row with no matching item receives null. The section ends with a divider.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun LazyItemScope.PlaylistSectionContent(
    items: List<PlaylistItem>,
    disabled: Boolean,
    onClick: () -> Unit,
    icon: ImageVector,
    selectedIndex: Int,
    count: Int,
    onSelect: (Int) -> Unit
) {
    // If two items share a position, associateBy keeps the last one.
    val itemsByPosition = items.associateBy { it.position }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                icon,
                null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                "播放线路",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                color = MaterialTheme.colorScheme.onSurface
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                "当前 ${selectedIndex + 1} 线路",
                fontSize = 13.sp,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        // While disabled is true, the button cannot be pressed and its label switches to the
        // in-progress text.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            enabled = !disabled
        ) {
            Text(if (disabled) "测速中..." else "线路测速")
        }
        Spacer(modifier = Modifier.height(10.dp))
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A count of 0 draws no rows, and a count larger than the number of items still draws
            // rows for the missing positions.
            for (index in 0 until count) {
                // This is null when no item has this position. PlayLineOption receives it as it
                // is.
                val item = itemsByPosition[index]
                val isCurrent = index == selectedIndex
                // A click on the row that is already selected does nothing, so onSelect only fires
                // when the line actually changes.
                PlayLineOption(index, isCurrent, item, { if (index != selectedIndex) onSelect(index) })
            }
        }
    }
    // The divider sits outside the padded Column, so it is not inset by the 16 dp side padding.
    SectionDivider()
}
