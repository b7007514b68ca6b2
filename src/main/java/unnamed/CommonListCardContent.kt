/*
 * Picks one of three card layouts for a list entry and, in selection mode, lays a selection frame
 * and a check icon over it. A collection resource gets CollectionListCard, an article history
 * entry gets ArticleListCard, and every other entry gets ElegantVideoCard. In selection mode a tap
 * selects the entry through onSelect with itemKey. Otherwise a tap opens it with onOpenItem.
 * Delete is offered only outside selection mode and only when canDelete is true.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material.icons.rounded.RadioButtonUnchecked
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.HistoryBusiness
import com.android.purebilibili.data.model.response.HistoryItem
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.feature.home.components.cards.ElegantVideoCard

@Composable
fun CommonListCardContent(
    video: VideoItem,
    onCollectionClick: (VideoItem) -> Unit,
    historyItem: HistoryItem?,
    transitionEnabled: Boolean,
    isSelectionMode: Boolean,
    onSelect: (String) -> Unit,
    itemKey: String,
    onOpenItem: (VideoItem) -> Unit,
    navigator: CommonListNavigator,
    canDelete: Boolean,
    onDelete: (String) -> Unit,
    cardPrefs: CardDisplayPrefs,
    progressPrefs: ProgressDisplayPrefs?,
    cardStyle: VideoCardStyle,
    onRemove: ((VideoItem) -> Unit)?,
    cardVideo: VideoItem,
    index: Int,
    animationEnabled: Boolean,
    animationConfig: CardAnimationConfig,
    isHistoryLayout: Boolean,
    onUploaderClick: (Long) -> Unit,
    isSelected: Boolean,
    cornerRadius: RoundedCornerShape,
) {
    Box(
        modifier = Modifier,
        contentAlignment = androidx.compose.ui.Alignment.TopStart
    ) {
        // The collection check comes first, so a collection resource never reaches the article
        // card even if historyItem is an article. A null historyItem falls through to the video
        // card.
        if (video.isCollectionResource) {
            CollectionListCard(
                video = video,
                onClick = { onCollectionClick(video) }
            )
        } else if (historyItem?.business == HistoryBusiness.ARTICLE) {
            // Arguments are passed by position. The delete callback is null in selection mode or
            // when canDelete is false, and the last argument is always null.
            ArticleListCard(
                video,
                transitionEnabled,
                {
                    if (isSelectionMode) onSelect(itemKey)
                    else onOpenItem(video)
                },
                if (!isSelectionMode && canDelete) { { onDelete(itemKey) } } else null,
                null
            )
        } else {
            // Draws cardVideo, but the remove, long-click and click callbacks pass the original
            // video or itemKey. Publish date and duration are always hidden in this list.
            ElegantVideoCard(
                video = cardVideo,
                index = index,
                animationEnabled = animationEnabled,
                animationConfig = animationConfig,
                transitionEnabled = transitionEnabled,
                showStats = cardPrefs.showStats,
                showUploader = cardPrefs.showUploader,
                showPubDate = false,
                showDuration = false,
                // Progress is shown unless the preferences turn it off
                showProgress = progressPrefs?.showProgress ?: true,
                coverScale = cardStyle.coverScale,
                glassEnabled = cardStyle.glassEnabled,
                isHistoryLayout = isHistoryLayout,
                onRemove = if (onRemove != null) { { onRemove(video) } } else null,
                onLongClick = if (!isSelectionMode && canDelete) { { _ -> onDelete(itemKey) } } else null,
                onUploaderClick = onUploaderClick,
                onClick = { _, _ ->
                    if (isSelectionMode) {
                        // Both click arguments are ignored. In selection mode a tap selects by
                        // itemKey instead of opening the item.
                        onSelect(itemKey)
                    } else {
                        onOpenItem(video)
                    }
                }
            )
        }

        // 多选图标
        if (isSelectionMode) {
            // Declared after the card in the same Box, so it is drawn on top. matchParentSize fits
            // it to the card without changing the Box's size. When selected it shows a 2dp primary
            // border and a 10% primary tint. When unselected it shows a 1dp outline at 45% alpha
            // with no fill. Both border and fill use cornerRadius.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .border(
                        width = if (isSelected) 2.dp else 1.dp,
                        color = if (isSelected)
                            MaterialTheme.colorScheme.primary
                        else
                            MaterialTheme.colorScheme.outline.copy(alpha = 0.45f),
                        shape = cornerRadius
                    )
                    .background(
                        if (isSelected) MaterialTheme.colorScheme.primary.copy(alpha = 0.10f)
                        else Color.Transparent,
                        cornerRadius
                    )
            )
            // Aligned to the top end with 8dp padding, so it sits in the card's corner. Its
            // content description follows the selection state.
            Icon(
                imageVector = if (isSelected) Icons.Rounded.CheckCircle else Icons.Rounded.RadioButtonUnchecked,
                contentDescription = if (isSelected) "已选择" else "未选择",
                tint = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.75f),
                modifier = Modifier
                    .align(androidx.compose.ui.Alignment.TopEnd)
                    .padding(8.dp)
            )
        }
    }
}
