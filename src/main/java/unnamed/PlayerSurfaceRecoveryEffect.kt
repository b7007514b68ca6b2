/*
 * Holds three effects that tie side work to composition. Each runs in a LaunchedEffect, so it
 * starts on entering composition, is cancelled on leaving it, and restarts only when its keys
 * change. One hides or focuses the soft keyboard, one runs a work item on a context the caller
 * supplies, and one rebinds the video surface after a delay, may resume playback, and resyncs
 * danmaku.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.android.purebilibili.feature.video.ui.section.rebindPlayerSurfaceIfNeeded
import com.android.purebilibili.feature.video.ui.section.shouldKickPlaybackAfterSurfaceRecovery
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

@Composable
private fun KeyboardFocusEffect(
    visible: Boolean,
    keyboardController: SoftwareKeyboardController?,
    autoFocus: Boolean,
    hideKeyboardState: MutableState<Boolean>,
    focusRequester: FocusRequester
) {
    // The effect is keyed on the flag's value, so flipping hideKeyboardState restarts it.
    // autoFocus is not a key, so changing it alone does nothing until visibility or the flag
    // changes.
    LaunchedEffect(visible, hideKeyboardState.value) {
        if (visible) {
            if (hideKeyboardState.value) {
                keyboardController?.hide()
            } else {
                val shouldHide = hideKeyboardState.value
                if (autoFocus && visible && !shouldHide) {
                    focusAndShowKeyboard(focusRequester, keyboardController)
                }
            }
        }
    }
}

@Composable
private fun BackgroundWorkEffect(
    context: CoroutineContext,
    workItem: WorkItem,
    enabled: Boolean,
    immediate: Boolean,
    onResult: (WorkItem) -> Unit
) {
    // Only workItem is a key. A new item cancels the running one, while changes to enabled,
    // immediate or context are not picked up by a run that has already started.
    LaunchedEffect(workItem) {
        // Runs the work on the given context instead of the composition's dispatcher
        withContext(context) {
            runWorkItem(workItem, enabled, immediate, onResult)
        }
    }
}

@Composable
private fun PlayerSurfaceRecoveryEffect(
    enabled: Boolean,
    kickPlayback: Boolean,
    player: ExoPlayer,
    danmakuManager: DanmakuManager,
    playerViewRef: MutableState<PlayerView?>,
    recoveryToken: Int
) {
    // Only a new recoveryToken starts a recovery. The enabled and kickPlayback values used are the
    // ones in place when that token's run began.
    LaunchedEffect(recoveryToken) {
        // Short wait so the view can attach before the surface is rebound
        delay(80L)
        val playerView = playerViewRef.value
        if (playerView != null) {
            // Recovery needs enabled; kickPlayback only decides whether playback is resumed.
            if (enabled) {
                rebindPlayerSurfaceIfNeeded(
                    playerView = playerView,
                    player = player
                )
                if (kickPlayback && shouldKickPlaybackAfterSurfaceRecovery(
                        playWhenReady = player.playWhenReady,
                        isPlaying = player.isPlaying,
                        playbackState = player.playbackState
                    )
                ) {
                    player.play()
                }
                // Negative positions are clamped, so -1 becomes 0 and danmaku never receives a
                // position before the start.
                val recoveredPositionMs = player.currentPosition.takeIf { it >= 0L } ?: 0L
                danmakuManager.syncPlayback(
                    currentPositionMs = recoveredPositionMs,
                    playbackState = player.playbackState,
                    playWhenReady = player.playWhenReady
                )
            }
        }
    }
}
