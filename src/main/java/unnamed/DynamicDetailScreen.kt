/*
 * Shows one dynamic on its own page. DynamicDetailScreen loads it through loadDynamicDetail inside
 * a LaunchedEffect and keeps the result in a DynamicDetailState. It passes that state, its own
 * DynamicViewModel and the click callbacks to DynamicDetailScreenContent, below a top bar with a
 * back button. handleDynamicCommentLoading points the view model's comment sheet at the shown
 * dynamic and, once comments have loaded, opens any requested reply thread a single time.
 * DynamicListContent draws the card and the comments inside the list, and
 * renderDynamicCommentOverlayHost covers the page only while a reply thread of this dynamic is
 * open.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.Coil
import coil.ImageLoader
import kotlinx.coroutines.flow.first
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.feature.dynamic.DynamicViewModel

/** The dynamic detail page's states: loading, failed with [Error.message], or loaded ([DynamicItemSuccess]). */
interface DynamicDetailState {
    object Loading : DynamicDetailState
    class Error(val message: String) : DynamicDetailState
}

/** A reply thread to open once the page's comments have loaded (the root comment a comment link names). */
class DynamicCardActionState(val rootRpid: Long)

/**
 * The dynamic detail page of the `dynamic_detail/<id>` route: the tree's [DynamicDetailScreenContent]
 * under a top bar, over a view model of its own (its comments are this dynamic's).
 */
@Composable
fun DynamicDetailScreen(dynamicId: String, commentRootRpid: Long, onBack: () -> Unit, onVideoClick: (String) -> Unit, onUserClick: (Long) -> Unit) {
    /**
     * The view model is keyed by route, so each dynamic id gets its own instance and its comment
     * sheet does not mix with another page's.
     */
    val viewModel: DynamicViewModel = viewModel(key = "dynamic_detail/$dynamicId")
    val context = LocalContext.current
    val retryCount = remember { mutableIntStateOf(0) }
    val screenState = remember { mutableStateOf<DynamicDetailState>(DynamicDetailState.Loading) }
    /**
     * Re-runs when the id changes or retryCount is bumped, which cancels the earlier load; Loading
     * is set first so a retry does not keep showing the old error.
     */
    LaunchedEffect(dynamicId, retryCount.intValue) {
        screenState.value = DynamicDetailState.Loading
        screenState.value = loadDynamicDetail(dynamicId)
    }
    val listState = remember { mutableStateOf(LazyListState()) }
    val repostTarget = remember { mutableStateOf<String?>(null) }
    /**
     * Only a positive rpid becomes a pending thread request, so 0 gives null;
     * handleDynamicCommentLoading clears the request once it is used.
     */
    val pendingAction = remember { mutableStateOf(if (commentRootRpid > 0) DynamicCardActionState(commentRootRpid) else null) }
    /**
     * A non-numeric id and a missing mid both become 0L. A video tap uses the archive's bvid, else
     * the pgc's, and does nothing when neither exists. onForward parses the mid string and falls
     * back to the author's mid, then to 0.
     */
    val content = DynamicDetailScreenContent(
        dynamicId.toLongOrNull() ?: 0L, TokenManager.mid ?: 0L, pendingAction, viewModel, listState,
        onItemClick = { item -> (item.modules.module_dynamic?.major?.let { it.archive ?: it.pgc })?.bvid?.let(onVideoClick) },
        onLike = { item, _ -> viewModel.toggleLike(item) },
        onShare = { item -> repostTarget.value = item.id_str },
        onComment = { item, _, _ -> viewModel.openCommentSheet(item) },
        onForward = { item, mid -> onUserClick(mid.toLongOrNull() ?: item.modules.module_author?.mid ?: 0L) },
        imageLoader = Coil.imageLoader(context), context = context, onBack = onBack, screenState = screenState,
        retryCount = retryCount, title = "重试", toastMessage = repostTarget
    )
    Scaffold(topBar = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = onBack) { Text("返回") }
            Text("动态详情", style = MaterialTheme.typography.titleMedium)
        }
    }) { padding -> content(padding) }
}

/** The dynamic [dynamicId] from the detail call, or the error to show. */
suspend fun loadDynamicDetail(dynamicId: String): DynamicDetailState = try {
    val response = NetworkModule.dynamicApi.getDynamicDetail(dynamicId)
    val item = response.data?.item
    // Success needs both code 0 and an item: code 0 with no data still gives Error, with the
    // server's message, or "动态不存在" when that message is blank.
    if (response.code == 0 && item != null) DynamicItemSuccess(item) else DynamicDetailState.Error(response.message.ifBlank { "动态不存在" })
} catch (e: kotlinx.coroutines.CancellationException) {
    throw e
} catch (e: Exception) {
    DynamicDetailState.Error(e.message ?: "网络错误")
}

/** Loads the shown dynamic's comments, then opens the reply thread a pending action asks for. */
suspend fun handleDynamicCommentLoading(
    dynamicId: Long,
    viewModel: DynamicViewModel,
    state: DynamicItemSuccess,
    userId: Long,
    pendingAction: MutableState<DynamicCardActionState?>
) {
    // Opens the sheet only when the current one is not already this dynamic's, so repeated calls
    // do not restart its comments.
    if (viewModel.uiState.value.activeSheet?.item?.id_str != state.item.id_str) viewModel.openCommentSheet(state.item)
    val root = pendingAction.value?.rootRpid ?: return
    // Cleared before suspending, so a second call made during the wait cannot open the thread
    // again.
    pendingAction.value = null
    // Waits for the first state whose sheet is not loading; a null sheet also passes, and then
    // nothing opens.
    val loaded = viewModel.uiState.first { it.activeSheet?.isLoading != true }.activeSheet
    // Only comments that have already loaded are searched; a root outside them opens no thread.
    loaded?.comments?.firstOrNull { it.rpid == root }?.let(viewModel::openSubReply)
}

/** The dynamic whose comments the page shows: a repost's own. */
fun resolveCommentTargetItem(item: DynamicItem): DynamicItem = item

/** The detail page's list: the dynamic's card, then its comments page by page; a reply count opens that thread. */
fun LazyListScope.DynamicListContent(
    item: DynamicItem,
    listState: State<LazyListState>,
    onItemClick: (DynamicItem) -> Unit,
    onLike: (DynamicItem, Boolean) -> Unit,
    onShare: (DynamicItem) -> Unit,
    onComment: (DynamicItem, String, Long) -> Unit,
    onForward: (DynamicItem, String) -> Unit,
    imageLoader: ImageLoader,
    viewModel: DynamicViewModel,
    context: Context,
    onBack: () -> Unit,
    toastMessage: MutableState<String?>
) {
    item(key = "card") {
        // The like mark comes from the view model's liked set rather than from the item, so it
        // changes without reloading the dynamic.
        val liked by viewModel.likedDynamics.collectAsState()
        // Live and open-dynamic taps do nothing on this page; a successful delete leaves the page
        // through onBack.
        DynamicCard(
            item, item.id_str in liked, imageLoader,
            onVideoClick = { onItemClick(item) }, onOpenDynamic = { _, _ -> }, onCommentClick = { onComment(it, "", 0L) },
            onUserClick = { onForward(item, it.toString()) }, onLiveClick = { _, _, _ -> }, onLikeClick = { onLike(it, it.id_str in liked) },
            onShareClick = { onShare(item) }, onDeleteClick = { viewModel.deleteDynamic(it) { ok, _ -> if (ok) onBack() } },
            onFollowClick = viewModel::followUser, onHideUser = null
        )
    }
    item(key = "comments") {
        val state by viewModel.uiState.collectAsState()
        val sheet = state.activeSheet
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("评论", style = MaterialTheme.typography.titleMedium)
            sheet?.comments?.forEach { reply -> CommentRow(reply, if (reply.rcount > 0) ({ viewModel.openSubReply(reply) }) else null) }
            when {
                // A null sheet also counts as loading, which covers the time before the sheet is
                // opened for this dynamic.
                sheet == null || sheet.isLoading -> Text("加载中…")
                sheet.hasMore -> TextButton(onClick = viewModel::loadMoreComments) { Text("加载更多") }
                sheet.comments.isEmpty() -> Text("还没有评论")
            }
        }
    }
}

/** The reply thread over the detail page while one is open (the feed's comment sheet, on the thread). */
@Composable
fun renderDynamicCommentOverlayHost(viewModel: DynamicViewModel, dynamicItem: DynamicItem, context: Context) {
    val state by viewModel.uiState.collectAsState()
    // Top-level comments sit in the list, so the overlay gets a sheet only while a reply thread of
    // this dynamic is open; otherwise it gets null and draws nothing.
    val sheet = state.activeSheet?.takeIf { it.item.id_str == dynamicItem.id_str && it.subReplyRoot != null }
    DynamicActionSheets(viewModel, listOf(dynamicItem), sheet, context)
}
