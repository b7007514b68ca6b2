/*
 * Renders a collection panel as one column. At the top is a header with the season title, the
 * video count, a subscription button and a close button. Below it, a sort row's segmented selector
 * shows and changes the current sort state, followed by a height-capped episode list and a spacer
 * over the navigation bar. The list scrolls itself to currentIndex whenever that index changes. A
 * row counts as playing when it matches the current bvid or cid, and dismissal and episode taps go
 * straight back to the caller's callbacks.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.UgcEpisode
import com.android.purebilibili.data.model.response.UgcSeason
import kotlinx.coroutines.CoroutineScope

/**
 * videos only supplies the count shown in the header, while sortedVideos is what the list renders,
 * so currentIndex is used as a position in the rendered list.
 */
@Composable
internal fun CollectionSheetContent(
    season: UgcSeason,
    videos: List<UgcEpisode>,
    sortedVideos: List<UgcEpisode>,
    currentIndex: Int,
    currentBvid: String,
    currentCid: Long,
    mid: Long,
    seasonId: Long,
    selectedItem: androidx.compose.runtime.State<SeasonUiState>,
    closeIcon: ImageVector,
    onDismiss: () -> Unit,
    onEpisodeClick: (UgcEpisode) -> Unit,
    context: Context,
    coroutineScope: CoroutineScope
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f gives the title block all width left over after the buttons, so a long
            // title is ellipsized on one line instead of pushing the buttons out of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = season.title,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.onSurface,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = "共 ${videos.size} 个视频",
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            CollectionSubscriptionUi.collectionSubscriptionButton(
                seasonId,
                currentBvid,
                mid,
                MaterialTheme.colorScheme.primary
            )
            // Closing only calls onDismiss; hiding the panel is left to the caller.
            IconButton(onClick = onDismiss) {
                IconComposable(
                    icon = closeIcon,
                    contentDescription = "关闭",
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        // ✅ 使用 Material 3 标准分割线颜色
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

        // 排序部分：标签与分段选择器两端对齐、垂直居中
        val sortOptions = remember { SeasonUiState.entries.toList() }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "排序",
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
            // Labels keep the order of sortOptions, so selector index i maps to SeasonUiState
            // entry i.
            val sortLabels = sortOptions.map { sortOptionLabel(it) }
            // 未找到当前排序时默认选中第一项
            val selectedIndex = sortOptions.indexOf(selectedItem.value).coerceAtLeast(0)
            // Keyed on its four inputs, the handler instance is reused across recompositions and
            // rebuilt only when the options, scope, context or mid change.
            val onSortSelected = remember(sortOptions, coroutineScope, context, mid) {
                SortSelectionHandler(sortOptions, coroutineScope, context, mid)
            }
            SegmentedSelector(sortLabels, selectedIndex, onSortSelected)
        }

        // ✅ 排序下方的细分割线
        HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)

        // ✅ 视频列表
        val listState = rememberLazyListState()
        // Keyed on currentIndex, so it reruns only when the index changes. A negative index such
        // as -1 skips scrolling, and an item already on screen is left in place to avoid a jump.
        LaunchedEffect(currentIndex) {
            if (currentIndex >= 0 &&
                !listState.layoutInfo.visibleItemsInfo.any { it.index == currentIndex }) {
                listState.animateScrollToItem(currentIndex)
            }
        }

        // With fill = false, the weight limits the list to the space left in the column without
        // forcing it to fill that space, and heightIn caps it at 400dp, so a short list just wraps
        // its rows.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false)
                .heightIn(max = 400.dp),
            state = listState,
            contentPadding = PaddingValues(vertical = 8.dp)
        ) {
            // Keys use bvid, falling back to reportStringKey() when bvid is blank, so rows keep
            // their identity when a new sort reorders sortedVideos. isPlaying needs only one of
            // bvid or cid to match.
            itemsIndexed(sortedVideos, key = { _, episode -> episode.bvid.ifBlank { episode.reportStringKey() } }) { index, episode ->
                CollectionEpisodeItem(
                    episode = episode,
                    index = index,
                    isPlaying = episode.bvid == currentBvid || episode.cid == currentCid,
                    onClick = { onEpisodeClick(episode) },
                    context = context
                )
            }
        }

        // 底部添加导航栏高度的占位区域，以融合系统手势区
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(16.dp + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                .background(MaterialTheme.colorScheme.surface)
        )
    }
}
