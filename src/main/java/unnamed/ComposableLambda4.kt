package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AutoAwesome
import androidx.compose.material.icons.outlined.Block
import androidx.compose.material.icons.outlined.BlurOn
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Speed
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.android.purebilibili.core.theme.BiliPink
import com.android.purebilibili.feature.video.ui.overlay.renderResizeIcon

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.BackwardEnd
import io.github.alexzhirkevich.cupertino.icons.outlined.Checkmark
import io.github.alexzhirkevich.cupertino.icons.outlined.ChevronBackward
import io.github.alexzhirkevich.cupertino.icons.outlined.ForwardEnd
import io.github.alexzhirkevich.cupertino.icons.outlined.Play
import io.github.alexzhirkevich.cupertino.icons.outlined.Xmark

/**
 * Holds one fixed index and exposes the fragment it selects as a plain (Composer, Int) function,
 * so a caller can keep one object per fragment and run it wherever a composable lambda of that
 * shape is expected. The index never changes after construction, so every invoke takes the same
 * branch.
 */
class ComposableLambda4(val index: Int) :
    Function2<Composer, Int, Unit> {

    /**
     * Every index runs content with the same Composer and flags. p2 is passed through unchanged so
     * the callee sees the caller's change flags.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // A composable lambda is compiled to a (Composer, Int) function, so it can be driven directly
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }

    /**
     * 10 draws the mini player overlay's resize icon and 11 and 12 the bottom sheet's default drag
     * handle. 2 (the live room card's content, not in this tree) and any other unmatched index, such
     * as a negative one or one above 28, draw the pink checkmark.
     */
    private val content: @Composable () -> Unit = {
        when (index) {
            // Branches such as 0, 3 to 9 and 13 emit a single text or icon with no styling of
            // their own, so their size and color come from the surrounding layout and theme.
            0 -> Text("弹幕设置")
            // The Row scope is what makes the weight modifier on the label available; the row has
            // 12dp padding on every side and centers its children vertically.
            1 -> Row(
                modifier = Modifier.padding(12.dp, 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(Icons.Outlined.Block, null)
                Spacer(Modifier.width(12.dp))
                // weight(1f) lets the label take all the width left after the icon and the 12dp
                // spacer.
                Text("屏蔽管理", modifier = Modifier.weight(1f))
            }
            3 -> Text("搜索房间或主播")
            4 -> Icon(Icons.Outlined.Search, null)
            5 -> Text("稍后")
            6 -> Text("检测到上次闪退日志")
            7 -> Text("应用已自动保存一份崩溃快照，并同步导出到 Download/BiliPai/logs/last_crash_log.txt。现在可以直接分享给开发者排查，也可以先关闭提示。")
            8 -> Text("分享")
            9 -> Text("关闭")
            10 -> renderResizeIcon()
            11, 12 -> BottomSheetDefaults.DragHandle()
            13 -> Text("歌名")
            // White 10sp text with 6dp horizontal and 2dp vertical padding sets no background, so
            // it is only legible on a colored container that the caller supplies.
            14 -> Text("更新", modifier = Modifier.padding(6.dp, 2.dp), color = Color.White, fontSize = 10.sp)
            // The Box has no size of its own and wraps the 20dp icon, so centering only has an
            // effect if the caller makes the Box larger.
            15 -> Box(contentAlignment = Alignment.Center) {
                Icon(CupertinoIcons.Default.Play, "播放", modifier = Modifier.size(20.dp), tint = Color.White)
            }
            16 -> Icon(CupertinoIcons.Default.Xmark, "Close")
            // A 24dp white back chevron whose description is read by accessibility services.
            17 -> Icon(
                CupertinoIcons.Default.ChevronBackward, "返回", modifier = Modifier.size(24.dp),
                tint = Color.White
            )
            // The icon comes before the label here, while branch 19 puts it after, so each arrow
            // sits on the outer side of its control. Both rows use 10dp horizontal and 6dp
            // vertical padding and 16dp icons.
            18 -> Row(
                modifier = Modifier.padding(10.dp, 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    CupertinoIcons.Default.BackwardEnd,
                    "上一集",
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
                Spacer(Modifier.width(4.dp))
                Text("上一集", color = Color.White, fontSize = 12.sp)
            }
            19 -> Row(
                modifier = Modifier.padding(10.dp, 6.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text("下一集", color = Color.White, fontSize = 12.sp)
                Spacer(Modifier.width(4.dp))
                Icon(
                    CupertinoIcons.Default.ForwardEnd,
                    "下一集",
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            }
            // Same layout as branch 15, but the icon is 42dp and drawn at 95% opacity.
            20 -> Box(contentAlignment = Alignment.Center) {
                Icon(
                    CupertinoIcons.Default.Play, "播放", modifier = Modifier.size(42.dp),
                    tint = Color.White.copy(alpha = 0.95f)
                )
            }
            // The page stacks the illustration, a 44dp gap, a bold headline, a 12dp gap and
            // centered body text. Colors come from MaterialTheme, so the page follows whichever
            // color scheme is active.
            21 -> Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                OnboardingIllustration()
                Spacer(Modifier.height(44.dp))
                Text(
                    "原生外观", color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.headlineMedium
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    "默认 MD3，关闭液态玻璃，保留轻盈悬浮底栏",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyLarge
                )
            }
            // fillMaxWidth makes CenterHorizontally center the heading across the full available
            // width. The heading's 38dp bottom padding is the only gap before the feature rows.
            22 -> Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                Text(
                    "先认识几个重点",
                    modifier = Modifier.padding(bottom = 38.dp),
                    fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium
                )
                // Each feature row takes an icon, a title and a description, in that order.
                OnboardingFeatureItem(Icons.Outlined.AutoAwesome, "清爽首页", "顶部 6 个纯文字标签，入口更直观")
                OnboardingFeatureItem(Icons.Outlined.Speed, "顺滑播放", "保留关键过渡，减少不必要视觉负担")
                OnboardingFeatureItem(Icons.Outlined.BlurOn, "可控外观", "液态玻璃、底栏和省流量都能继续细调")
            }
            // Branches 23 and 24 draw the same close icon and differ only in their descriptions,
            // which lets accessibility services tell the two controls apart.
            23 -> Icon(
                Icons.Outlined.Close,
                "关闭选集面板",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            24 -> Icon(
                Icons.Outlined.Close,
                "关闭选集",
                tint = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // No tint is given, so the icon uses the content color supplied by its surroundings.
            25 -> Icon(Icons.Outlined.Close, "清空搜索")
            // Branches 26 to 28 call the private composable helpers below. Those helpers can only
            // run inside a composition, which the content lambda provides when invoke drives it.
            26 -> renderPageSearchLabel()
            27 -> renderSearchIcon()
            28 -> renderBackIcon()
            else -> Icon(
                CupertinoIcons.Default.Checkmark,
                null,
                tint = BiliPink
            )
        }
    }

    @Composable
    private fun renderPageSearchLabel() {
        Text("搜索 P号 / 标题")
    }

    @Composable
    private fun renderSearchIcon() {
        Icon(Icons.Outlined.Search, null)
    }

    @Composable
    private fun renderBackIcon() {
        // The composer of the current composition is passed explicitly to rememberAppBackIcon, and
        // the icon it returns is drawn with a back description.
        Icon(AppIcons.rememberAppBackIcon(currentComposer), "返回")
    }
}
