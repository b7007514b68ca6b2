/*
 * Renders one of a fixed set of small composable UI pieces (texts, icons, an image, a row and a
 * styled label), chosen by the integer id given at construction. Because id is immutable and read
 * only inside invoke, a given instance always draws the same piece. Callers create the dispatcher
 * with an id and then call it like a composable function during composition. invoke takes no
 * parameters, so all styling comes from MaterialTheme and LocalContext at the call site. Ids 0
 * through 28 each have their own branch, and every other value, negative ones included, falls
 * through to a fixed notice text.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.`ComposableSingletons$RecomposerKt`
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.android.purebilibili.R
import com.android.purebilibili.feature.video.ui.overlay.`ComposableSingletons$PortraitFullscreenOverlayKt`
import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.Link
import io.github.alexzhirkevich.cupertino.icons.outlined.Trash

// Shared holder for small composable lambdas; `id` selects which one is rendered.
class ComposableLambdaDispatcher2(val id: Int) {
    /**
     * Must run inside composition because branches read MaterialTheme, LocalContext and
     * currentComposer. It emits only the selected branch and returns Unit.
     */
    @Composable
    operator fun invoke() {
        // The else branch makes this when total, so any Int renders something. Several ids
        // overlap: 7 and 18 draw the same bold text, and 4, 9 and 16 all draw the back icon,
        // differing only in tint (default, white, primary).
        when (id) {
            0 -> Text("JS 插件预览")
            1 -> Icon(
                Icons.Rounded.Close,
                contentDescription = "Close",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            2 -> Text("取消")
            // Hands the active composer and 0 straight to a, so what this branch shows depends
            // entirely on that call.
            3 -> `ComposableSingletons$PortraitFullscreenOverlayKt`.a(currentComposer, 0)
            4 -> Icon(AppIcons.backIcon(), contentDescription = "Back")
            5 -> Icon(AppIcons.settingsIcon(), contentDescription = "Settings")
            6 -> Icon(
                AppIcons.photoIcon(),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = MaterialTheme.colorScheme.primary
            )
            7 -> Text("选择照片", fontWeight = FontWeight.Bold)
            // Similar to id 19, but styled with bodyMedium and split into separate emoji-prefixed
            // lines.
            8 -> Text(
                "将打开系统相册选择一张照片作为背景。\n\n📸 仅获取您选中照片的访问权限\n🔒 不会访问您的其他照片",
                style = MaterialTheme.typography.bodyMedium
            )
            9 -> Icon(AppIcons.backIcon(), contentDescription = "Back", tint = Color.White)
            10 -> Icon(AppIcons.settingsIcon(), contentDescription = "Settings", tint = Color.White)
            // Loads the launcher mipmap through Coil using the current Android context, crossfades
            // it in, and crops it to fill all the space the parent offers.
            11 -> AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(R.mipmap.ic_launcher_3d)
                    .crossfade(true)
                    .build(),
                contentDescription = "BiliPai",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // A compact 10sp label; the 6dp by 2dp padding keeps the text off the edges of
            // whatever surrounds it.
            12 -> Text(
                "正式会员",
                modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                fontSize = 10.sp
            )
            13 -> Text("账号切换", fontWeight = FontWeight.Bold)
            14 -> Text("🎉 三连成功！")
            15 -> Text("请选择你想解锁的功能：")
            16 -> Icon(
                AppIcons.backIcon(),
                contentDescription = "Back",
                tint = MaterialTheme.colorScheme.primary
            )
            17 -> Icon(
                AppIcons.settingsIcon(),
                contentDescription = "Settings",
                tint = MaterialTheme.colorScheme.primary
            )
            18 -> Text("选择照片", fontWeight = FontWeight.Bold)
            19 -> Text("将打开系统相册选择一张照片作为背景。\n\n仅获取选中照片的访问权限，不会访问其他照片。")
            20 -> Icon(CupertinoIcons.Default.Trash, contentDescription = null)
            21 -> Text("复制链接")
            22 -> Icon(
                CupertinoIcons.Default.Link,
                contentDescription = null,
                modifier = Modifier.size(20.dp)
            )
            // Same trash icon as id 20, but fixed at 20dp and tinted with the theme's error color.
            23 -> Icon(
                CupertinoIcons.Default.Trash,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = MaterialTheme.colorScheme.error
            )
            24 -> Text("编辑资料")
            25 -> Text("签名")
            // Like id 3, passes the active composer and 0 to a, which alone decides the output.
            26 -> `ComposableSingletons$RecomposerKt`.a(currentComposer, 0)
            // Full-width row with 16dp horizontal and 12dp vertical padding; the title inside is
            // centered vertically.
            27 -> Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "更多推荐",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            28 -> {
                // copy returns a new style with medium weight and leaves the theme's labelSmall
                // unchanged.
                val textStyle = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium)
                // tagStyle is fixed to PRIMARY here, so the when below always yields
                // colorScheme.primary; only a null value would pick onSurfaceVariant.
                val tagStyle: TagStyle? = TagStyle.PRIMARY
                val textColor = when (tagStyle) {
                    null -> MaterialTheme.colorScheme.onSurfaceVariant
                    TagStyle.PRIMARY -> MaterialTheme.colorScheme.primary
                    else -> throw NoWhenBranchMatchedException()
                }
                // wrapContentSize lets the label keep its own measured size instead of stretching
                // to the constraints it receives.
                Text(
                    "已关注",
                    modifier = Modifier.wrapContentSize(),
                    color = textColor,
                    style = textStyle
                )
            }
            else -> Text("本应用仅用于学习与交流。\n\n官方发布渠道仅有：GitHub 与 Telegram。\n除上述渠道外，不存在任何其他官方发布途径。\n\n请勿安装来源不明的安装包，以避免账号与设备安全风险。")
        }
    }
}
