/*
 * Loads the extra player data for one video part: view points, the progress curve from
 * fetchViewPoints, background music, subtitle tracks and interactive-story state. The fetches run
 * one after another in that order, and each result is written into the view model's shared flows
 * and UI state. The request token and bvid/cid are compared with the view model's current ones at
 * several points, so a reply for a load that has been replaced is dropped. A failed or throwing
 * main fetch clears view points, progress data and subtitles instead.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import android.util.Log
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.flow.update

private suspend fun PlayerViewModel.loadPlayerInfo(bvid: String, cid: Long, requestToken: Long, initialEdgeId: Long?) {
        // Any failure while loading resets the loaded state instead of propagating.
        try {
            val result = VideoRepository.fetchPlayerInfo(cid, bvid)
            result.onSuccess { playerInfo ->
                if (!isSameKeyWithLong(currentLoadRequestToken, requestToken, bvid, cid, currentBvid, currentCid)) return
                // The UI must also be in Success state for the same bvid and cid. For example, if
                // it is still loading, nothing is applied.
                val currentState = _uiState.value as? PlayerUiState.Success
                val viewInfo = currentState?.info ?: return
                val isStaleState = viewInfo.bvid != bvid || viewInfo.cid != cid
                if (isStaleState) {
                    return@onSuccess
                }
                
                // 2. Update view points
                if (playerInfo.viewPoints.isNotEmpty()) {
                    _viewPoints.value = playerInfo.viewPoints
                } else {
                    _viewPoints.value = emptyList()
                }

                // 2.5 Fetch PBP (High Energy)
                val pbpResult = VideoRepository.fetchViewPoints(bvid, cid, viewInfo.aid)
                // A failure here only clears the progress data. The BGM, subtitle and interactive
                // steps still run.
                pbpResult.onSuccess { pbp ->
                    if (!isSameKeyWithLong(currentLoadRequestToken, requestToken, bvid, cid, currentBvid, currentCid)) return@onSuccess
                    _pbpProgressData.value = pbp
                }.onFailure {
                    if (!isSameKeyWithLong(currentLoadRequestToken, requestToken, bvid, cid, currentBvid, currentCid)) return@onFailure
                    _pbpProgressData.value = null
                }
                
                // 3. Update BGM Info
                if (playerInfo.bgmInfo != null) {
                    // This is applied only while the state is still Success. Any other state is
                    // returned unchanged.
                    _uiState.update { state ->
                        if (state is PlayerUiState.Success) state.copy(bgmInfo = playerInfo.bgmInfo) else state
                    }
                }
                
                // 4. Fetch Dynamic BGM via gRPC
                val aid = viewInfo.aid
                // An aid of 0 or below skips the gRPC request entirely.
                if (aid > 0) {
                    val bgmResult = VideoRepository.fetchBgmViaGrpc(aid, cid)
                    bgmResult.onSuccess { bgms ->
                        val message = "gRPC BGM result: ${bgms.size} entries for aid=$aid"
                        Log.w("PlayerVM", message)
                        if (LogConfig.isLevelEnabled("W")) {
                            LogCapture.append("W", "PlayerVM", message)
                        }
                        // An empty list leaves any existing dynamicBgmList in place rather than
                        // clearing it.
                        if (bgms.isNotEmpty()) {
                            _uiState.update { state ->
                                if (state is PlayerUiState.Success) state.copy(dynamicBgmList = bgms) else state
                            }
                        }
                    }.onFailure { error ->
                        val message = "gRPC BGM fetch failed: ${error.message}"
                        Log.w("PlayerVM", message)
                        if (LogConfig.isLevelEnabled("W")) {
                            LogCapture.append("W", "PlayerVM", message)
                        }
                    }
                }

                loadSubtitleTracksFromPlayerInfo(
                    bvid = bvid,
                    cid = cid,
                    subtitles = playerInfo.subtitle?.subtitles ?: emptyList(),
                    subtitlePreviewUrl = playerInfo.subtitle?.lan,
                    requestToken = requestToken
                )

                // A missing interaction block gives 0, which always leads to the clear branch
                // below.
                interactiveGraphVersion = playerInfo.interaction?.graphVersion ?: 0L
                if (
                    (_uiState.value as? PlayerUiState.Success)?.info?.bvid?.let { it == bvid } == true &&
                    (_uiState.value as? PlayerUiState.Success)?.info?.isSteinGate == 1 &&
                    interactiveGraphVersion > 0L
                ) {
                    // An explicit initialEdgeId wins. Otherwise the current edge is reused only if
                    // it is positive. For example, with null and a current edge of 0, null is
                    // passed.
                    val fallbackEdgeId = initialEdgeId ?: interactiveCurrentEdgeId.takeIf { it > 0 }
                    loadInteractiveEdgeInfo(fallbackEdgeId)
                } else {
                    clearInteractiveChoiceRuntime()
                }
            }.onFailure {
                // This non-local return skips the clearing when a newer load owns the state.
                if (!isSameKeyWithLong(currentLoadRequestToken, requestToken, bvid, cid, currentBvid, currentCid)) return
                _viewPoints.value = emptyList()
                _pbpProgressData.value = null
                clearSubtitleTracksForCurrentVideo(bvid, cid)
            }
        } catch (e: Exception) {
            // This catches exceptions thrown by any step above, including later fetches, and
            // applies the same token check before clearing.
            if (!isSameKeyWithLong(currentLoadRequestToken, requestToken, bvid, cid, currentBvid, currentCid)) return
            _viewPoints.value = emptyList()
            _pbpProgressData.value = null
            clearSubtitleTracksForCurrentVideo(bvid, cid)
        }
}
