/*
 * Provides two lifecycle observers for playback screens. The first just packs the shared
 * fullscreen, rotation, playback and picture-in-picture state holders into a
 * LifecycleEventObserver that passes them, with each event, to onVideoDetailLifecycleEvent. The
 * second, on ON_PAUSE, snapshots whether the ExoPlayer is actively playing into isPlayingState and
 * decides whether to pause it along with the live heartbeat. On ON_RESUME it uses that snapshot to
 * restart playback, rebinding the surface first when needed, and it ignores every other event.
 */
package unnamed

import android.app.Activity
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import com.android.purebilibili.feature.live.LivePlayerViewModel
import com.android.purebilibili.feature.video.screen.onVideoDetailLifecycleEvent
import com.android.purebilibili.feature.video.ui.overlay.shouldRebindFullscreenSurfaceOnResume
import com.android.purebilibili.feature.video.ui.section.rebindPlayerSurfaceIfNeeded
import com.android.purebilibili.feature.video.ui.section.shouldKickPlaybackAfterSurfaceRecovery

fun videoDetailLifecycleObserver(
    isInFullscreen: MutableState<Boolean>,
    isRotating: MutableState<Boolean>,
    wasPlaying: MutableState<Boolean>,
    enterFullscreenAction: MutableState<Boolean>,
    exitFullscreenAction: MutableState<Boolean>,
    inFullscreenTimestamp: MutableLongState,
    outFullscreenTimestamp: MutableLongState,
    pipAutoEnteredExit: MutableState<Boolean>
): LifecycleEventObserver =
    LifecycleEventObserver { source, event ->
        onVideoDetailLifecycleEvent(
            isInFullscreen,
            isRotating,
            wasPlaying,
            enterFullscreenAction,
            exitFullscreenAction,
            inFullscreenTimestamp,
            outFullscreenTimestamp,
            pipAutoEnteredExit,
            source,
            event
        )
    }

/**
 * isPlayingState is written on pause and read on resume, so it carries the playback intent across
 * the gap; livePausedByLifecycle is read on pause and cleared on resume.
 */
class PlayerLifecycleObserver2(
    private val context: Activity?,
    private val miniPlayerManager: MiniPlayerManager,
    private val exoPlayer: ExoPlayer,
    private val liveViewModel: LivePlayerViewModel,
    private val isPlayingState: MutableState<Boolean>,
    private val livePausedByLifecycle: MutableState<Boolean>,
    private val playerView: MutableState<PlayerView?>,
    private val isInFullscreen: State<Boolean>
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_PAUSE -> {
                // A null context counts as not being in picture-in-picture mode.
                val isPipMode = context?.isInPictureInPictureMode == true
                // Captured before syncState runs, so the later checks use this earlier value even
                // if the sync changes it.
                val isMiniVisible = miniPlayerManager.isMiniVisible
                miniPlayerManager.syncState()
                isPlayingState.value = isActivelyPlaying(
                    exoPlayer.isPlaying,
                    exoPlayer.playWhenReady,
                    exoPlayer.playbackState
                )
                val keepPlayingInBackground = miniPlayerManager.shouldKeepPlayingInBackground()
                val isPipOrPausedByLifecycle = isPipMode || livePausedByLifecycle.value
                val shouldKeepPlayback = if (!keepPlayingInBackground && !isPipOrPausedByLifecycle) {
                    isMiniVisible
                } else {
                    true
                }
                val shouldKeepMiniPlayback = isMiniVisible && isPlayingState.value
                // Example: not in picture-in-picture, not lifecycle-paused, background play off
                // and mini player hidden gives shouldKeepPlayback false, so the player pauses;
                // turning on background play or showing the mini player keeps it running.
                val shouldPause = if (!isPipMode && !livePausedByLifecycle.value) {
                    !(shouldKeepPlayback || shouldKeepMiniPlayback)
                } else {
                    false
                }
                // Pausing the player also pauses the live heartbeat, and each branch logs its own
                // analytics event.
                if (shouldPause) {
                    exoPlayer.pause()
                    liveViewModel.pauseLiveHeartbeat()
                    Analytics.track("lifecycle_pause")
                } else {
                    Analytics.track("lifecycle_pause_keep_playing")
                }
            }
            Lifecycle.Event.ON_RESUME -> {
                // Cleared on every resume so that the next pause decides afresh.
                livePausedByLifecycle.value = false
                // Playback restarts only if it was active when paused and the player is not
                // already playing.
                val shouldResumePlayback = isPlayingState.value && !isActivelyPlaying(
                    exoPlayer.isPlaying,
                    exoPlayer.playWhenReady,
                    exoPlayer.playbackState
                )
                // Surface rebinding happens before any play() call and is skipped while in
                // fullscreen.
                val currentPlayerView = playerView.value
                if (
                    !isInFullscreen.value &&
                    shouldRebindFullscreenSurfaceOnResume(
                        hasPlayerView = currentPlayerView != null,
                        hasPlaybackSetup = true
                    )
                ) {
                    rebindPlayerSurfaceIfNeeded(currentPlayerView!!, exoPlayer)
                }

                if (shouldResumePlayback) {
                    exoPlayer.play()
                } else {
                    // When no resume is owed, the helper can still request play() after surface
                    // recovery, judged from playWhenReady, isPlaying and playbackState.
                    if (
                        shouldKickPlaybackAfterSurfaceRecovery(
                            exoPlayer.playWhenReady,
                            exoPlayer.isPlaying,
                            exoPlayer.playbackState
                        )
                    ) {
                        exoPlayer.play()
                    }
                }
                // Runs on every resume, whichever playback branch was taken.
                liveViewModel.resumeLiveHeartbeatIfNeeded()
                
                Analytics.track("lifecycle_resume")
            }
            else -> Unit
        }
    }
}
