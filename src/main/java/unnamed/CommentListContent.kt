/*
 * Adds the comment panel's rows to a lazy list: a header whose close action hides the player's
 * right panel, one row per reply in listState.stats, and then a loading row or an empty-state row.
 * The same mutable states are handed to every reply row, so the rows share one reply text,
 * expanded index, input flag, selected comment and sort mode.
 */
package unnamed

import com.android.purebilibili.data.model.response.ReplyItem
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel

private fun LazyListScope.CommentListContent(
    listState: CommentListState,
    commentActions: CommentActions,
    playerViewModel: PlayerViewModel,
    replyActions: ReplyActions,
    commentViewModel: VideoCommentViewModel,
    isLoggedIn: Boolean,
    commentTheme: CommentTheme,
    onCommentClick: (ReplyItem) -> Unit,
    onReplyClick: (Long) -> Unit,
    replyText: MutableState<String>,
    expandedIndex: MutableIntState,
    showInput: MutableState<Boolean>,
    selectedComment: MutableState<ReplyItem?>,
    sortMode: MutableState<Int>
) {
    item {
        CommentHeader(
            onSortModeChanged = commentActions.onSortModeChanged,
            onClose = { playerViewModel.toggleRightPanelView("NONE") }
        )
    }

    // Keys use rpid so rows keep their state when the list changes; a reply whose rpid is 0 falls
    // back to its position, so one at index 3 gets key 3.
    itemsIndexed(
        items = listState.stats,
        key = { index, item -> item.rpid.takeIf { it != 0L } ?: index },
        contentType = { _, _ -> "reply" }
    ) { index, reply ->
        ReplyItemContent(
            reply = reply,
            replyActions = replyActions,
            listState = listState,
            commentViewModel = commentViewModel,
            isLoggedIn = isLoggedIn,
            commentTheme = commentTheme,
            playerViewModel = playerViewModel,
            onCommentClick = onCommentClick,
            onReplyClick = onReplyClick,
            replyText = replyText,
            expandedIndex = expandedIndex,
            showInput = showInput,
            selectedComment = selectedComment,
            sortMode = sortMode
        )
    }

    // Appended after any replies while loading is in progress.
    if (listState.isLoading) item { CommentLoadingIndicator() }

    // The empty state appears only once loading has finished with no replies, so it never shows
    // beside the loading row.
    if (listState.stats.isEmpty() && !listState.isLoading) {
        item { CommentEmptyState(commentActions) }
    }
}
