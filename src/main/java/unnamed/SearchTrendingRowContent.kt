/*
 * Draws one row of the trending search list: a rank marker, the item's title in the leftover
 * width, at most one trailing marker, then a faint divider. The row keeps no state of its own and
 * reads only the passed item, while index and flags go unchanged to SearchTrendingRank.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
internal fun SearchTrendingRowContent(index: Int, flags: Int, item: SearchKeywordUiModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 18.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            SearchTrendingRank(index, flags)
            Spacer(Modifier.width(18.dp))
            // The weight of 1f gives the title all width left after the rank, the spacers and the
            // trailing marker. The single line with an ellipsis keeps a long title from pushing
            // the marker out of the row.
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontWeight = FontWeight.Medium
                )
            )
            Spacer(Modifier.width(8.dp))
            // Trailing marker: icon first, then badge, then the optional label
            if (item.iconUrl != null) {
                // The fixed 28 dp box keeps the marker's width the same however the image loads.
                // The 24 by 18 dp image sits centred inside it.
                Box(
                    modifier = Modifier.size(28.dp),
                    contentAlignment = Alignment.Center
                ) {
                    AsyncImage(
                        model = item.iconUrl,
                        contentDescription = null,
                        modifier = Modifier.size(width = 24.dp, height = 18.dp)
                    )
                }
            } else if (item.showLiveBadge) {
                SearchTrendingBadge(Color(0xFFFF6B97), Color.White)
            } else if (!item.subtitle.isNullOrBlank()) {
                Text(
                    text = item.subtitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // The divider sits below the padded row inside the Column. The 78 dp start inset leaves
        // the row's leading part without a line, and alpha 0.35 makes it fainter than the theme's
        // outlineVariant colour.
        HorizontalDivider(
            modifier = Modifier.padding(start = 78.dp),
            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.35f)
        )
    }
}
