/*
 * Draws one action row: a small rounded tile holding the icon, followed by the label filling the
 * remaining width, with the icon and the text in the same tint. The selected flag changes only how
 * opaque the tile's background is.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// 壁纸操作行内容：图标块 + 标题
@Composable
private fun ProfileWallpaperSheetActionRowContent(
    selected: Boolean,
    label: String,
    tint: Color,
    icon: ImageVector,
) {
    // heightIn keeps the row at least 54 dp tall even for a short one-line label, while a longer
    // label can still grow it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 54.dp)
            .padding(horizontal = 14.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The tile is filled with the theme surface color at 82% opacity when selected and 46%
        // otherwise.
        Surface(
            modifier = Modifier.size(34.dp),
            shape = RoundedCornerShape(11.dp),
            color = MaterialTheme.colorScheme.surface.copy(alpha = if (selected) 0.82f else 0.46f)
        ) {
            Box(contentAlignment = Alignment.Center) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services read only the label.
                Icon(imageVector = icon, contentDescription = null, tint = tint)
            }
        }
        // weight(1f) gives the label all the width left after the 34 dp tile and the 12 dp gap.
        Text(
            text = label,
            modifier = Modifier.weight(1f),
            color = tint,
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.bodyLarge
        )
    }
}
