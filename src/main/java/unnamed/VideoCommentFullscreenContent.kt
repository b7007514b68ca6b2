package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.VideoTag
import com.android.purebilibili.feature.video.VideoCommentRow
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import dev.chrisbanes.haze.HazeState
import kotlinx.coroutines.CoroutineScope

/**
 * The comments over the whole page (the tree's comment fullscreen view, called by VideoDetailPhoneSuccessContentLayer; its
 * body is in no file). A thin body over what the build holds: the tree's own comment section composables
 * (VideoCommentSection, ReplyCardContent, part 08b) are in no file, so it lists the comments through the tree's row
 * ([VideoCommentRow]: like, reply, a comment's replies open its thread), pages on at the end, and 返回 closes it. The player, action,
 * queue and subtitle arguments are those of the tree's view and are taken here unused.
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
    val upMid = playSuccess.info.owner.mid
    Column(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBackClick) { Text("返回") }
            Text("全部评论 ${commentState.count}", style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
        }
        LazyColumn(Modifier.fillMaxSize()) {
            items(commentState.stats, key = { "full_" + it.rpid }) { reply ->
                VideoCommentRow(playSuccess.info, reply, commentState.list.likedRpids, playSuccess.emoteMap,
                    { commentViewModel.openSubReply(it, upMid) }, commentViewModel::likeComment,
                    { playerViewModel.showCommentInputDialog(replyTo = it) })
            }
            if (commentState.hasMore && commentState.stats.isNotEmpty()) item(key = "full_more") {
                LaunchedEffect(commentState.stats.size) { commentViewModel.loadMoreComments() }
                Text(if (commentState.isLoading) "加载中..." else "", Modifier.padding(16.dp))
            }
        }
    }
}
