/*
 * Draws one small composable chosen by an integer kind, with a boolean selected flag changing its
 * icon, colour, text or content description. Both values are private vals set at construction, so
 * the drawn content only changes when a new instance is invoked. invoke is the single entry point:
 * a when on kind picks one branch, and any kind without its own branch falls back to a search or
 * close icon.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.GridView
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.ViewAgenda
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.material.icons.outlined.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.search.SearchToggleContent
import com.android.purebilibili.feature.search.SearchToggleIndicator
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Bookmark

/**
 * kind picks the branch in invoke; selected is read inside each branch, and for kinds 3 and 7 to
 * 12 it is passed unchanged to the called composable.
 */
internal class IconLambda2(
    private val kind: Int,
    private val selected: Boolean,
) {
    @Composable
    operator fun invoke() {
        // Kinds outside 0..13, including negatives, reach the else branch rather than drawing
        // nothing.
        when (kind) {
            0 -> {
                // Kind 0 emits nothing when selected is false, leaving the slot empty.
                if (selected) {
                    Text("请输入 #RRGGBB 格式")
                }
            }
            1 -> {
                val active = selected
                // When not active the tint is the ambient LocalContentColor, so the icon matches
                // the surrounding content colour.
                Icon(
                    imageVector = CupertinoIcons.Default.Bookmark,
                    contentDescription = "我的追番",
                    tint = if (active) UiHelpers.primaryColor() else androidx.compose.material3.LocalContentColor.current
                )
            }
            2 -> {
                // Unselected uses onSurfaceVariant at 0.35 alpha so the icon looks dimmed;
                // selected uses UiHelpers.onSurfaceVariantColor at full strength.
                Icon(
                    imageVector = Icons.Filled.AddCircle,
                    contentDescription = "Add",
                    modifier = Modifier.size(26.dp),
                    tint = if (selected) UiHelpers.onSurfaceVariantColor() else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.35f)
                )
            }
            3 -> {
                ExposedDropdownMenuDefaults.c(selected)
            }
            4 -> {
                Text(if (selected) "取消关注" else "关注主播")
            }
            5 -> {
                // Kinds 5 and 6 differ only in that this one fixes the icon at 22 dp while kind 6
                // keeps Icon's default size.
                Icon(
                    imageVector = if (selected) Icons.Outlined.VisibilityOff else Icons.Outlined.Visibility,
                    contentDescription = if (selected) "隐藏搜索发现" else "显示搜索发现",
                    modifier = Modifier.size(22.dp),
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            6 -> {
                Icon(
                    imageVector = if (selected) Icons.Outlined.VisibilityOff else Icons.Outlined.Visibility,
                    contentDescription = if (selected) "隐藏搜索发现" else "显示搜索发现",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            7 -> {
                // Kinds 7 and 8 hand the flag to the search toggle composables, which do their own
                // drawing.
                SearchToggleContent(selected)
            }
            8 -> {
                SearchToggleIndicator(selected)
            }
            9 -> {
                androidx.compose.material3.c(selected)
            }
            10 -> {
                androidx.compose.material3.j(selected)
            }
            11 -> {
                androidx.compose.material3.b(selected)
            }
            12 -> {
                androidx.compose.material3.f(selected)
            }
            13 -> {
                val active = selected
                // selected true shows the grid icon, false the agenda icon, each with its own
                // content description.
                Icon(
                    imageVector = if (active) Icons.Outlined.GridView else Icons.Outlined.ViewAgenda,
                    contentDescription = if (active) "切换为双列" else "切换为单列",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            else -> {
                // With no tint or modifier, this icon uses Icon's default colour and size;
                // selected true shows Close, false shows Search.
                Icon(
                    imageVector = if (selected) Icons.Outlined.Close else Icons.Outlined.Search,
                    contentDescription = if (selected) "关闭搜索" else "搜索"
                )
            }
        }
    }
}
