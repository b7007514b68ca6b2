/*
 * Draws a settings tab's icon as a 36 dp tile filled with the item's accent color at 16% alpha,
 * with a 20 dp icon centred on it in the full accent color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SettingsTabIcon(item: SettingsTabItem) {
    Box(
        modifier = Modifier
            .size(36.dp)
            .roundedCorners(10.dp)
            .background(item.accentColor.copy(alpha = 0.16f)),
        contentAlignment = Alignment.Center
    ) {
        // With no icon, the tinted tile still renders, just empty.
        if (item.icon != null) {
            Icon(item.icon, null, Modifier.size(20.dp), item.accentColor)
        }
    }
}
