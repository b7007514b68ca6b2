/*
 * Suspend helpers for a repository, a lazy list and a player view model. Two wrap repository loads
 * into result objects that carry a count. One scrolls a list to an index unless the user is
 * interacting. One sends a coin request, folds its success into the player UI state flow and then
 * shows a toast.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.android.purebilibili.feature.partition.PartitionFeedViewModel
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

/**
 * Any Throwable from load other than cancellation becomes a LoadStateError, so callers get a
 * result rather than an exception; cancellation is rethrown.
 */
suspend fun CachedRepository.loadStateResult(
    forceRefresh: Boolean,
    defaultCount: Int
): LoadStateResult {
    val state: LoadState = try {
        load(forceRefresh)
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the calling coroutine still stops it, instead of turning
        // into an error result.
        throw e
    } catch (e: Throwable) {
        // On failure the count is read again only for a forced refresh
        val count = if (forceRefresh) counter().current() else defaultCount
        LoadStateError(e, count)
    }
    return LoadStateResult(state, forceRefresh)
}

suspend fun CachedRepository.loadValueResult(
    forceRefresh: Boolean,
    defaultCount: Int
): ValueResult {
    val value = loadValue()
    // Unlike the error path above, this rereads the counter on every forced refresh; a null value
    // gives hash 0.
    val count = if (forceRefresh) counter().current() else defaultCount
    return ValueResult(value, value?.hashCode() ?: 0, count)
}

suspend fun scrollToPartitionIndex(
    listState: LazyListState,
    index: Int,
    instant: Boolean,
    isUserInteracting: MutableState<Boolean>
) {
    // A negative index or an active user gesture skips scrolling, so the code never fights the
    // user's own scroll.
    if (index < 0 || isUserInteracting.value) return

    val viewportHeight = listState.layoutInfo.viewportSize.height
    // The offset is minus 30% of the viewport height, so 1000 px gives -300; before the first
    // layout the height is 0 and the offset stays 0.
    val topOffsetPx = if (viewportHeight > 0) {
        -(0.3f.coerceIn(0f, 1f) * viewportHeight).toInt()
    } else {
        0
    }
    if (instant) {
        listState.scrollToItem(index = index, scrollOffset = topOffsetPx)
    } else {
        listState.animateScrollToItem(index = index, scrollOffset = topOffsetPx)
    }
}

suspend fun PlayerViewModel.coinVideo(
    state: PlayerUiState,
    count: Int,
    alsoLike: Boolean
) {
    val result = interactionUseCase.coin(state.info.aid, count, alsoLike, getCurrentBvid())

    result.onSuccess {
        // The update is dropped if the state is no longer loaded or now shows another aid, so a
        // late reply cannot mark a different video; 1 coin plus 2 more caps at 2.
        _uiState.update { current ->
            if (current !is PlayerUiStateLoaded || current.info.aid != state.info.aid) return@update current
            // At most two coins per video
            val coined = current.copy(coinCount = minOf(current.coinCount + count, 2))
            val newState = if (alsoLike && !current.isLiked) coined.copy(isLiked = true) else coined
            newState
        }

        val context = appContext
        // With no context, or with the preference off or missing, the fixed success text is shown.
        val message = if (context != null &&
            context.getSharedPreferences("easter_egg", Context.MODE_PRIVATE).getBoolean("enabled", false)
        ) {
            EasterEggTexts.coinMessages.random()
        } else {
            "投币成功"
        }
        toast(message)
    }.onFailure { error ->
        toast(error.message ?: "投币失败")
    }
}
