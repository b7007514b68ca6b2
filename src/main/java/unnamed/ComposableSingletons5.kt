/*
 * Supplies fixed Chinese labels, hints and icons as composable content, chosen by an integer when
 * the object is built. Each instance holds one index. Calling it inside a composition emits
 * exactly one element for that index, so one class can back many call sites that need unchanging
 * content.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.rounded.Cast
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.`ComposableSingletons$CompositionKt`
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Trash
import io.github.alexzhirkevich.cupertino.icons.outlined.Xmark

// Shared static content; the index picks which fixed text or icon is shown.
class ComposableSingletons5(private val index: Int) {
    
    /**
     * Must run inside a composition, since it reads MaterialTheme and the current composer; it
     * returns nothing and only emits UI.
     */
    @Composable
    operator fun invoke() {
        // Indices 0 to 28 each have a case. Any other value, negative ones included, takes the
        // else branch, so index 40 shows the half-transparent "more" icon.
        when (this.index) {
            // Cases 0 and 1 give a title and a confirmation question for deleting a history entry.
            0 -> Text(
                text = "删除历史记录"
            )
            1 -> Text(
                text = "确认删除这条历史记录吗？"
            )
            // Styled as a small primary-colored label with 10 by 4 dp padding, unlike the plain
            // Text cases that take the ambient style.
            2 -> Text(
                text = "专栏",
                modifier = Modifier.padding(
                    horizontal = 10.dp,
                    vertical = 4.dp
                ),
                color = MaterialTheme.colorScheme.primary,
                style = MaterialTheme.typography.labelMedium
            )
            3 -> Text(
                text = "订阅"
            )
            4 -> Text(
                text = "合集"
            )
            // Case 7 emits the same icon and description as this one, as do cases 6 and 11, and 8
            // and 12, with their texts.
            5 -> Icon(
                imageVector = Icons.Filled.MoreVert,
                contentDescription = "更多管理"
            )
            6 -> Text(
                text = "清理失效内容"
            )
            7 -> Icon(
                imageVector = Icons.Filled.MoreVert, 
                contentDescription = "更多管理"
            )
            8 -> Text(
                text = "清空历史"
            )
            // The icon comes from rememberAppChevronUpIcon, a composable call, so it is only valid
            // within this composition.
            9 -> Icon(
                imageVector = rememberAppChevronUpIcon(), 
                contentDescription = "回到顶部"
            )
            10 -> Text(
                text = "批量删除历史"
            )
            11 -> Text(
                text = "清理失效内容"
            )
            12 -> Text(
                text = "清空历史"
            )
            // Cases 13 and 14 call the imported singleton's functions with the current composer
            // and a 0 argument instead of building content here.
            13 -> `ComposableSingletons$CompositionKt`.b(currentComposer, 0)
            14 -> `ComposableSingletons$CompositionKt`.a(currentComposer, 0)
            15 -> Text(
                text = "屏蔽关键词"
            )
            // Hint text saying entries are separated by commas, as in cases 18 and 20.
            16 -> Text(
                text = "用逗号分隔，如：剧透,前方高能"
            )
            17 -> Text(
                text = "屏蔽用户 ID/哈希"
            )
            18 -> Text(
                text = "用逗号分隔，如：abc123,7f9d...,123456"
            )
            19 -> Text(
                text = "高亮关键词"
            )
            20 -> Text(
                text = "用逗号分隔，如：【,】,同传"
            )
            // A 20 dp close icon tinted with the muted onSurfaceVariant color.
            21 -> Icon(
                imageVector = CupertinoIcons.Outlined.Xmark,
                contentDescription = "关闭",
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // A null content description leaves the icon unannounced by accessibility services, as
            // in case 28.
            22 -> Icon(
                imageVector = Icons.Rounded.Cast,
                contentDescription = null
            )
            23 -> Icon(
                imageVector = Icons.Rounded.Refresh,
                contentDescription = "刷新"
            )
            24 -> Icon(
                imageVector = rememberAppBackIcon(),
                contentDescription = "返回"
            )
            // Tinted with the theme's error color, unlike the untinted trash icon in case 28.
            25 -> Icon(
                imageVector = CupertinoIcons.Default.Trash,
                contentDescription = "删除",
                tint = MaterialTheme.colorScheme.error
            )
            26 -> Icon(
                imageVector = CupertinoIcons.Default.Xmark,
                contentDescription = "取消",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // A bold 10 sp badge text with tight 4 by 2 dp padding, colored onTertiary.
            27 -> Text(
                text = "VIP",
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                color = MaterialTheme.colorScheme.onTertiary,
                fontSize = 10.sp,
                fontWeight = FontWeight.Bold
            )
            28 -> Icon(
                imageVector = CupertinoIcons.Default.Trash,
                contentDescription = null
            )
            else -> Icon(
                imageVector = rememberAppMoreIcon(),
                contentDescription = "更多",
                tint = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f)
            )
        }
    }
}
