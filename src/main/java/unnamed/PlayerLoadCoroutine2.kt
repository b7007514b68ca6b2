/*
 * After waiting delayMillis, runs a list of deferred loading tasks through the player view model,
 * but only while the UI still shows a success state for the same bvid and cid. Each entry's kind
 * ordinal picks one view model call, and the entries run one after another in list order, so the
 * order of attempts sets the order of the loads.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.delay

internal suspend fun PlayerLoadCoroutine2(
    delayMillis: Long,
    viewModel: PlayerViewModel,
    bvid: String,
    pvCid: Long,
    attempts: List<EnumHolder>,
    realAid: Long,
    effectiveCid: Long,
    ownerMid: Long
) {
    delay(delayMillis)
    // Skip the deferred tasks if another video has been loaded in the meantime
    val state = viewModel._uiState.value as? PlayerSuccessState ?: return
    val info = state.info
    if (info.bvid != bvid) { return }
    // Both ids must match, so switching to another cid of the same bvid also cancels the tasks.
    if (info.cid != pvCid) { return }
    for (attempt in attempts) {
        when (attempt.kind.ordinal) {
            0 -> viewModel.loadPlayerInfo(bvid, pvCid, aid = realAid)
            1 -> viewModel.loadVideoshot(bvid, pvCid)
            // Only this task gets effectiveCid rather than pvCid.
            2 -> viewModel.refreshDeferredPlaybackSignals(bvid, effectiveCid, ownerMid)
            3 -> viewModel.loadFollowingMids()
            4 -> viewModel.loadOwnerStats(bvid, ownerMid)
            5 -> viewModel.loadVideoTags(bvid)
            6 -> viewModel.loadAiSummary(bvid, pvCid, ownerMid)
            7 -> viewModel.startOnlineCountPolling(bvid, pvCid)
            8 -> viewModel.startHeartbeat()
            9 -> {
                // Cleared first so that, when no SponsorBlockPlugin sets new markers, the list
                // stays empty for this video.
                viewModel._sponsorProgressMarkers.value = emptyList()
                for (plugin in PluginCacheManager.plugins()) {
                    // A failing plugin is logged with its stack trace and the loop goes on to the
                    // next plugin, so one exception does not stop the rest.
                    try {
                        plugin.onVideoLoad(pvCid, bvid)
                        if (plugin is SponsorBlockPlugin) {
                            viewModel._sponsorProgressMarkers.value = plugin.progressMarkers
                        }
                    } catch (e: Exception) {
                        val message = "Plugin \u7a7a\u964d\u52a9\u624b onVideoLoad failed\n" + e.stackTraceToString()
                        Log.e("PlayerVM", "Plugin \u7a7a\u964d\u52a9\u624b onVideoLoad failed", e)
                        if (LogConfig.isLevelEnabled("E")) {
                            LogCollector.append("E", "PlayerVM", message)
                        }
                    }
                }
            }
            10 -> viewModel.startPluginCheck()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
