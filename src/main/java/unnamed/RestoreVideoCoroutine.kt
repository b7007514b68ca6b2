/*
 * Restores a video into a view model when returning from the mini player. The player is attached
 * whenever restoring is requested. The saved UI state is reused when it matches the target, and
 * otherwise a fresh load starts at startPositionMs.
 */
package unnamed

import androidx.media3.exoplayer.ExoPlayer

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

private suspend fun RestoreVideoCoroutine(
    shouldRestore: Boolean,
    targetBvid: String,
    targetCid: Long,
    viewModel: PlayerViewModel,
    player: ExoPlayer,
    hasViewInfo: Boolean,
    shouldLoad: Boolean,
    state: MiniPlayerManager.MiniPlayerState,
    startPositionMs: Long
) {
    if (!shouldRestore) return

    // The player is attached before the shouldLoad check, so it gets attached even when no load
    // follows.
    viewModel.attachPlayer(player)
    if (!shouldLoad) return

    val savedUiState = state.savedUiState
    // The saved cid must be positive. A targetCid of 0 or less accepts any saved cid, so target 0
    // with saved 456 reuses, while target 789 with saved 456 reloads.
    val canReuseLocal = hasViewInfo &&
        savedUiState?.info?.bvid == targetBvid &&
        (savedUiState?.info?.cid ?: 0L).let { localCid ->
            localCid > 0L && (targetCid <= 0L || localCid == targetCid)
        }

    if (canReuseLocal && savedUiState != null) {
        viewModel.restoreUiState(savedUiState)
    } else {
        viewModel.loadVideo(bvid = targetBvid, cid = targetCid, startPositionMs = startPositionMs)
    }
}
