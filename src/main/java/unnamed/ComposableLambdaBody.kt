package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.`ComposableSingletons$ListItemKt`
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.android.purebilibili.feature.video.ui.overlay.`ComposableSingletons$LandscapeTopControlBarKt`
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark
import io.github.alexzhirkevich.cupertino.icons.outlined.Trash
import io.github.alexzhirkevich.cupertino.icons.outlined.XmarkCircle
import io.github.alexzhirkevich.cupertino.icons.outlined.Xmark

// Shared body of several composable lambdas; switchIndex selects which one is drawn.
class ComposableLambdaBody(
    val switchIndex: Int
) : @Composable () -> Unit {
    /**
     * Each call draws exactly one branch, picked by switchIndex. Because switchIndex is a val, an
     * instance always draws the same content, and any index outside 0 to 28 (negatives included)
     * falls through to the final text.
     */
    @Composable
    override fun invoke() {
        when (switchIndex) {
            // The tint is read from MaterialTheme during composition, so it follows whatever
            // colour scheme encloses the call site.
            0 -> Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = "Clear",
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // With a null contentDescription, accessibility services treat this search icon as
            // decorative and do not announce it.
            1 -> Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // This Cupertino counterpart of index 0 uses 16.dp rather than 18.dp, so swapping
            // between the two changes the icon size as well as the style.
            2 -> Icon(
                imageVector = CupertinoIcons.Default.XmarkCircle,
                contentDescription = "Clear",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // Indexes 3 and 4 produce the same drag handle, and index 5 swaps in the Material
            // default handle.
            3 -> IosSheetComponents.dragHandle()
            4 -> IosSheetComponents.dragHandle()
            5 -> BottomSheetDefaults.DragHandle()
            // Index 6 emits no UI at all, so the slot it fills stays empty.
            6 -> Unit
            // Index 7 passes no modifier and keeps Icon's default size, while index 8 fixes the
            // same glyph at 24.dp.
            7 -> Icon(CupertinoIcons.Default.Xmark, "关闭", tint = Color.White)
            8 -> Icon(
                imageVector = CupertinoIcons.Default.Xmark,
                contentDescription = "关闭",
                modifier = Modifier.size(24.dp),
                tint = Color.White
            )
            // Index 22 repeats this back icon, so the two indexes must be edited together to stay
            // identical.
            9 -> Icon(
                AppIcons.rememberAppBackIcon(),
                contentDescription = "返回"
            )
            // Indexes 10 and 11 show the same title text.
            10 -> Text(text = "删除会话")
            11 -> Text(text = "删除会话")
            12 -> Text(text = "会话会从列表中移除，但不会删除聊天记录。")
            13 -> Text(text = "移入拦截")
            14 -> Text(text = "后续这类会话会进入拦截分类，仍可在拦截列表中查看和恢复。")
            15 -> Text(text = "清空拦截会话")
            16 -> Text(text = "所有拦截会话会从列表中移除，聊天记录仍由服务端保留。")
            17 -> Icon(
                imageVector = Icons.Default.MoreVert,
                contentDescription = "更多",
                modifier = Modifier.size(16.dp),
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // Without an explicit tint, Material3 Icon falls back to the ambient
            // LocalContentColor.
            18 -> Icon(CupertinoIcons.Default.Checkmark, "保存")
            // The tint uses the scheme's error colour, which marks this as a destructive delete
            // action.
            19 -> Icon(
                imageVector = CupertinoIcons.Default.Trash,
                contentDescription = "删除",
                modifier = Modifier.size(18.dp),
                tint = MaterialTheme.colorScheme.error
            )
            // Color.copy keeps white's RGB and only lowers the alpha to 0.82f.
            20 -> Icon(
                imageVector = CupertinoIcons.Outlined.Xmark,
                contentDescription = "关闭",
                modifier = Modifier.size(18.dp),
                tint = Color.White.copy(alpha = 0.82f)
            )
            21 -> `ComposableSingletons$LandscapeTopControlBarKt`.lambdaBody()
            22 -> Icon(
                AppIcons.rememberAppBackIcon(),
                contentDescription = "返回"
            )
            // Indexes 23 to 26 map to c, a, d, b in that order, so reordering these lines changes
            // what each index draws.
            23 -> `ComposableSingletons$ListItemKt`.c()
            24 -> `ComposableSingletons$ListItemKt`.a()
            25 -> `ComposableSingletons$ListItemKt`.d()
            26 -> `ComposableSingletons$ListItemKt`.b()
            // With no modifier or tint, both of the last two icons take Icon's default size and
            // LocalContentColor.
            27 -> Icon(
                imageVector = Icons.Filled.Refresh,
                contentDescription = "刷新音乐资料"
            )
            28 -> Icon(
                imageVector = Icons.Filled.Close,
                contentDescription = "关闭曲目列表"
            )
            else -> Text(text = "复制弹幕信息")
        }
    }
}
