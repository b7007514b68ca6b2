/*
 * Drives two player and profile-space flows as suspend functions that read and write the view
 * models' `_uiState` directly. One polls playback until a trigger position is reached and then
 * opens the interactive choice panel. The other flips the follow state at once, sends the request,
 * and then keeps, refreshes or reverts the state depending on the outcome.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.feature.space.SpaceViewModel
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.delay

class PlayerSpaceCoroutine {
    /**
     * Loops until playback reaches `triggerPositionMs`, and shows the panel exactly once when it
     * does. It returns without showing anything as soon as the UI state stops being loaded or the
     * loaded cid no longer matches the player's current cid, so a switched video cancels the
     * pending choice.
     */
    suspend fun watchInteractiveChoice(
        model: PlayerViewModel,
        triggerPositionMs: Long,
        choiceCid: Long?,
        choiceFlag: Boolean
    ) {
        while (true) {
            val loaded = model._uiState.value as? PlayerUiStateLoaded ?: return
            if (loaded.info.cid != model.getCurrentCid()) return
            // Negative positions are clamped to 0 so the remaining-time math below never exceeds
            // the trigger itself.
            val currentPosition = model.playbackUseCase.currentPositionMs().coerceAtLeast(0L)
            if (currentPosition >= triggerPositionMs) {
                model.showInteractiveChoicePanel(choiceCid, choiceFlag)
                return
            }
            val isPlaying = model.exoPlayer?.isPlaying == true
            // Poll faster near the trigger while playing. For example, trigger 60000 and position
            // 57000 give 3000 ms remaining, so the loop sleeps 250 ms. A paused or missing player
            // always waits 1000 ms.
            val delayMs = if (isPlaying) {
                val remain = (triggerPositionMs - currentPosition).coerceAtLeast(0L)
                when {
                    remain <= 1000L -> 100L
                    remain <= 5000L -> 250L
                    remain <= 15000L -> 500L
                    else -> 1000L
                }
            } else {
                1000L
            }
            delay(delayMs)
        }
    }

    /**
     * Callers pass the state snapshot taken before the toggle, and the error paths restore from
     * that snapshot.
     */
    suspend fun toggleFollow(
        state: SpaceUiState,
        model: SpaceViewModel,
        upMid: Long,
        currentlyFollowing: Boolean
    ) {
        val newFollowingState = !currentlyFollowing
        val updatedUserInfo = state.userInfo.copy(following = newFollowingState)
        // Optimistic update before the request
        model._uiState.value = state.copy(
            userInfo = updatedUserInfo,
            headerState = state.headerState.copy(userInfo = updatedUserInfo)
        )
        try {
            val result = FollowGroupFetcher.setFollow(upMid = upMid, follow = newFollowingState)
            // On success the flag is re-applied to the latest state rather than to `state`, so
            // changes made during the request are kept. A non-`SpaceUiState` value is left
            // untouched.
            if (result.isSuccess) {
                (model._uiState.value as? SpaceUiState)?.let { current ->
                    val followedUserInfo = current.userInfo.copy(following = newFollowingState)
                    model._uiState.value = current.copy(
                        userInfo = followedUserInfo,
                        headerState = current.headerState.copy(userInfo = followedUserInfo)
                    )
                }
                if (newFollowingState) {
                    // The group dialog opens only after a successful follow, never after an
                    // unfollow.
                    model.showFollowGroupDialogForUser(upMid)
                }
                // Counts are refreshed after the change. A null result leaves the existing
                // `relationStat` as it was.
                val relationStat = model.fetchRelationStat(upMid)
                if (relationStat != null) {
                    (model._uiState.value as? SpaceUiState)?.let { current ->
                        model._uiState.value = current.copy(
                            relationStat = relationStat,
                            headerState = current.headerState.copy(relationStat = relationStat)
                        )
                    }
                }
            } else {
                // Reverts to the pre-toggle snapshot, which also restores its `headerState`,
                // undoing the optimistic update.
                model._uiState.value = state.copy(userInfo = state.userInfo)
                val message = "toggleFollow failed: ${result.exceptionOrNull()?.message}"
                Log.e("SpaceVM", message)
                if (LogLevelFilter.isEnabled("E")) {
                    LogWriter.write("E", "SpaceVM", message)
                }
            }
        } catch (e: Exception) {
            val message = "modifyRelation error: ${e.message}"
            val detail = "$message\n${e.stackTraceToString()}"
            Log.e("SpaceVM", message, e)
            if (LogLevelFilter.isEnabled("E")) {
                LogWriter.write("E", "SpaceVM", detail)
            }
            // Thrown errors are logged with their stack trace and then revert the user info in
            // both the state and its header.
            model._uiState.value = state.copy(
                userInfo = state.userInfo,
                headerState = state.headerState.copy(userInfo = state.userInfo)
            )
        }
    }
}
