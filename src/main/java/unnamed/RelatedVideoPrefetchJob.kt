/*
 * Warms the play-URL cache for related videos. Each video gets its details, is skipped if a
 * playback record exists, then gets a quality chosen from the connection type and saved
 * preferences before the preload call. Videos run one after another in list order. Any exception
 * for one video is caught, so the rest still run.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import android.content.Context
import android.net.ConnectivityManager
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

private suspend fun prefetchRelatedVideos(
    viewModel: PlayerViewModel,
    videos: List<RelatedVideo>,
) {
    videos.forEach { video ->
        try {
            // A failed details result gives null and skips only this video.
            val detail = VideoRepository.getVideoDetails(video.bvid).getOrNull() ?: return@forEach
            // If first is not a ViewInfo, the cast throws and the catch below skips the video.
            val info = detail.first as ViewInfo
            // Skip videos that already have a playback record
            if (PlaybackHistory.findRecord(video.bvid, info.cid) != null) {
                video.bvid
                return@forEach
            }
            // Login status counts as true only when the session data cache is non-null and
            // non-empty.
            val isLoggedIn = !TokenManager.sessDataCache.isNullOrEmpty()
            TokenManager.accessTokenCache?.length
            val context = viewModel.appContext
            // Without an app context the quality is a fixed 64 and skips the clamp.
            val wifiQuality = if (context != null) {
                val QUALITY_PREFS = "quality_settings"
                val prefs = context.getSharedPreferences(QUALITY_PREFS, Context.MODE_PRIVATE)
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = cm.activeNetwork
                val capabilities = network?.let { cm.getNetworkCapabilities(it) }
                // No active network, or one without Wi-Fi transport, counts as mobile.
                val isWifi = network != null && capabilities?.hasTransport(android.net.NetworkCapabilities.TRANSPORT_WIFI) == true
                // With nothing saved, Wi-Fi gives 80 and mobile gives 64.
                val quality = if (isWifi) prefs.getInt("wifi_quality", 80) else prefs.getInt("mobile_quality", 64)
                val autoHighest = context.getSharedPreferences(QUALITY_PREFS, Context.MODE_PRIVATE)
                    .getBoolean("auto_highest_quality", false)
                // The saved value passes through the clamp together with the availability check,
                // so the requested quality may differ from the stored preference.
                PlayerHelpers.clampPlaybackQuality(
                    quality,
                    autoHighest,
                    isLoggedIn,
                    VideoRepository.checkQualityAvailable(isLoggedIn, TokenManager.isVipCache, quality, autoHighest)
                )
            } else 64
            VideoRepository.preloadPlayUrl(
                bvid = video.bvid,
                cid = info.cid,
                qn = wifiQuality
            )
            video.bvid
        } catch (e: Exception) {
            video.bvid
        }
    }

}
