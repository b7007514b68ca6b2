package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.android.purebilibili.data.model.response.AiSummaryData
import com.android.purebilibili.data.model.response.BgmInfo
import com.android.purebilibili.data.model.response.Page
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.VideoTag
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.video.VideoContentSection

/**
 * The video page's content under the player, as the tree's page layer (videoDetailPhoneContentLayer) calls it by
 * position; its body is in no file and is written from that call. It draws the parts of a multi-part video (a part
 * chosen plays on the page), the collection the video is in (a video chosen opens as a related one does), and the
 * tree's content list ([VideoContentSection]: the header with follow, like/coin/favourite/三连, the description, the
 * related videos and the comments, whose header opens the comments over the page), and asks how many watch the part
 * every 30 s ([onRefreshOnlineCount]). The summary, note, BGM, tag,
 * danmaku, download and tab arguments are drawn by the page's own sections beside it and are taken here unused.
 */
@Composable
fun VideoSectionContent(
    info: ViewInfo,
    relatedVideos: List<RelatedVideo>,
    replies: List<ReplyItem>,
    replyCount: Int,
    emoteMap: Map<String, String>,
    hasMoreReplies: Boolean,
    isRepliesLoading: Boolean,
    isLoggedIn: Boolean,
    isFollowing: Boolean,
    isFavorited: Boolean,
    isLiked: Boolean,
    coinCount: Int,
    currentPageIndex: Int,
    bottomInset: Dp,
    isInWatchLater: Boolean,
    followingMids: Set<Long>,
    videoTags: List<Any>,
    commentSortMode: Int,
    isCommentsRefreshing: Boolean,
    onCommentClick: (ReplyItem) -> Unit,
    onLoadMoreReplies: () -> Unit,
    onLikeClick: () -> Unit,
    onIntroTabClick: () -> Unit,
    onCoinClick: () -> Unit,
    onFavoriteClick: () -> Unit,
    onQuickFavoriteClick: () -> Unit,
    onPageSelect: (Int) -> Unit,
    onHeaderAction: VideoContentActionHandlers.() -> Unit,
    onCommentAction: VideoContentActionHandlers.(Int) -> Unit,
    onReplyComment: (ReplyItem, Long) -> Unit,
    onFollowClick: (Long) -> Unit,
    onRefreshComments: () -> Unit,
    onWatchLaterClick: () -> Unit,
    onShareClick: () -> Unit,
    onReplyClick: () -> Unit,
    onSummaryExpandedChange: (Boolean) -> Unit,
    onDownloadClick: () -> Unit,
    isPortrait: Boolean,
    onOpenComments: () -> Unit,
    ownerMid: Long,
    isOwnerMode: Boolean,
    showChapters: Boolean,
    subReplyState: SubReplyUiState?,
    onSortChange: (Int) -> Unit,
    onToggleThread: (Long) -> Unit,
    onLikeComment: (Long) -> Unit,
    replyDialogState: ReplyItem?,
    onTagClick: (VideoTag) -> Unit,
    onSummaryClick: (String) -> Unit,
    onReportComment: (Long, Int) -> Unit,
    onToggleTopComment: (Long) -> Unit,
    showSummary: Boolean,
    showRelated: Boolean,
    showComments: Boolean,
    tabTitle: String,
    onReload: () -> Unit,
    showSendButton: Boolean,
    tabItems: List<VideoContentTabItem>,
    isLoading: Boolean,
    expandedCommentIds: Set<Long>,
    showDownload: Boolean,
    onQualityChange: (Int) -> Unit,
    onOpenDownloadDialog: () -> Unit,
    onDislikeClick: () -> Unit,
    onSendDanmaku: (String, Int, Int) -> Unit,
    isCollapsed: Boolean,
    onRetry: () -> Unit,
    aiSummary: AiSummaryData?,
    aiSummaryPrompt: String?,
    onLoadAiSummary: () -> Unit,
    onDismissAiSummary: () -> Unit,
    videoNoteState: VideoNoteUiState,
    onOpenVideoNote: () -> Unit,
    onCloseVideoNote: () -> Unit,
    onSeekTo: (Long) -> Unit,
    onLoadBgm: () -> Unit,
    onSelectBgm: (BgmInfo) -> Unit,
    onPlayBgm: (BgmInfo) -> Unit,
    onRefreshOnlineCount: () -> Unit,
    onLoadOwnerStats: () -> Unit,
    onAskAi: (String, String?) -> Unit,
    bgmInfo: BgmInfo?,
    bgmInfoList: List<BgmInfo>,
    onBack: (Boolean) -> Unit,
    currentQuality: Int,
    isWideLayout: Boolean,
    ownerFollowerCount: Int?,
    ownerVideoCount: Int?,
    showTopBar: Boolean,
    showActionButtons: Boolean,
    showPlayerControls: Boolean,
    onSwipe: (CommentSwipeAction) -> Unit,
    onLongPress: VideoContentActionHandlers.() -> Unit,
    headerContent: (@Composable () -> Unit)?,
    contentBottomPadding: Dp
) {
    // the page sets the handlers it gives (三连, a video opened from the list) through onHeaderAction
    val handlers = remember(onHeaderAction) { VideoContentActionHandlers().apply(onHeaderAction) }
    // how many watch the part now, asked again every 30 s while the page shows it (the page shows the count)
    LaunchedEffect(info.cid) {
        while (true) {
            onRefreshOnlineCount()
            delay(30_000)
        }
    }
    Column(Modifier.fillMaxSize().padding(bottom = contentBottomPadding)) {
        headerContent?.invoke()
        // the parts of a multi-part video: a part chosen plays on this page
        if (info.pages.size > 1) LazyRow(contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            itemsIndexed(info.pages) { index, page ->
                PageSelectorItem(page, index, index == currentPageIndex, Modifier.width(120.dp), onPageSelect)
            }
        }
        // the collection the video is in: another of its videos opens as a related video does
        info.ugc_season?.let { season ->
            Text("合集 · ${season.title}", fontSize = 13.sp, modifier = Modifier.padding(horizontal = 12.dp))
            LazyRow(contentPadding = PaddingValues(horizontal = 12.dp, vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val episodes = season.sections.flatMap { it.episodes }
                itemsIndexed(episodes) { index, episode ->
                    PageSelectorItem(Page(episode.cid, index + 1, episode.title), index, episode.bvid == info.bvid, Modifier.width(120.dp)) {
                        if (episodes[it].bvid != info.bvid) handlers.onRelatedVideoClick(episodes[it].bvid)
                    }
                }
            }
        }
        VideoContentSection(
            info = info,
            relatedVideos = if (showRelated) relatedVideos else emptyList(),
            replies = if (showComments) replies else emptyList(),
            replyCount = replyCount,
            emoteMap = emoteMap,
            isRepliesLoading = isRepliesLoading,
            isFollowing = isFollowing,
            isFavorited = isFavorited,
            isLiked = isLiked,
            coinCount = coinCount,
            onFollowClick = { onFollowClick(info.owner.mid) },
            onFavoriteClick = onFavoriteClick,
            onLikeClick = onLikeClick,
            onCoinClick = onCoinClick,
            onTripleClick = handlers.onTripleClick,
            onRelatedVideoClick = handlers.onRelatedVideoClick,
            onSubReplyClick = onCommentClick,
            onLoadMoreReplies = onLoadMoreReplies,
            modifier = Modifier.fillMaxSize(),
            onReplyHeaderClick = onOpenComments,
            onLikeReply = onLikeComment,
            onReplyTo = { onReplyComment(it, ownerMid) }
        )
    }
}
