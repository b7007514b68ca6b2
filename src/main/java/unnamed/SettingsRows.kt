package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.IOSBlue

/** The horizontal margins of an item of a settings list. */
fun settingsItemModifier(modifier: Modifier): Modifier = modifier.fillMaxWidth()

/** A row that only tells something: a title and a subtitle, no control. */
@Composable
fun SettingsInfoRow(title: String, subtitle: String) {
    Column(Modifier.fillMaxWidth().padding(start = 66.dp, end = 16.dp, top = 8.dp, bottom = 8.dp)) {
        Text(title, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.onSurface)
        Text(subtitle, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The blur strength choices of the frosted bars, one chip each; the stored one is selected. */
@Composable
fun BlurIntensitySelector(selectedIntensity: BlurIntensity, onIntensityChange: (BlurIntensity) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp)) {
        Text("模糊强度", style = MaterialTheme.typography.bodyLarge, color = MaterialTheme.colorScheme.onSurface)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((intensity, label) in listOf(BlurIntensity.ULTRA_THIN to "轻薄", BlurIntensity.THIN to "标准", BlurIntensity.THICK to "浓厚")) {
                FilterChip(
                    selected = intensity == selectedIntensity,
                    onClick = { onIntensityChange(intensity) },
                    label = { Text(label) }
                )
            }
        }
    }
}
