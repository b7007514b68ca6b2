/*
 * Runs one of five actions against a PlayerViewModel, chosen by actionType, and reuses position as
 * a target playback time, a danmaku id, a seek target or a delay length depending on the branch.
 * Branch 0 polls the player until it nears a pending transition position and then clears that
 * marker. Branches 1 and 2 call DanmakuRepository and report the result through a toast or the
 * danmaku menu state. Branch 3 seeks after a short wait, and any other value waits and then
 * retries. Every branch runs inside invoke, so the caller must launch it from a coroutine.
 */
package unnamed

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * The default actionType of 4 falls into the else branch, where position is read as a delay in
 * milliseconds before retry.
 */
class PlayerActionLambda(
    val position: Long,
    val viewModel: PlayerViewModel,
    val actionType: Int = 4
) {
    suspend operator fun invoke() {
        when (actionType) {
            0 -> {
                // Poll until playback reaches the target, then clear the pending transition marker
                while (true) {
                    val state = viewModel._uiState.value as? PlayerUiState.Success
                        ?: break
                    val pending = state.pendingPlaybackTransitionPositionMs
                    // The loop stops if the marker was cleared or replaced by another target, so
                    // an outdated poll cannot clear a newer transition.
                    if (pending == null || pending.toLong() != position) {
                        break
                    }
                    // A negative player position counts as 0, which keeps the loop waiting.
                    val current = viewModel.playbackUseCase.getCurrentPosition().takeIf { it >= 0L } ?: 0L
                    // Allows 500 ms of tolerance: for a target of 10000, the marker clears once
                    // playback reaches 9500.
                    if (current < position - 500L) {
                        delay(50)
                        continue
                    }
                    // The marker is checked again inside update because the state may have changed
                    // since it was read.
                    viewModel._uiState.update { s ->
                        if (s is PlayerUiState.Success && s.pendingPlaybackTransitionPositionMs == position) {
                            s.copy(pendingPlaybackTransitionPositionMs = null)
                        } else {
                            s
                        }
                    }
                    break
                }
            }
            1 -> {
                val result = DanmakuRepository.recallDanmaku(viewModel.getCurrentCid(), position)
                // An empty success message is replaced by fixed fallback text.
                result.onSuccess { message ->
                    viewModel.toast(message.ifEmpty { "\u64a4\u56de\u6210\u529f" })
                }
                result.onFailure { error ->
                    viewModel.toast(error.message ?: "\u64a4\u56de\u5931\u8d25")
                }
            }
            2 -> {
                val result = DanmakuRepository.loadDanmakuStats(viewModel.getCurrentCid(), position)
                result.onSuccess { payload ->
                    viewModel._danmakuMenuState.update { current ->
                        if (current.visible && current.danmakuId == position) {
                            current.copy(
                                count = payload.count,
                                active = payload.active,
                                loading = false,
                                loaded = true
                            )
                        } else {
                            current
                        }
                    }
                }
                // On failure, loading stops and loaded stays false, while any earlier count and
                // active values are kept.
                result.onFailure {
                    viewModel._danmakuMenuState.update { current ->
                        if (current.visible && current.danmakuId == position) {
                            current.copy(
                                loading = false,
                                loaded = false
                            )
                        } else {
                            current
                        }
                    }
                }
            }
            3 -> {
                delay(500)
                // A null player counts as position 0 and triggers the seek. If playback is already
                // past 1000 ms after the wait, no seek happens.
                if ((viewModel.exoPlayer?.currentPosition ?: 0L) < 1000L) {
                    viewModel.seekTo(position)
                }
            }
            else -> {
                delay(position)
                viewModel.retry()
            }
        }
    }
}
