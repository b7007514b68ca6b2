/*
 * Loads a video into the mini player for a playlist item and then either publishes its playback
 * state or reports the failure for that source index. It attaches the ExoPlayer to the state's
 * holder and picks a requested quality from the quality_settings preferences, using the Wi-Fi or
 * mobile key according to the active network. That request is clamped by account, VIP and
 * highest-quality access before the holder resolves a play URL. On success, playback starts at
 * position 0 and the metadata, duration and notification are updated; on failure, the skip failure
 * is recorded and logged.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.media3.exoplayer.ExoPlayer

/**
 * A non-empty access token cache counts as having an account, and that flag feeds both the access
 * check and the clamp.
 */
suspend fun miniPlayerLoadJob(viewModel: MiniPlayerState, player: ExoPlayer, request: PlaylistItem, sourceIndex: Int) {
    val hasAccount = !TokenManager.accessTokenCache.isNullOrEmpty()
    TokenManager.refreshTokenCache?.length
    viewModel.playerHolder.player = player
    player.volume = 1f

    val context = viewModel.context
    val preferences = context.getSharedPreferences("quality_settings", Context.MODE_PRIVATE)
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetwork = connectivityManager.activeNetwork
    val networkCapabilities = if (activeNetwork != null) connectivityManager.getNetworkCapabilities(activeNetwork) else null
    // Wi-Fi is assumed only when a network is active and reports the Wi-Fi transport; no network
    // at all falls back to the mobile preference.
    val isWifi = activeNetwork != null && networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
    val wifiDefaultQuality = 80
    val mobileDefaultQuality = 64
    // Unset preferences give 80 on Wi-Fi and 64 on mobile.
    val requestedQuality = if (isWifi) preferences.getInt("wifi_quality", wifiDefaultQuality) else preferences.getInt("mobile_quality", mobileDefaultQuality)
    val autoHighestQuality = viewModel.context.getSharedPreferences("quality_settings", Context.MODE_PRIVATE).getBoolean("auto_highest_quality", false)
    val hasGrantedPitch = VideoRepository.checkHighestQualityAccess(hasAccount, TokenManager.isVipCache, requestedQuality, autoHighestQuality)
    val quality = PlayerHelpers.clampPlaybackQuality(requested = requestedQuality, defaultHighest = autoHighestQuality, hasAccount = hasAccount, hasHighestQualityAccess = hasGrantedPitch)
    val decodeMode = SettingsKeys.getDecodeMode(context)
    val shouldPreferH264 = SettingsKeys.getVideoCodecPreference(context)
    val shouldPreferCompatibleAudio = SettingsKeys.getAudioCodecPreference(context)
    // The result is either a success or a failure. Any other result type makes the when throw
    // NoWhenBranchMatchedException.
    val videoPlayResult = viewModel.playerHolder.loadPlayUrl(bvid = request.bvid, quality = quality, allowQualityFallback = decodeMode, prioritizeH264 = shouldPreferH264, prioritizeCompatibleAudio = shouldPreferCompatibleAudio, fetchLatestFromProvider = true, supportsAv1 = CodecCapabilities.supportsAv1(context), supportsCompatibleAudio = CodecCapabilities.supportsCompatibleAudio(context))
    when (videoPlayResult) {
        is VideoPlaySuccess -> {
            val audioUrl = videoPlayResult.audioUrl
            // A separate audio URL means the video and audio streams are played together;
            // otherwise the single play URL is used. Both start at 0 and play when ready.
            if (audioUrl != null) {
                viewModel.playerHolder.playWithSeparateAudio(url = videoPlayResult.playUrl, audioUrl = audioUrl, cachedProxyCacheKey = null, startPositionMs = 0L, playWhenReady = true)
            } else {
                viewModel.playerHolder.playSingleUrl(startPositionMs = 0L, url = videoPlayResult.playUrl, playWhenReady = true)
            }
            val videoInfoData = videoPlayResult.info
            viewModel.currentBvid.value = videoPlayResult.info.bvid
            viewModel.currentCid.setLongValue(videoPlayResult.info.cid)
            viewModel.currentAid.setLongValue(videoPlayResult.info.aid)
            // Blank titles, owner names and covers from the server fall back to the values carried
            // by the request.
            viewModel.currentTitle.value = videoInfoData.title.takeUnless { it.isBlank() } ?: request.title
            viewModel.currentOwnerName.value = videoInfoData.owner.name.takeUnless { it.isBlank() } ?: request.owner
            viewModel.currentCover.value = videoInfoData.pic.takeUnless { it.isBlank() } ?: request.cover
            viewModel.pendingSnapshot = null
            viewModel.setMiniPlayerVisible(true)
            viewModel.hasError.value = false
            viewModel.playbackPositionMs.setLongValue(0L)
            viewModel.errorMessage.value = ""
            // A negative duration is stored as 0.
            viewModel.durationMs.setLongValue(if (videoPlayResult.duration >= 0L) videoPlayResult.duration else 0L)
            viewModel.setPlaying(true)
            // This runs after the owner name and cover have been written above, so the
            // notification reads the new values.
            viewModel.updateMediaNotification(viewModel.currentPlayer(), viewModel.currentOwnerName.value, viewModel.currentCover.value)
            viewModel.currentPlayer()
        }
        is LoadFailure -> {
            // The failing source index is reported to MiniPlayerState.
            MiniPlayerState.onDirectSkipFailed(sourceIndex)
            val failureMessage = "⚠️ direct background skip failed: ${request.bvid}, error=${videoPlayResult.error}"
            Log.w("MiniPlayerManager", failureMessage)
            // The warning always goes to Logcat, and it is also written through LogWriter only
            // when the W level is enabled.
            if (("W").let { BiliContentUtils.isLogLevelEnabled(it) }) { LogWriter.write("W", "MiniPlayerManager", failureMessage) }
        }
        else -> throw NoWhenBranchMatchedException()
    }
}
