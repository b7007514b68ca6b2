package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.android.purebilibili.data.model.response.Page

/**
 * One part of a multi-part video in the page selector: its number and title, tinted when it is the
 * selected part. A tap hands [index] (the part's position in the page list) to [onClick].
 */
@Composable
fun PageSelectorItem(page: Page, index: Int, isSelected: Boolean, modifier: Modifier, onClick: (Int) -> Unit) {
    val colors = MaterialTheme.colorScheme
    Surface(
        modifier = modifier.clickable { onClick(index) },
        shape = RoundedCornerShape(8.dp),
        color = if (isSelected) colors.primaryContainer else colors.surfaceVariant
    ) {
        Column(Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
            val textColor = if (isSelected) colors.onPrimaryContainer else colors.onSurfaceVariant
            Text("P${page.page}", color = textColor, style = MaterialTheme.typography.labelSmall,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal)
            Text(page.part, color = textColor, style = MaterialTheme.typography.bodySmall,
                maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }
}
