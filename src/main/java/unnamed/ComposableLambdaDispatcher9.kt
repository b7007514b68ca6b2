/*
 * Supplies the bodies of many small composable UI lambdas through one Function3 class: each
 * instance holds an index fixed at construction, and every call to invoke routes to that index's
 * branch with the receiver scope, the Composer and the changed bitmask it was given. Most branches
 * hand those three arguments to runContent, which casts the typed composable block to a plain
 * three-argument function and calls it, so the block runs inside the caller's composition. Two
 * branches instead forward straight to Snackbar content functions from the Material and Material3
 * libraries. Apart from the index, no state is kept between calls.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.outlined.PlayCircleOutline
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.`ComposableSingletons$SnackbarHostKt`
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.core.theme.IOSGreen
import com.android.purebilibili.core.theme.IOSOrange
import com.android.purebilibili.core.theme.IOSPurple
import com.android.purebilibili.feature.search.SearchLoadMoreIndicator

// Shared body for several composable lambdas (scope, composer, changed flags), picked by index.
class ComposableLambdaDispatcher9(private val index: Int) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * p1 is the receiver scope (a SnackbarData for indices 13 and 14), p2 the Composer and p3 the
     * changed Int; an argument of another type fails its cast with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The index is never range-checked, so a negative index or any index above 28 falls
        // through to the else branch.
        when (index) {
            // Indices 0, 2 and 3 render the same load-more indicator inside a lazy list item.
            0 -> runContent<LazyItemScope>(p1, p2, p3) {
                SearchLoadMoreIndicator()
            }
            1 -> runContent<LazyItemScope>(p1, p2, p3) {
                // A full-width box with 16dp of vertical padding that centers a 24dp spinner drawn
                // with a 2dp stroke.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
                    contentAlignment = Alignment.Center
                ) { CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp) }
            }
            2 -> runContent<LazyItemScope>(p1, p2, p3) {
                SearchLoadMoreIndicator()
            }
            3 -> runContent<LazyItemScope>(p1, p2, p3) {
                SearchLoadMoreIndicator()
            }
            4 -> runContent<LazyItemScope>(p1, p2, p3) {
                SearchTrendingHero()
            }
            // Index 5 takes a RowScope receiver but emits nothing.
            5 -> runContent<RowScope>(p1, p2, p3) {}
            6 -> runContent<RowScope>(p1, p2, p3) {
                // Indices 6 to 8 are single-line labels with wrapping off that clip, rather than
                // ellipsize, when the row is too narrow.
                Text(text = "GitHub", maxLines = 1, overflow = TextOverflow.Clip, softWrap = false)
            }
            7 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = "Telegram", maxLines = 1, overflow = TextOverflow.Clip, softWrap = false)
            }
            8 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = "完整声明", maxLines = 1, overflow = TextOverflow.Clip, softWrap = false)
            }
            9 -> runContent<ColumnScope>(p1, p2, p3) {
                // Both items are display-only: onClick is null and the chevron is hidden; the
                // spacer between them is indented 66dp.
                SettingsItem(icon = Icons.Filled.CheckCircle, title = "会一起分享的内容", subtitle = "外观、播放、手势、弹幕、导航等可交流设置", onClick = null, iconTint = IOSGreen, showChevron = false)
                SettingsSpacer(startIndent = 66.dp)
                SettingsItem(icon = Icons.Filled.Lock, title = "会自动跳过的内容", subtitle = "账号、下载路径、WebDAV、隐私与设备相关配置", onClick = null, iconTint = IOSPurple, showChevron = false)
            }
            10 -> runContent<LazyItemScope>(p1, p2, p3) {
                SettingsSectionTitle(title = "说明")
                // The description here comes from IconHolder.Primary, while index 12 uses
                // IconHolder.Secondary under a different section title.
                SettingsDescription(content = IconHolder.Primary)
            }
            11 -> runContent<ColumnScope>(p1, p2, p3) {
                SettingsItem(icon = Icons.Filled.Info, title = "设置包（JSON）", subtitle = "支持用户查看，也支持应用内一键导入", value = "格式版本 v1", onClick = null, iconTint = IOSOrange, showChevron = false)
            }
            12 -> runContent<LazyItemScope>(p1, p2, p3) {
                SettingsSectionTitle(title = "文件格式")
                SettingsDescription(content = IconHolder.Secondary)
            }
            // Indices 13 and 14 skip runContent and cast p1 to the SnackbarData of their own
            // library, so a SnackbarData from the other library fails the cast.
            13 -> {
                `ComposableSingletons$SnackbarHostKt`.a(p1 as SnackbarData, p2 as Composer, p3 as Int)
            }
            14 -> {
                androidx.compose.material.`ComposableSingletons$SnackbarHostKt`.a(
                    p1 as androidx.compose.material.SnackbarData, p2 as Composer, p3 as Int
                )
            }
            // Indices 15 and 17 render the same label, as do 19 and 20.
            15 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = "取消")
            }
            // Grid item branches show either an EmptyState with a title and message or, at indices
            // 22, 25 and 27, EmptyStateLoading.
            16 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                EmptyState("暂无合集", "该用户还没有公开的系列、合集或收藏夹")
            }
            17 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = "取消")
            }
            18 -> runContent<RowScope>(p1, p2, p3) {
                // Laid out left to right as a 17dp icon with no content description, a 4dp gap and
                // a 13sp single-line label with wrapping off.
                Icon(imageVector = Icons.Outlined.PlayCircleOutline, contentDescription = null, modifier = Modifier.size(17.dp))
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = "播放", fontSize = 13.sp, softWrap = false, maxLines = 1)
            }
            19 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = "重试")
            }
            20 -> runContent<RowScope>(p1, p2, p3) {
                Text(text = "重试")
            }
            21 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                EmptyState("主页空空的", "暂时没有可展示的主页内容")
            }
            22 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                EmptyStateLoading()
            }
            23 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                EmptyState("没有结果", "换个关键词再搜搜这个 UP 的动态")
            }
            24 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                EmptyState("暂无动态", "这个空间暂时没有可展示的动态内容")
            }
            25 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                EmptyStateLoading()
            }
            26 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                EmptyState("暂无投稿", "这个分区下暂时没有可展示的视频")
            }
            27 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                EmptyStateLoading()
            }
            28 -> runContent<LazyGridItemScope>(p1, p2, p3) {
                EmptyState("暂无音频", "这个 UP 还没有公开的音频作品")
            }
            else -> runContent<LazyGridItemScope>(p1, p2, p3) {
                // Reached by index 29 and by every index the earlier branches do not list.
                EmptyState("暂无图文", "这个 UP 还没有公开的图文内容")
            }
        }
    }

    // Invokes composable content with the scope, composer and changed flags this lambda received.
    @Suppress("UNCHECKED_CAST")
    private fun <S> runContent(scope: Any?, composer: Any?, changed: Any?, content: @Composable S.() -> Unit) {
        (content as (S, Composer, Int) -> Unit)(scope as S, composer as Composer, changed as Int)
    }
}
