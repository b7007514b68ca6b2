/*
 * Draws one of four fixed composable slot contents chosen by kind, tinted from the stored
 * DanmakuStyle: a close (Xmark) icon, a hint text, or a refresh icon labelled for reset.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Xmark

class PresetLambda(
    val colors: DanmakuStyle,
    val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 render the same 18 dp close icon.
            0 -> Icon(
                imageVector = CupertinoIcons.Default.Xmark,
                contentDescription = "关闭",
                modifier = Modifier.size(18.dp),
                tint = colors.iconColor,
            )
            1 -> Icon(
                imageVector = CupertinoIcons.Default.Xmark,
                contentDescription = "关闭",
                modifier = Modifier.size(18.dp),
                tint = colors.iconColor,
            )
            // The hint lines show a plain term, a regex:-prefixed pattern and a slash-delimited
            // pattern at label colour with alpha 0.6; any kind other than 0 to 2 gets the 20 dp
            // refresh icon.
            2 -> Text(
                text = "例如：剧透\nregex:第\\d+集\n/哈{3,}/",
                color = colors.labelColor.copy(alpha = 0.6f),
                fontSize = 12.sp,
            )
            else -> Icon(
                imageVector = Icons.Outlined.Refresh,
                contentDescription = "重置",
                modifier = Modifier.size(20.dp),
                tint = colors.iconColor,
            )
        }
    }
}
