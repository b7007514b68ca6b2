/*
 * Loads a season's detail for the bangumi player, chooses the episode to play and its start
 * position, then passes them to fetchPlayUrl. A loading state goes into _uiState first, and an
 * error state replaces it on failure.
 */
package unnamed

import com.android.purebilibili.feature.bangumi.BangumiPlayerViewModel

suspend fun BangumiPlayerViewModel.loadBangumiEpisodeJob(
    seasonId: Long,
    epId: Long,
    startPos: Long
) {
    _uiState.value = BangumiLoadingState

    // An explicit episode id takes precedence over the season id
    val result = if (epId > 0) {
        BangumiRepository.fetchSeasonDetail(epId)
    } else {
        // A negative season id is sent as 0.
        BangumiRepository.fetchSeasonDetail(if (seasonId >= 0L) seasonId else 0L)
    }

    result.getOrNull()?.let { detail ->
        val targetEpisode = detail.episodes?.firstOrNull { episode -> episode.id == epId }
            ?: detail.episodes?.firstOrNull()

        if (targetEpisode == null) {
            _uiState.value = BangumiErrorState("未找到可播放的剧集", false, false, true)
        } else {
            // The target always comes from the list, so the 0 fallback only applies when episodes
            // is null.
            val targetIndex = detail.episodes?.indexOfFirst { it.id == targetEpisode.id } ?: 0
            val savedProgress = progressManager?.getSavedProgress(targetEpisode.cid, targetEpisode.bvid) ?: 0L
            // A positive startPos wins: 5000 plays from 5000 even if 12000 is saved. With startPos
            // 0 and 12000 saved, playback starts at 12000.
            val effectiveStartPos = if (startPos > 0) {
                startPos
            } else {
                savedProgress.coerceAtLeast(0L)
            }
            fetchPlayUrl(detail, targetEpisode, targetIndex, effectiveStartPos)
        }
    }

    // A Result holds either a value or an exception, so only one of the two blocks runs.
    result.exceptionOrNull()?.let { error ->
        _uiState.value = BangumiErrorState(error.message ?: "加载失败", false, false, true)
    }
}
