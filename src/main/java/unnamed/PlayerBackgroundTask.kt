/*
 * Runs one player chore, chosen by taskId, inside a coroutine scope. The chores are a delayed
 * CDN-fallback check, a coin-balance fetch, an emote-package load, a heartbeat loop, and a delayed
 * CDN switch for any other id. The branches work through the passed PlayerViewModel, publishing
 * results into its state rather than returning them. Failures in the coin and emote branches are
 * logged, with a LogWriter copy when level E is enabled.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import com.android.purebilibili.core.network.NetworkModule
import android.util.Log
import androidx.media3.common.Player
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Background coroutine bodies run for a PlayerViewModel; taskId selects which one.
internal class PlayerBackgroundTask(
    private val taskId: Int,
    private val viewModel: PlayerViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Lets the task be passed wherever a suspend (CoroutineScope) -> Unit block is expected; the
     * scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() { when (taskId) {
        0 -> { // Fall back from the rewritten CDN if playback has not started in time
            // Gives the player 2.5 s to reach STATE_READY before it counts as stalled.
            delay(2500)
            val player = viewModel.exoPlayer
            val hasFirstFrame = player?.playbackState == Player.STATE_READY
            val hasAudioUrl = viewModel.playbackCdnFallbackState.selectedAudioUrl != null
            val hasAudioTrack = viewModel.run { exoPlayer.hasSelectedAudioTrack() }
            // A fallback needs the state to say one is still needed, plus either a player that is
            // not ready or an audio URL whose track was not selected; a ready player with a
            // selected audio track never falls back.
            val shouldFallback = viewModel.playbackCdnFallbackState.needsFallback() &&
                (!hasFirstFrame || (hasAudioUrl && !hasAudioTrack))
            if (shouldFallback) {
                viewModel.fallbackFromCdnRewrite(
                    when {
                        // Only a ready player that is missing its audio track reports
                        // audio_track_timeout; every other fallback reports first_frame_timeout.
                        hasFirstFrame && hasAudioUrl && !hasAudioTrack -> "audio_track_timeout"
                        else -> "first_frame_timeout"
                    }
                )
            }
        }
        1 -> { // Fetch user coin balance
             viewModel._userCoinBalance.value = null // Reset to null before fetching
             try {
                 // Bail out when there is no local session token
                 if (TokenManager.csrfCache.isNullOrEmpty()) {
                     val msg = "fetchUserCoins: No local token found"
                     Log.e("PlayerViewModel", msg)
                     if (LogConfig.isLevelEnabled("E")) LogWriter.write("E", "PlayerViewModel", msg)
                     viewModel._userCoinBalance.value = -4.0 // -4 indicates no local token
                     return
                 }

                 // The network call runs on the IO dispatcher, and the result is read back on the
                 // caller's context.
                 val navResponse = withContext(Dispatchers.IO) { NetworkModule.api.getNavInfo() }

                 val navData = navResponse.data
                 // Code 0 with data is the only path to a real balance; any other code maps to -1,
                 // even if data came back.
                 if (navResponse.code == 0 && navData != null) {
                     if (navData.isLogin) {
                         val realMoney = navData.money
                         viewModel._userCoinBalance.value = realMoney
                     } else {
                         AppLog.write("I", "PlayerViewModel", "User not logged in according to getNavInfo")
                         viewModel._userCoinBalance.value = -3.0 // -3 indicates not login
                     }
                 } else {
                     AppLog.write("E", "PlayerViewModel", "getNavInfo failed: code=${navResponse.code}")
                     viewModel._userCoinBalance.value = -1.0 // -1 indicates API error
                 }
             } catch (e: Exception) {
                 val msg = "fetchUserCoins Error: ${e.javaClass.simpleName} - ${e.message}"
                 Log.e("PlayerViewModel", msg)
                 if (LogConfig.isLevelEnabled("E")) LogWriter.write("E", "PlayerViewModel", msg)
                 e.printStackTrace()
                 viewModel._userCoinBalance.value = -2.0 // -2 indicates network/parse error
             }
        }
        2 -> { // Load emote packages
            val emotesResult = VideoRepository.loadEmotePackages()
            emotesResult.onSuccess { packages ->
                viewModel._emotePackages.value = packages
                viewModel.isEmotesLoaded = true
                Log.d("PlayerViewModel", "📦 Emotes loaded: ${packages.size} packages")
            }.onFailure { error ->
                val message = "Failed to load emotes\n${error.stackTraceToString()}"
                Log.e("PlayerViewModel", "Failed to load emotes", error)
                if (LogConfig.isLevelEnabled("E")) {
                    LogWriter.write("E", "PlayerViewModel", message)
                }
            }
        }
        3 -> { // 视频心跳上报：每 30s 上报一次
            val isPlaying = viewModel.exoPlayer?.isPlaying == true

            // 心跳被抑制时跳过首次上报
            val isTrackingSuppressed = OverlaySettings.isPauseHeartbeatSuppressed
            if (isPlaying && !isTrackingSuppressed) {
                // A non-blank bvid and a positive cid are both needed before the first report is
                // sent.
                val progressSeconds = viewModel.getCurrentBvid().isNotBlank() && viewModel.getCurrentCid() > 0L
                if (progressSeconds) {
                    try {
                        val bvid = viewModel.getCurrentBvid()
                        val cid = viewModel.getCurrentCid()
                        // aid falls back to 0 when the UI state is not Success.
                        val aid = (viewModel._uiState.value as? PlayerUiState.Success)?.info?.aid ?: 0L
                        val success = VideoRepository.reportHeartbeat(
                            bvid,
                            cid,
                            0L,
                            0L,
                            viewModel.heartbeatSessionStartTsSec,
                            aid
                        )
                        if (success) {
                            // The baseline snapshot is recorded only after the first report
                            // succeeds.
                            viewModel.lastReportedHeartbeatSnapshot = PlaybackHeartbeatSnapshot(0L, 0L)
                        }
                    } catch (e: Exception) {
                        // 首次上报失败时忽略
                    }
                }
            }

            val isPlayingAfterOnResume = viewModel.exoPlayer?.isPlaying ?: false
            // Runs whether or not the first report was sent, so tracking follows the current
            // playing state.
            viewModel.syncHeartbeatPlaybackTracking(isPlayingAfterOnResume)

            // 循环：每 30 秒上报一次
            delay(30_000)
            while (true) {
                // Creator watch progress is recorded only when the interval report returns true.
                if (viewModel.reportPlaybackHeartbeatSnapshot(false, "interval")) {
                    viewModel.recordCreatorWatchProgressSnapshot()
                }
                delay(30_000)
            }
        }
        else -> { // Switch CDN after a short delay
            kotlinx.coroutines.delay(500)
            viewModel.switchCdn()
        }
    } }
}
