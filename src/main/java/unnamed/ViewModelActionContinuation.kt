/*
 * Carries out single actions for several view models as suspend functions that must be called from
 * a coroutine. Most call a repository or fetcher, then either replace view model state directly,
 * report through a callback, or show a toast. Failures are mostly handled by checking the returned
 * Result and are dropped, logged or shown. The remote-session wait is the exception: it polls with
 * delays and throws if nothing arrives in time.
 */
package unnamed

import android.app.Application
import android.util.Log
import android.widget.Toast
import androidx.compose.ui.geometry.Offset
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.player.BasePlayerViewModel
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.feature.message.ChatViewModel
import com.android.purebilibili.feature.message.InboxViewModel
import com.android.purebilibili.feature.message.feed.AtMeViewModel
import com.android.purebilibili.feature.message.feed.ReplyMeViewModel
import com.android.purebilibili.feature.search.SearchViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun AtMeViewModel.removeAtMeItem(targetId: Long) {
    // On failure the list is left unchanged and nothing is reported.
    val result = MessageRepository.deleteFeedItem(2, targetId)
    if (result.isSuccess) {
        val state = _uiState.value
        // Drops every item whose id equals targetId; for example, ids [5, 7, 5] with targetId 5
        // become [7].
        _uiState.value = state.copy(items = state.items.filter { item -> item.id != targetId })
    }
}

suspend fun loadDanmakuBytes(viewModel: BasePlayerViewModel, targetId: Long) {
    // The fetch runs on the IO dispatcher; a null result leaves _danmakuData as it was, so earlier
    // danmaku data stays.
    withContext(Dispatchers.IO) {
        fetchDanmakuBytes(targetId)
    }?.let { bytes ->
        viewModel._danmakuData.value = bytes
    }
}

suspend fun ackChatSession(viewModel: ChatViewModel, targetId: Long) {
    // Uses the view model's sessionType and talkerId as they are at call time.
    MessageRepository.ackSession(viewModel.sessionType, viewModel.talkerId, targetId)
}

suspend fun addToWatchLaterWithResult(
        onResult: (Boolean, String) -> Unit,
        targetId: Long
    ) {
        // Ids of zero or below are rejected before any request, reporting false with the fixed
        // failure text.
        if (targetId <= 0) {
            onResult(false, "无法添加到稍后再看")
            return
        }
        // On failure, the exception message is passed on, with a generic text used when the
        // message is null.
        FollowGroupFetcher.addToWatchLater(targetId, true).fold(
            onSuccess = { onResult(true, "已添加到稍后再看") },
            onFailure = { e -> onResult(false, e.message ?: "添加失败") }
        )
    }

suspend fun InboxViewModel.publishUserInfo(targetId: Long) {
    fetchAndPublishUserInfo(targetId)
}

suspend fun reloadUserDynamics(viewModel: DynamicViewModel, targetId: Long) {
    // Passes back the view model's current token unchanged, with false as the second argument.
    val requestToken = viewModel.activeUserDynamicsRequestToken
    viewModel.loadUserDynamics(targetId, false, requestToken)
}

suspend fun awaitRemoteSession(holder: PlayerSessionHolder, startTime: Long): RemoteSession {
    val remoteClient = holder.remoteClient
    var session = remoteClient.getRemoteSession()
    // Poll every 100 ms until the session info is available or 10 s have passed since startTime
    while (System.currentTimeMillis() - startTime < 10000 && (session == null || session.sessionInfo == null)) {
        delay(100)
        session = remoteClient.getRemoteSession()
    }
    // A session returned here always has a non-null sessionInfo.
    if (session != null && session.sessionInfo != null) {
        return session
    }
    // Throws IllegalStateException, so callers must catch it when no session arrives in time.
    error("无法获取远程媒体客户端")
}

suspend fun addToWatchLaterFromHome(viewModel: HomeViewModel, targetId: Long) {
    // Toast.makeText needs a Looper thread, so this must be called from a coroutine on the main
    // thread; the application context avoids holding an activity.
    FollowGroupFetcher.addToWatchLater(targetId, true).fold(
        onSuccess = { Toast.makeText(viewModel.getApplication<Application>(), "已添加到稍后再看", Toast.LENGTH_SHORT).show() },
        onFailure = { e -> Toast.makeText(viewModel.getApplication<Application>(), e.message ?: "添加失败", Toast.LENGTH_SHORT).show() }
    )
}

suspend fun removeReplyMeItem(viewModel: ReplyMeViewModel, targetId: Long) {
    // Same pruning as removeAtMeItem, but with 1 as the first argument.
    val result = MessageRepository.deleteFeedItem(1, targetId)
    if (result.isSuccess) {
        val state = viewModel._uiState.value
        viewModel._uiState.value = state.copy(items = state.items.filter { item -> item.id != targetId })
    }
}

suspend fun showTransientOffset(viewModel: GestureViewModel, offset: Offset) {
        viewModel.gestureOffset.value = offset
        // If cancelled during this delay, the clear below never runs and the offset stays set;
        // with overlapping calls (A at 0 ms, B at 200 ms), the first call clears B's offset at 300
        // ms, after only 100 ms.
        delay(300)
        viewModel.gestureOffset.value = null
    }

suspend fun addToWatchLaterFromSearch(viewModel: SearchViewModel, targetId: Long) {
    FollowGroupFetcher.addToWatchLater(targetId, true).fold(
        onSuccess = { Toast.makeText(viewModel.getApplication<Application>(), "已添加到稍后再看", Toast.LENGTH_SHORT).show() },
        onFailure = { e -> Toast.makeText(viewModel.getApplication<Application>(), e.message ?: "添加失败", Toast.LENGTH_SHORT).show() }
    )
}

suspend fun deleteComment(viewModel: VideoCommentViewModel, rpid: Long) {
        // Uses currentAid as it is at call time.
        val repositoryResult = Repository.deleteComment(viewModel.currentAid, rpid)
        // Only failure is handled; on success this function does not change any comment list.
        repositoryResult.onFailure {
            Log.e("CommentVM", "Delete failed for $rpid: ${it.message}")
        }
    }
