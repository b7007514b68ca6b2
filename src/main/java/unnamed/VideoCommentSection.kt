package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.android.purebilibili.data.model.response.Owner
import com.android.purebilibili.data.model.response.Page
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.video.screen.VideoDetailCommentSort
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

/**
 * The tree's comment section (in no file; written from its calls: the bangumi player's comment page calls [Content]).
 * [Content] is the comment tab of a video whose comments [viewModel] holds (its `init` picks the video): "评论 N" with
 * "按热度" / "按时间", the comments through the tree's row body [VideoCommentItemContent], paged on at the end ("重试"
 * after an error), and a comment's replies open its thread in the tree's [SubReplySheet], whose rows are the same row.
 */
object VideoCommentSection {

    /**
     * [isExpanded] shows each comment's replies in full under it; a guest's 回复 goes to [onLoginClick] (the site takes
     * a reply only from an account); [onUserClick] opens a sender's page, [onReplyClick] writes a reply to a comment,
     * [onReportClick] reports one; a time in a comment seeks through [onTimestampClick] (none: not offered) within
     * [videoDurationMs]; [onImageClick] opens a comment's pictures (the list, the index, where it was drawn, its layout).
     */
    @Composable
    @JvmStatic
    fun Content(
        viewModel: VideoCommentViewModel,
        isExpanded: Boolean,
        onLoginClick: () -> Any?,
        onUserClick: (Long) -> Unit,
        onReplyClick: (ReplyItem) -> Unit,
        onReportClick: (ReplyItem) -> Unit,
        onTimestampClick: ((Long) -> Unit)?,
        videoDurationMs: Long?,
        onImageClick: Function4<Any?, Any?, Any?, Any?, Any?>
    ) {
        val state by viewModel.commentState.collectAsState()
        val thread by viewModel.subReplyState.collectAsState()
        // the row reads the uploader and the playing part's length off the video
        val info = ViewInfo(owner = Owner(mid = state.upMid), pages = listOfNotNull(videoDurationMs?.let { Page(duration = it / 1000) }))
        val row: @Composable (ReplyItem, Boolean) -> Unit = { reply, inThread ->
            val signedIn = (TokenManager.mid ?: 0L) > 0L
            VideoCommentItemContent(info, TokenManager.mid ?: 0L, reply, state.likedRpids, {}, isExpanded || inThread, emptyMap<String, String>(),
                true, false, { r: Any?, up: Any? -> viewModel.openSubReply(r as ReplyItem, up as Long) },
                { t: Any? -> onTimestampClick?.invoke(t as Long) }, onImageClick,
                { rpid: Any? -> viewModel.likeComment(rpid as Long) },
                { r: Any? -> if (signedIn) onReplyClick(r as ReplyItem) else onLoginClick() },
                { r: Any?, _: Any? -> onReportClick(r as ReplyItem) }, {}, { mid: Any? -> onUserClick(mid as Long) }, {}).invoke(currentComposer, 0)
        }
        CommentPages(state, viewModel, "comment_", {}) { row(it, false) }
        val root = thread.rootReply?.let { r -> state.replies.firstOrNull { it.rpid == r.rpid } ?: r }
        SubReplySheet(
            state = thread,
            onDismiss = viewModel::closeSubReply,
            onLoadMore = viewModel::loadMoreSubReplies,
            // the comment on top without its replies' preview (they follow it)
            itemContent = { item -> row(root?.takeIf { it.rpid == item.rpid }?.copy(replies = null, rcount = 0) ?: item, true) },
            totalCount = thread.totalCount.toLong()
        )
    }

    /**
     * The comment sheet over the page (the tree's `VideoCommentSheetHost`; in no file, written from its calls: the
     * restart lambda [CommentSectionContent] and `PurebiliUtils.PortraitCommentSheet`). While [visible] (or a thread is
     * open) a scrim covers the page, a tap on it closes the sheet ([onDismiss]), and the tree's [CommentSheetHostOverlay]
     * raises the sheet: the comments of [viewModel] ("评论 N", 按热度/按时间, "关闭", each row the tree's row body
     * [VideoCommentItemContent]), and the thread of a comment whose replies are touched, in the sheet. A guest's 回复 goes
     * to [onLoginClick], a signed-in one's to [onReplyClick] (the page's input); [onUserClick] opens a sender's page, a
     * time seeks through [onTimestampClick]; [targetReplyId] is marked. [aid], [upMid] and [commentCount] are the
     * video's; the list is the one [viewModel] holds. The handlers after [onReplyClick] are the host's, taken unused.
     */
    @Composable
    @JvmStatic
    fun CommentSection(
        visible: Boolean,
        onDismiss: () -> Unit,
        onUserClick: ((Long) -> Unit)?,
        viewModel: VideoCommentViewModel,
        aid: Long,
        upMid: Long,
        commentCount: Int,
        emoteMap: Map<String, String>?,
        onLoginClick: (() -> Unit)?,
        onTimestampClick: ((Long) -> Unit)?,
        onImagePreview: (List<String>) -> Unit,
        onReplyClick: (ReplyItem) -> Unit = {},
        onReportClick: (ReplyItem) -> Unit = {},
        onDeleteClick: (ReplyItem) -> Unit = {},
        startIndex: Int = 0,
        pageSize: Int = 20,
        onExpand: (Long) -> Unit = {},
        targetReplyId: Long? = null,
        showHeader: Boolean = true,
        isLoading: Boolean = false
    ) {
        val state by viewModel.commentState.collectAsState()
        val thread by viewModel.subReplyState.collectAsState()
        val sheet = when {
            thread.visible -> ThreadListVisibility.THREAD_DETAIL
            visible -> ThreadListVisibility.MAIN_LIST
            else -> ThreadListVisibility.HIDDEN
        }
        val info = ViewInfo(owner = Owner(mid = upMid), aid = aid)
        // each row through the tree's row body (a plain Function4: the Java layers hand it on and call it with their composer)
        val row = object : SheetRow {
            override fun invoke(reply: ReplyItem, inThread: Boolean, composer: Composer, changed: Int) {
                val mid = TokenManager.mid ?: 0L
                VideoCommentItemContent(info, mid, reply, state.likedRpids, {}, inThread, emoteMap ?: emptyMap<String, String>(),
                    true, reply.rpid == targetReplyId, { r: Any?, up: Any? -> viewModel.openSubReply(r as ReplyItem, up as Long) },
                    { t: Any? -> onTimestampClick?.invoke(t as Long) }, { images: Any?, _: Any?, _: Any?, _: Any? -> onImagePreview(images as List<String>) },
                    { rpid: Any? -> viewModel.likeComment(rpid as Long) },
                    { r: Any? -> if (mid > 0L) onReplyClick(r as ReplyItem) else onLoginClick?.invoke() },
                    { r: Any?, _: Any? -> onReportClick(r as ReplyItem) }, {}, { m: Any? -> onUserClick?.invoke(m as Long) }, {}).invoke(composer, changed)
            }
        }
        val close = { viewModel.closeSubReply(); onDismiss() }
        AnimatedVisibility(visible || thread.visible, enter = fadeIn(), exit = fadeOut()) {
            CommentSheetHostOverlay(true, resolveOverlayProgressVisual(1f, OverlayType.BOTTOM_SHEET, false, 0.4f), true, close, sheet,
                0, LocalUiPreset.current, LocalAndroidNativeVariant.current, true, rememberUpdatedState(false),
                rememberUpdatedState<Int?>(commentCount), rememberVideoCommentAppearance(), remember { mutableStateOf(false) },
                remember { mutableStateOf<ReplyItem?>(null) }, remember { mutableStateOf<ReplyItem?>(null) }, remember { mutableStateOf("") },
                remember { mutableStateOf<Long?>(null) }, viewModel, close, { r: Any? -> onReplyClick(r as ReplyItem) },
                { rpid: Any? -> viewModel.likeComment(rpid as Long) }, { r: Any? -> onDeleteClick(r as ReplyItem) }, { m: Long -> onUserClick?.invoke(m) },
                targetReplyId, row, emoteMap.orEmpty(), true, rememberUpdatedState(0), rememberUpdatedState(null),
                rememberUpdatedState(null)).invoke(this)
        }
    }

    /**
     * The comments in the sheet ([CommentSheetContent]'s list): "评论 N" with 按热度/按时间 and "关闭" ([onClose]), each comment
     * through the host's row [itemContent], paged at the end ("重试" after an error). [expanded] shows each comment's
     * replies in full; the four handlers are the host's (the rows take their own), [targetId] the comment marked.
     */
    @Composable
    @JvmStatic
    fun CommentList(
        viewModel: VideoCommentViewModel,
        expanded: Boolean,
        onClose: () -> Unit,
        onReply: Function1<Any?, Any?>,
        onLike: Function1<Any?, Any?>,
        onDelete: Function1<Any?, Any?>,
        onUserClick: Function1<Any?, Any?>,
        targetId: Long?,
        itemContent: Function4<*, *, *, *, *>
    ) {
        val state by viewModel.commentState.collectAsState()
        @Suppress("UNCHECKED_CAST") val row = itemContent as SheetRow
        CommentPages(state, viewModel, "sheet_comment_", { TextButton(onClick = onClose) { Text("关闭") } }) { row(it, expanded, currentComposer, 0) }
    }

    /**
     * The comments under their header ("评论 N", the sort, then [headerEnd]), each through [row], keyed by [keyPrefix],
     * paged at the end ("重试" after an error): the section's list over the page and the sheet's.
     */
    @Composable
    private fun CommentPages(state: CommentListState, viewModel: VideoCommentViewModel, keyPrefix: String, headerEnd: @Composable () -> Unit, row: @Composable (ReplyItem) -> Unit) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("评论 ${state.totalCount}", Modifier.padding(8.dp).weight(1f), style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.Bold)
                VideoDetailCommentSort(viewModel)
                headerEnd()
            }
            LazyColumn(Modifier.fillMaxSize()) {
                items(state.visibleReplies, key = { keyPrefix + it.rpid }) { row(it) }
                item(key = keyPrefix + "footer") {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        when {
                            state.error != null -> TextButton(onClick = viewModel::loadComments) { Text("${state.error} 重试") }
                            state.isLoading -> Text("加载中...")
                            state.visibleReplies.isEmpty() -> Text("暂无评论")
                            state.isEnd -> Text("没有更多了")
                            // the end of the list shows: the next page
                            else -> LaunchedEffect(state.visibleReplies.size) { viewModel.loadMoreComments() }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The comment section's handlers that the bangumi player's comment page hands over (kinds 8-10 of a holder in no file,
 * created there with nothing captured): the sender's page, a reply and a report, which that page does not offer.
 */
class CommentSectionCallback(private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) = Unit
}
