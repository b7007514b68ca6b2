/*
 * Provides small fixed pieces of Compose UI (labels, icons, a divider) selected by an integer
 * given at construction. Each call to invoke emits the element mapped to that index in the current
 * composition, so one instance always draws the same thing. Indices 0 to 28 each have their own
 * element. Any other value, including negatives, falls through to a headphones icon.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.android.purebilibili.feature.home.components.cards.`ComposableSingletons$CinematicVideoCardKt`
import com.android.purebilibili.feature.video.ui.overlay.`ComposableSingletons$CommandDanmakuOverlayKt`

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowshapeTurnUpLeft
import io.github.alexzhirkevich.cupertino.icons.outlined.DocOnDoc
import io.github.alexzhirkevich.cupertino.icons.outlined.ExclamationmarkTriangle
import io.github.alexzhirkevich.cupertino.icons.outlined.FaceSmiling
import io.github.alexzhirkevich.cupertino.icons.outlined.Headphones
import io.github.alexzhirkevich.cupertino.icons.outlined.Trash

/** Composable content picked by [index]. */
class IndexedLambda(val index: Int) {
    @Composable
    operator fun invoke() {
        // Every branch is a distinct constant, so only the index value decides the output and the
        // order of the branches does not matter.
        when (index) {
            0 -> Text("移入拦截")
            1 -> Text("后续这类会话会进入拦截分类，仍可在拦截列表中查看和恢复。")
            2 -> Text("刷新状态")
            3 -> Text("输入消息...")
            4 -> Icon(Icons.Default.MoreVert, "会话设置")
            // Cases 5, 6 and 9 run content that lives in other screens' singletons
            5 -> `ComposableSingletons$CinematicVideoCardKt`.cardSecondaryContent(currentComposer, 0)
            // These calls receive the active composer explicitly and 0 as the second argument,
            // instead of being invoked as ordinary composable calls.
            6 -> `ComposableSingletons$CinematicVideoCardKt`.cardContent(currentComposer, 0)
            7 -> Text("1 硬币")
            8 -> Text("2 硬币")
            9 -> `ComposableSingletons$CommandDanmakuOverlayKt`.overlayContent(currentComposer, 0)
            // Arguments are positional: image, content description, modifier, then tint.
            10 -> Icon(CupertinoIcons.Default.FaceSmiling, "表情", Modifier.size(22.dp), MaterialTheme.colorScheme.onSurfaceVariant)
            // A null content description marks the icon as decorative, so accessibility services
            // skip it.
            11 -> Icon(CupertinoIcons.Default.ExclamationmarkTriangle, null, Modifier.size(18.dp))
            // Index 12 deliberately emits no UI at all.
            12 -> Unit
            13 -> Text("举报原因", fontWeight = FontWeight.Bold)
            14 -> Text("复制")
            // Text and icon indices come in pairs (14/15, 16/17, 18/19), each label followed by
            // its icon.
            15 -> Icon(CupertinoIcons.Default.DocOnDoc, null, Modifier.size(18.dp))
            16 -> Text("回复")
            17 -> Icon(CupertinoIcons.Default.ArrowshapeTurnUpLeft, null, Modifier.size(18.dp))
            18 -> Text("删除", color = MaterialTheme.colorScheme.error)
            // Uses the same error colour as the label at 18 so the text and trash icon match.
            19 -> Icon(CupertinoIcons.Default.Trash, null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.error)
            20 -> Text("举报")
            // Padding applied after size shrinks the drawing area, so a 14dp box draws a 12dp
            // icon.
            21 -> Icon(Icons.Outlined.Close, "移除", Modifier.size(14.dp).padding(1.dp), MaterialTheme.colorScheme.onSurface)
            22 -> Icon(Icons.Default.Email, "At", Modifier.size(26.dp), MaterialTheme.colorScheme.onSurfaceVariant)
            // copy keeps the surfaceVariant colour but halves its opacity.
            23 -> HorizontalDivider(color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
            24 -> Text("颜文字")
            25 -> Text("Emoji")
            26 -> Text("搜索好友昵称")
            27 -> Icon(Icons.Default.Search, null, Modifier.size(18.dp))
            28 -> Icon(AppIcons.rememberAppBackIcon(), "Back")
            else -> Icon(CupertinoIcons.Outlined.Headphones, "全部听")
        }
    }
}
