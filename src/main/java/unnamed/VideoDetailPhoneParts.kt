package unnamed

import android.content.Context
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Collections
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.repository.CommentRepository
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// The names the tree's phone video page (VideoDetailPhoneContent.kt, VideoDetailPhoneContentLayer.kt) uses and no file
// holds, written from those calls.

/**
 * The comments as the video page's content reads them: the view model's list ([CommentListState]), the reply thread
 * open under a comment, and the comment a reply is being written to.
 */
data class CommentState(val list: CommentListState, val subReplyState: SubReplyUiState?, val replyDialogState: ReplyItem?) {
    val stats: List<ReplyItem> get() = list.visibleReplies
    val count: Int get() = list.totalCount
    val hasMore: Boolean get() = !list.isEnd
    val isLoading: Boolean get() = list.isLoading
    val sortMode: Int get() = list.sortMode
    /** The first page is loading again (a sort change or a refresh). */
    val isRefreshing: Boolean get() = list.isLoading && list.page == 0
    val ownerMid: Long get() = list.upMid
    val isOwnerMode: Boolean get() = list.upOnly
}

/** What the page does when a comment is touched, and when the comments are opened over the page. */
interface CommentActionHandler {
    fun onCommentClick(viewModel: VideoCommentViewModel, reply: ReplyItem, context: Context)
    fun openComments(isPortrait: Boolean, context: Context)
}

/** The content list's handlers the page sets through the layer's `onHeaderAction`: 三连 and a video opened from the list. */
class VideoContentActionHandlers {
    var onTripleClick: () -> Unit = {}
    var onRelatedVideoClick: (String) -> Unit = {}
}

/** The content tabs' state the page keeps: whether the AI summary is shown expanded. */
class PlayerStateHolder {
    var summaryExpanded by mutableStateOf(false)
        private set

    fun updateSummaryExpanded(expanded: Boolean) {
        summaryExpanded = expanded
    }
}

/** A tab over the page's content (简介, 评论 ...). */
data class VideoContentTabItem(val title: String)

/** A comment swiped aside: to reply to it, or to like it. */
enum class CommentSwipeAction { Reply, Like }

/** The durations of the page's motions. */
data class PlayerMotionTokens(val commentCollapseDuration: Int = 280)

/** A subtitle track as the page lists it (the play address's subtitle list). */
typealias SubtitleTrackInfo = SubtitleTrackMeta

/** The icons the page names by character (the served material icons). */
object CharIcons {
    object Filled {
        val Collections: ImageVector get() = Icons.Filled.Collections
        val ExpandMore: ImageVector get() = Icons.Filled.ExpandMore
    }
}

/** Material's standard and emphasized easing curves. */
object EasingSpecs {
    val Standard: Easing = FastOutSlowInEasing
    val Emphasized: Easing = CubicBezierEasing(0.2f, 0f, 0f, 1f)
}

/** Whether the page's glass surfaces blur what lies behind them (the header blur setting where a screen provides it). */
val LocalSettingsFlag = staticCompositionLocalOf { true }

/** The content that the page's haze effects (the collapsed queue bar) blur. */
fun Modifier.withHazeSource(state: HazeState): Modifier = hazeSource(state)

/** The surface colour of a card on the page. */
@Composable
fun SurfaceColorHelper.getCardContainerColor(): Color = MaterialTheme.colorScheme.surfaceContainer

/** The settings the video page reads: the backdrop (liquid glass) effect of its bottom bar. */
data class AppSettings(val backdropEffectEnabled: Boolean = false)

fun SettingsManager.observeSettings(context: Context): Flow<AppSettings> =
    getSettingsDataStore(context).data.map { AppSettings(it[SettingsKeys.BOTTOM_BAR_LIQUID_GLASS_ENABLED] ?: false) }

/** Reports comment [rpid] for [reason] (the site's reason code). */
fun VideoCommentViewModel.reportComment(rpid: Long, reason: Int) {
    val csrf = TokenManager.csrfCache ?: return
    viewModelScope.launch { runCatching { NetworkModule.api.reportReply(currentAid, 1, rpid, reason, "", csrf) } }
}

/** Pins comment [rpid] to the top of the list (the uploader's right), or unpins it; the list is loaded again. */
fun VideoCommentViewModel.toggleTopComment(rpid: Long) {
    val pinned = commentState.value.topReplies.any { it.rpid == rpid }
    viewModelScope.launch { CommentRepository.setCommentTop(currentAid, rpid, !pinned).onSuccess { loadComments() } }
}

/** Opens the reply thread under comment [rpid], or closes it when it is the one open. */
fun VideoCommentViewModel.toggleThreadExpansion(rpid: Long) {
    if (subReplyState.value.rootReply?.rpid == rpid) return closeSubReply()
    val state = commentState.value
    (state.replies + state.topReplies).firstOrNull { it.rpid == rpid }?.let { openSubReply(it, state.upMid) }
}

/**
 * The page layer's bottom bar (like, comments, coin, reply, favourite), in the form the layer calls: its last argument is
 * the backdrop the bar samples, where `BottomInputBarKt`'s form (not built) takes a bar style. A plain docked row.
 */
@Composable
fun BottomInputBar(
    modifier: Modifier,
    isLiked: Boolean,
    isFavorited: Boolean,
    isCoined: Boolean,
    onLike: () -> Unit,
    onCommentClick: () -> Unit,
    onCoin: () -> Unit,
    onReply: () -> Unit,
    onFavorite: () -> Unit,
    backdrop: GlassBackdrop?
) {
    val active = MaterialTheme.colorScheme.primary
    val idle = MaterialTheme.colorScheme.onSurface
    androidx.compose.foundation.layout.Row(
        modifier.fillMaxWidth().background(MaterialTheme.colorScheme.surfaceContainer).navigationBarsPadding(),
        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.SpaceEvenly
    ) {
        TextButton(onClick = onReply) { Text("发评论", color = idle) }
        TextButton(onClick = onCommentClick) { Text("评论", color = idle) }
        TextButton(onClick = onLike) { Text("点赞", color = if (isLiked) active else idle) }
        TextButton(onClick = onCoin) { Text("投币", color = if (isCoined) active else idle) }
        TextButton(onClick = onFavorite) { Text("收藏", color = if (isFavorited) active else idle) }
    }
}

/** Android 13 (API 33) and later: the queue bar blurs what lies behind it (the rule of PurebiliUtils, out of the build). */
fun isAtLeastAndroid13(sdkInt: Int): Boolean = sdkInt >= 33
