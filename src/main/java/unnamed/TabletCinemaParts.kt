package unnamed

import com.android.purebilibili.feature.video.screen.VideoDetailSponsorSkip
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.feature.video.VideoCommentRow
import com.android.purebilibili.feature.video.VideoContentSectionLoadMoreItem
import com.android.purebilibili.feature.video.screen.VideoDetailCommentInput
import com.android.purebilibili.feature.video.screen.VideoDetailReplySheet
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

/**
 * The names of the tree's tablet cinema layout (`TabletCinemaLayout.kt` in its traces) that no file holds, written from
 * their calls in [CinemaStage] and [CinemaSideCurtainContent].
 */

/** The side curtain beside the stage: closed, or open on the page's content (简介) or on its comments (评论). */
enum class CurtainState { HIDDEN, CONTENT, COMMENTS }

/** The settings the stage is handed: the page's settings ([AppSettings], as the page reads them). */
typealias PlayerSettings = AppSettings

/** The curtain's tabs in the order of its pager. */
private val curtainTabs = listOf("简介", "评论")

/** The handle on the strip beside the curtain: it shows which way a touch of the strip moves the curtain. */
@Composable
fun CurtainHandle(curtain: CurtainState) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(if (curtain === CurtainState.HIDDEN) "‹" else "›", color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** The curtain's tab row: 简介 turns the pager to the content, 评论 (with the comments' count) opens the comments. */
@Composable
fun CurtainHeader(
    curtain: CurtainState,
    commentState: CommentState,
    pagerState: PagerState,
    onPageSelected: (Int) -> Unit,
    onOpenComments: (Any?) -> Unit,
) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
        curtainTabs.forEachIndexed { page, title ->
            val selected = curtain !== CurtainState.HIDDEN && pagerState.currentPage == page
            TextButton(onClick = { if (page == 1) onOpenComments(curtain) else onPageSelected(page) }) {
                Text(
                    if (page == 1) "$title ${commentState.count}" else title,
                    color = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
                )
            }
        }
    }
}

/**
 * The curtain's pages: the page's content ([contentSlot]) and the comments (with the page's input and order over them),
 * each in the tree's row ([VideoCommentRow]):
 * its replies open the thread ([onAction]), "赞" likes it, "回复" replies to it ([onContentEvent]); more load at the end.
 * The pages are swiped only while the curtain is open.
 */
@Composable
fun CurtainMainContent(
    viewModel: PlayerViewModel,
    commentViewModel: VideoCommentViewModel,
    contentState: CommentState,
    isLandscape: Boolean,
    pagerState: PagerState,
    layoutInfo: PlayerUiStateLoaded,
    context: Context,
    onAction: (Any?) -> Unit,
    commentScrollState: LazyListState,
    contentSlot: @Composable () -> Unit,
    isCurtainVisible: Boolean,
    onContentEvent: (Any?) -> Unit,
    playerState: State<Any?>,
) {
    HorizontalPager(pagerState, Modifier.fillMaxSize(), userScrollEnabled = isCurtainVisible) { page ->
        if (page == 0) return@HorizontalPager contentSlot()
        Column(Modifier.fillMaxSize()) {
            VideoDetailCommentInput(layoutInfo, viewModel, commentViewModel)
            VideoDetailReplySheet(viewModel, commentViewModel)
            val replies = contentState.stats
            LazyColumn(Modifier.fillMaxSize(), state = commentScrollState) {
                items(replies.size, key = { replies[it].rpid }) { i ->
                    VideoCommentRow(layoutInfo.info, replies[i], contentState.list.likedRpids, layoutInfo.emoteMap,
                        { onAction(it) }, commentViewModel::likeComment) { onContentEvent(it) }
                }
                if (contentState.hasMore || contentState.isLoading) item {
                    VideoContentSectionLoadMoreItem(commentViewModel::loadMoreComments, contentState.isLoading).invoke(this)
                }
            }
        }
    }
}

/** The stage's content: the player the layout hands in ([content]) on black, filling the stage, with the SponsorBlock skip offered over it. */
@Composable
fun CinemaStageContent(
    uiState: PlayerUiState.Success,
    playerViewModel: PlayerViewModel,
    playerStateHolder: PlayerStateHolder,
    playerUiState: PlayerUiState,
    showControls: Boolean,
    onToggleControls: () -> Unit,
    onBack: () -> Unit,
    onToggleFullscreen: () -> Unit,
    title: String,
    coverUrl: String,
    onRetry: () -> Unit,
    currentQuality: Int?,
    qualityOptions: List<String>,
    playerSettings: PlayerSettings,
    danmakuEnabled: Boolean,
    isMuted: Boolean,
    onToggleMute: () -> Unit,
    speedLabel: String,
    onSpeedChange: (Float) -> Unit,
    qualityLabel: String,
    onQualityChange: (Int) -> Unit,
    currentPage: Int,
    onPageSelect: (Int) -> Unit,
    context: Context,
    danmakuManager: DanmakuManager,
    onShare: () -> Unit,
    content: @Composable () -> Unit,
    isPortrait: Boolean,
    isInPipMode: Boolean,
    statusBarHeightPx: Int
) {
    Box(Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) { content(); VideoDetailSponsorSkip(playerViewModel) }
}

/** A comment's thread opened from the curtain ([VideoCommentViewModel.openSubReply]). */
internal fun openCurtainThread(commentViewModel: VideoCommentViewModel, reply: Any?) =
    commentViewModel.openSubReply(reply as ReplyItem, commentViewModel.commentState.value.upMid)
