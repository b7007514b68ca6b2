/*
 * Bridges media3 player callbacks into PlayerViewModel, so playback state, CDN health and the
 * end-of-playback decision follow what the player reports. Playing changes drive heartbeat
 * tracking and set hasUserStartedPlayback, which the ended branch later reads. Buffering, ready
 * and error events are recorded as CDN health events, and ready and track changes both call
 * markPlaybackCdnReadyIfMediaReady. On STATE_ENDED, a chain of early exits runs before the end
 * action is resolved, stored in the coordinator session state and acted on.
 */
package unnamed

import android.content.Context
import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.flow.update

/**
 * 播放器事件监听器：把播放状态、错误与轨道变化同步给 PlayerViewModel
 */
class PlayerEventListener(
    val viewModel: PlayerViewModel
) : Player.Listener {

    /**
     * Heartbeat tracking follows actual playback, and only while OverlaySettings has tracking
     * unsuspended. This listener only ever sets hasUserStartedPlayback to true.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        viewModel.syncHeartbeatPlaybackTracking(
            shouldTrack = isPlaying && !OverlaySettings.isPauseHeartbeatSuppressed
        )
        if (isPlaying) {
            // The flag is set here and never cleared in this listener, so after any playing
            // transition a later STATE_ENDED can reach the prompt logic.
            viewModel.hasUserStartedPlayback = true
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        with(viewModel) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    recordCurrentCdnHealthEvent(CdnHealthEvent.BUFFERING)
                }
                Player.STATE_READY -> {
                    // Readiness is marked before PLAYBACK_READY is recorded, and onTracksChanged
                    // makes the same call, so whichever of the two events comes first can mark it.
                    markPlaybackCdnReadyIfMediaReady()
                    recordCurrentCdnHealthEvent(CdnHealthEvent.PLAYBACK_READY)
                }
                else -> Unit
            }
            // The when above does nothing for STATE_ENDED; all end handling lives in this block.
            if (playbackState == Player.STATE_ENDED) {
                // While comment interaction is active, the dialog is forced hidden and the
                // callback returns before any end action runs.
                if (isCommentInteractionActive) {
                    _showPlaybackEndedDialog.value = false
                    return
                }

                // 仅在用户实际播放过后再显示提示
                val shouldShowPlaybackEndedPrompt = hasUserStartedPlayback
                // Without a prior playing transition, ended changes nothing: the dialog flag is
                // untouched and no action runs.
                if (!shouldShowPlaybackEndedPrompt) {
                    return@with
                }
                // Without an app context no preferences can be read, so the end handling stops
                // here.
                val ctx = appContext ?: return@with

                // 读取自动连播开关，结果不参与下面的决策
                ctx.getSharedPreferences("auto_play_cache", Context.MODE_PRIVATE)
                    .getBoolean("auto_play_enabled", true)

                // 外部播放列表是否自动续播
                val isExternalPlaylistAutoContinueEnabled =
                    ctx.getSharedPreferences("auto_play_cache", Context.MODE_PRIVATE)
                        .getBoolean("external_playlist_auto_continue", true)

                // A portrait playback session skips all end handling below and leaves the dialog
                // flag as it was.
                if (isPortraitPlaybackSessionActive) {
                    return@with
                }

                // Audio mode never reaches the completion-behavior logic. If the handler returns
                // false, the dialog is hidden.
                if (_isInAudioMode.value) {
                    if (handleAudioModePlaybackEnded(shouldShowPlaybackEndedPrompt)) {
                        return@with
                    }
                    _showPlaybackEndedDialog.value = false
                    return@with
                }

                // 根据播放完成行为与是否有后续内容决定结束后的动作，并记录到协调器状态中
                val completionBehavior = PlaybackOrder.fromValue(
                    ctx.getSharedPreferences("auto_play_cache", Context.MODE_PRIVATE)
                        .getInt("playback_completion_behavior", 0)
                )
                // Either a next part or a next video counts as following content for the action
                // resolver.
                val (hasNextPart, hasNextVideo) = resolveCurrentNextAvailability()
                val endAction = resolvePlaybackEndAction(
                    completionBehavior,
                    PlaylistManager.isExternalPlaylist.value,
                    isExternalPlaylistAutoContinueEnabled,
                    hasNextPart || hasNextVideo
                )
                // The chosen action is stored before it runs, so the session state holds it even
                // when the attempt to play falls back to the prompt.
                playbackCoordinator.sessionStore.state.update { it.copy(endAction = endAction) }

                // PROMPT_REPLAY always prompts. Local and playlist next prompt only when their
                // play call returns false, for example playNextInOrder returning false gives
                // showedPrompt true. AUTOPLAY_NEXT and LOOP_CURRENT never prompt.
                val result = when (endAction) {
                    PlaybackEndActionUi.PROMPT_REPLAY -> {
                        NextActionResult(showedPrompt = true)
                    }
                    PlaybackEndActionUi.PLAY_LOCAL_NEXT -> {
                        NextActionResult(showedPrompt = !playNextInOrder(showToastOnPlay = true))
                    }
                    PlaybackEndActionUi.PLAY_PLAYLIST_NEXT -> {
                        val usedPortraitPlaylistNext = playNextFromPlaylist(
                            showToastOnPlay = true,
                            ignoreTransientPlaylistGuard = true
                        )
                        NextActionResult(showedPrompt = !usedPortraitPlaylistNext)
                    }
                    PlaybackEndActionUi.AUTOPLAY_NEXT -> {
                        playNextPageOrRecommended(showToastOnPlay = true)
                        NextActionResult(showedPrompt = false)
                    }
                    PlaybackEndActionUi.LOOP_CURRENT -> {
                        // Loop restarts from position 0 and forces playWhenReady. With a null
                        // player, all three calls are skipped.
                        exoPlayer?.seekTo(0)
                        exoPlayer?.playWhenReady = true
                        exoPlayer?.play()
                        NextActionResult(showedPrompt = false)
                    }
                }
                // This path only sets the dialog to true and never sets it to false, so an earlier
                // true value is left in place.
                if (result.showedPrompt) {
                    _showPlaybackEndedDialog.value = true
                }
            }
        }
    }

    /**
     * The error is always logged through Log.w, and it is also written to the app log when level W
     * is enabled. A PLAYER_ERROR health event is then recorded before falling back from the CDN
     * rewrite with reason "player_error".
     */
    override fun onPlayerError(error: PlaybackException) {
        with(viewModel) {
            val errorMessage = buildString {
                append("Playback error: ")
                append(error.errorCodeName)
                append(", message=")
                append(error.message)
            }
            Log.w("PlayerVM", errorMessage)
            // 当前日志级别开启时同时写入应用内日志
            if (LogConfig.isLevelEnabled("W")) {
                LogWriter.write("W", "PlayerVM", errorMessage)
            }
            recordCurrentCdnHealthEvent(CdnHealthEvent.PLAYER_ERROR)
            fallbackFromCdnRewrite("player_error")
        }
    }

    override fun onTracksChanged(tracks: Tracks) {
        viewModel.markPlaybackCdnReadyIfMediaReady()
    }
}
