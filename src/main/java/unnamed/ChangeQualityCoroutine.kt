/*
 * Runs one of two suspend jobs for a live player: switching the stream to a requested quality, or
 * reporting a time window for the cached user id. The quality path fetches a play URL, lets the
 * view model publish it, then merges the captured FollowState2 with the current state and logs
 * analytics. Failures are logged and reported, not thrown.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.data.model.response.LivePlayUrlData
import com.android.purebilibili.feature.live.LivePlayerViewModel

class ChangeQualityCoroutine(
    private val variant: Int,
    private val viewModel: LivePlayerViewModel,
    private val qualityId: Int,
    private val option: FollowState2
) {
    /**
     * Variant 0 changes quality; any other value, negatives included, reports the time window.
     */
    suspend fun run() {
        when (variant) {
            0 -> changeQuality()
            else -> fetchTimeWindow()
        }
    }

    private suspend fun changeQuality() {
        val qualityResult: Result<LivePlayUrlData> = BilibiliApiRepository.fetchFavoriteList(viewModel.currentRoomId, qualityId, viewModel.currentAudioOnly)
        qualityResult.onSuccess { playUrlData ->
            val candidates = viewModel.publishResolvedPlayback(playUrlData, qualityId, option.referer, option.timeWindow, option.sourceTag, option.icon, option.extra)
            // False means nothing playable was published, so the UI state stays as it was and a
            // no-url failure is reported.
            if (candidates) {
                // Keep the fields of the latest state where one exists, fall back to the captured one otherwise
                val currentState = viewModel._uiState.value as? FollowState2
                viewModel._uiState.value = option.copy(
                    title = currentState?.title ?: option.title,
                    items = currentState?.items ?: option.items,
                    page = currentState?.page ?: option.page,
                    pageSize = currentState?.pageSize ?: option.pageSize,
                    tags = currentState?.tags ?: option.tags,
                    muted = currentState?.muted ?: option.muted,
                    icon = currentState?.icon ?: option.icon,
                    extra = option.extra
                )
                // E.g. qualityId 80 logs the event quality_changed_80.
                Analytics.logEvent("quality_changed_" + qualityId)
            } else {
                Log.e("LivePlayer", " changeQuality: No URL found")
                Analytics.logFailure(viewModel.currentRoomId, "change_quality_no_url", "qn=$qualityId has no playable url", null)
            }
        }.onFailure { error ->
            Log.w("LivePlayer", " changeQuality failed: ${error.message}")
            Analytics.logFailure(viewModel.currentRoomId, "change_quality_failed", error.message ?: "change quality failed", error)
        }
    }

    private suspend fun fetchTimeWindow() {
        val videoId = TokenManager.midCache ?: 0L
        val roomId = if (videoId > 0) videoId else 0L
        // A null cache maps to 0, so no request is sent until a positive id is cached.
        if (roomId > 0) {
            BilibiliApiRepository.fetchTimeWindow(viewModel.currentRoomId, roomId, option.timeWindow.startTime, qualityId)
        }
    }
}
