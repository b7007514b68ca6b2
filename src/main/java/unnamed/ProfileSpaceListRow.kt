/*
 * Draws one entry of a profile space list as a padded row: a fixed 112 by 64 dp rounded tile on
 * the left holding the cover or a placeholder icon, then a text column with the title and
 * subtitle. The tile's size does not depend on whether an image loaded, so every row's text starts
 * at the same left edge. The title may wrap to two lines and the subtitle stays on one, each
 * ending in an ellipsis when cut.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/** A row of the profile's space lists (moved out of the hub `ComposeLambdaAdapter.kt`, which stays out): cover, title, subtitle. */
@Composable
fun renderProfileSpaceListRow(
    coverUrl: String,
    title: String,
    subtitle: String
) = Row(
    modifier = Modifier.padding(10.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(12.dp)
) {
    // Clipping and the surface-variant fill are set on the tile itself, so the placeholder icon
    // and an image that is still loading both sit on the same rounded tile.
    Box(
        modifier = Modifier
            .size(width = 112.dp, height = 64.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant),
        contentAlignment = Alignment.Center
    ) {
        // A blank cover URL shows a dimmed video icon instead of requesting an image.
        if (coverUrl.isBlank()) {
            Icon(
                AppIcons.rememberAppVideoIcon(currentComposer),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.42f)
            )
        } else {
            // `matchParentSize` plus Crop fills the 112x64 rounded box without changing its size.
            AsyncImage(
                model = coverUrl,
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
    // weight(1f) gives the text the width left after the tile and the 12 dp gap, so long titles
    // are cut instead of pushing the row wider.
    Column(modifier = Modifier.weight(1f)) {
        Text(
            text = title,
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // A blank subtitle shows "公开" in its place.
        Text(
            text = subtitle.ifBlank { "公开" },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
