package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.android.purebilibili.data.model.response.VideoTag
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope

/**
 * The comments over the whole page (the tree's comment fullscreen view, called by VideoDetailPhoneSuccessContentLayer; its
 * body is in no file). A thin body: "返回" closes it, and the tree's comment section [VideoCommentSection.Content] lists
 * the comments (sort, like, reply through the page's input, a sender's space, a time seeks, a comment's
 * replies open its thread). The player, action, queue and subtitle arguments are those of the tree's view and are taken
 * here unused.
 */
@Composable
fun VideoCommentFullscreenContent(
    context: Context,
    showLikeButtonInAction: Boolean,
    commentTabIndex: Int,
    showCoinButtonInAction: Boolean,
    showFavoriteButtonInAction: Boolean,
    showDanmakuButtonInAction: Boolean,
    isFollowingInAction: Boolean,
    isFavoritedInAction: Boolean,
    showExternalPlaylistQueueInAction: Boolean,
    playSuccess: PlaySuccess,
    playerViewModel: PlayerViewModel,
    onOpenUpSpace: (Long) -> Unit,
    onFavoriteHover: (Boolean) -> Unit,
    subtitleLanguage: String,
    subtitleTracks: List<SubtitleTrackInfo>,
    onBackClick: () -> Unit,
    playerHazeState: HazeState,
    commentState: CommentState,
    commentViewModel: VideoCommentViewModel,
    playerHeightFraction: Float,
    scope: CoroutineScope,
    onSeekTo: (Long) -> Unit,
    onTagClick: (VideoTag, String) -> Unit,
    playerState: PlayerUiState,
    dismissExternalPlaylistQueueInAction: Boolean,
    isFullscreen: Boolean,
    onFollowClick: (Long) -> Unit,
    onSubtitleTrackSelected: (SubtitleTrackInfo) -> Unit,
    showBasicInfo: Boolean,
    enableBlur: Boolean,
    isExternalPlaylistQueueReversedInAction: Boolean,
    externalPlaylistQueueCurrentBvidInAction: String?,
    externalPlaylistQueueItemsInAction: List<PlaylistItem>,
    isCommentPanelExpanded: Boolean,
    expandedReplyIds: Set<Long>,
    isDescriptionExpanded: Boolean,
    isRelatedVideosLoading: Boolean,
    onToggleExternalPlaylistQueueReversed: () -> Unit,
    onPlayExternalPlaylistQueueItem: (PlaylistItem) -> Unit,
    isLikedInAction: Boolean,
    isCoinedInAction: Boolean,
    onCommentTabSelected: (Int) -> Unit,
    onLikeHover: (Boolean) -> Unit,
) {
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackClick) { Text("返回") }
            Text("全部评论 ${commentState.count}", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        }
        // the tree's comment section: its sort, the list, the thread; a reply goes through the page's input
        VideoCommentSection.Content(commentViewModel, false, { playerViewModel.toast("请先登录") }, onOpenUpSpace,
            { playerViewModel.showCommentInputDialog(replyTo = it) }, {}, onSeekTo,
            playSuccess.info.pages.firstOrNull { it.cid == playSuccess.info.cid }?.let { it.duration * 1000 }) { _, _, _, _ -> }
    }
}
