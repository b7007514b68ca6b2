/*
 * Loads the chosen primary subtitle track and an optional secondary track for one video, then
 * publishes them into the player's UI state. If either load fails with an error that
 * isRetryableHttpError accepts, the player info is fetched again, the requested tracks are matched
 * against the refreshed list, and only the failed loads are retried. The Ref holders let this
 * function swap in matched tracks and keys that the caller then sees. Nothing is written unless
 * loadToken, bvid and cid still match the view model. Two state updates follow: the first records
 * keys and the track list, the second installs the loaded cues.
 */
package unnamed

import kotlinx.coroutines.flow.update

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

/**
 * The caller owns the Ref holders, and after a refresh they may point to a different track or key.
 */
private suspend fun LoadSubtitleTracksCoroutine(
    primaryTrack: Ref<SubtitleTrackMeta>,
    bvid: String,
    cid: Long,
    secondaryTrack: Ref<SubtitleTrackMeta?>,
    tracksSnapshot: List<SubtitleTrackMeta>,
    viewModel: PlayerViewModel,
    primaryKey: Ref<String>,
    secondaryKey: Ref<String?>,
    loadToken: Long,
) {
    // The loads run one after another, so the secondary starts only after the primary finishes.
    var resultPrimary = AiRepository.loadSubtitleTrack(
        primaryTrack.value.subtitleUrl,
        bvid,
        cid,
        primaryTrack.value.id,
        primaryTrack.value.idStr,
        primaryTrack.value.language
    )
    // A missing secondary counts as a successful empty load. It can therefore never trigger a
    // refresh or a retry.
    var resultSecondary = secondaryTrack.value?.let { track ->
        AiRepository.loadSubtitleTrack(
            track.subtitleUrl,
            bvid,
            cid,
            track.id,
            track.idStr,
            track.language
        )
    } ?: Result.success(emptyList())
    
    // This stays the caller's snapshot unless a refresh yields a non-empty mapped list.
    var effectiveTracks = tracksSnapshot
    
    // 任一字幕加载错误可重试时，重新获取字幕列表并重试
    val needsRefresh = resultPrimary.exceptionOrNull()?.message.isRetryableHttpError() ||
                       resultSecondary.exceptionOrNull()?.message.isRetryableHttpError()
    if (needsRefresh) {
        // If the fetch fails, it gives null and then an empty subtitle list, so the old snapshot
        // and results are kept.
        val playerInfo = AiRepository.fetchPlayerInfo(cid, bvid)
            .getOrNull()
        val newSubtitles = playerInfo?.subtitle?.subtitles.orEmpty()
        val mappedTracks = viewModel.mapSubtitleTracksForPlayback(newSubtitles)
        if (mappedTracks.isNotEmpty()) {
            effectiveTracks = mappedTracks
            // 尝试找到匹配的字幕
            val matchedPrimary = mappedTracks.find { 
                // The cache key includes subtitleUrl, so a refreshed URL breaks the exact match.
                // Matching then falls back to the first track with the same language.
                buildCacheKey(it.id, it.idStr, it.language, it.subtitleUrl) == primaryKey.value 
            } ?: mappedTracks.find { 
                it.language == primaryTrack.value.language 
            }
            // A primary that already loaded keeps its result when only the secondary caused the
            // refresh.
            if (matchedPrimary != null && resultPrimary.isFailure) {
                primaryTrack.value = matchedPrimary
                // The key is rebuilt so that the later mismatch check compares against the
                // replacement track.
                primaryKey.value = buildCacheKey(
                    matchedPrimary.id,
                    matchedPrimary.idStr,
                    matchedPrimary.language,
                    matchedPrimary.subtitleUrl
                )
                    resultPrimary = AiRepository.loadSubtitleTrack(
                        matchedPrimary.subtitleUrl,
                        bvid,
                        cid,
                        matchedPrimary.id,
                        matchedPrimary.idStr,
                        matchedPrimary.language
                    )
                }
                // Secondary matching runs even when no primary match was found.
                val secondary = secondaryTrack.value
                if (secondary != null) {
                    val matchedSecondary = mappedTracks.firstOrNull {
                        buildCacheKey(it.id, it.idStr, it.language, it.subtitleUrl) == secondaryKey.value
                    } ?: mappedTracks.firstOrNull { track ->
                        track.language == secondary.language &&
                            track.toSearchKey() != primaryTrack.value.toSearchKey()
                    }
                    if (matchedSecondary != null && resultSecondary.isFailure) {
                        secondaryTrack.value = matchedSecondary
                        secondaryKey.value = buildCacheKey(
                            matchedSecondary.id,
                            matchedSecondary.idStr,
                            matchedSecondary.language,
                            matchedSecondary.subtitleUrl
                        )
                        resultSecondary = AiRepository.loadSubtitleTrack(
                            matchedSecondary.subtitleUrl,
                            bvid,
                            cid,
                            matchedSecondary.id,
                            matchedSecondary.idStr,
                            matchedSecondary.language
                        )
                    }
                }
            }
        }

        // A newer load or a video switch makes this result stale, and it is dropped without
        // touching state.
        if (viewModel.subtitleLoadToken != loadToken || bvid != viewModel.currentBvid || cid != viewModel.currentCid) {
            return
        }
        // Keys and the track list are published before the cues, and only while the UI still shows
        // this bvid and cid.
        viewModel._uiState.update { state ->
            if (state is PlayerUiState.Success && state.info.bvid == bvid && state.info.cid == cid) {
                state.copy(
                    subtitlePrimaryTrackKey = primaryKey.value,
                    subtitleSecondaryTrackKey = secondaryKey.value,
                    subtitleTracks = effectiveTracks,
                    subtitleCurrentIsAi = primaryTrack.value.isAiSubtitle,
                    subtitleSecondaryIsAi = secondaryTrack.value?.isAiSubtitle == true
                )
            } else {
                state
            }
        }

        // A failed load collapses to an empty list, so its language is reported as null below.
        val primaryTracks = resultPrimary.getOrDefault(emptyList())
        val secondaryTracks = resultSecondary.getOrDefault(emptyList())
        val primaryLanguage = primaryTrack.value.language
        val primaryAi = primaryTrack.value.isAiSubtitle
        val secondaryLanguage = secondaryTrack.value?.language
        val secondaryAi = secondaryTrack.value?.isAiSubtitle == true
        // A null or empty secondary language gives a single-track selection.
        val selection: SubtitleSelection = if (secondaryLanguage.isNullOrEmpty()) {
                SubtitleSelection(
                    primaryLanguage = if (primaryTracks.isNotEmpty()) primaryLanguage else null,
                    secondaryLanguage = null,
                    primaryAi = primaryAi,
                    secondaryAi = false,
                    primaryTracks = primaryTracks,
                    secondaryTracks = emptyList()
                )
            } else {
                // Each side is tested against the other side's entry count together with its own
                // tracks.
                val primaryNeedsPrefetch = shouldPrefetchSegments(secondaryTracks.size, primaryTracks)
                val secondaryNeedsPrefetch = shouldPrefetchSegments(primaryTracks.size, secondaryTracks)
                // If neither side is flagged, both are shown. If exactly one is flagged, the other
                // side is shown alone as the primary.
                when {
                    !primaryNeedsPrefetch && !secondaryNeedsPrefetch -> {
                        SubtitleSelection(
                            primaryLanguage = if (primaryTracks.isNotEmpty()) primaryLanguage else null,
                            secondaryLanguage = if (secondaryTracks.isNotEmpty()) secondaryLanguage else null,
                            primaryAi = primaryAi,
                            secondaryAi = secondaryAi,
                            primaryTracks = primaryTracks,
                            secondaryTracks = secondaryTracks
                        )
                    }
                    primaryNeedsPrefetch && !secondaryNeedsPrefetch -> {
                        SubtitleSelection(
                            primaryLanguage = if (secondaryTracks.isNotEmpty()) secondaryLanguage else null,
                            secondaryLanguage = null,
                            primaryAi = secondaryAi,
                            secondaryAi = false,
                            primaryTracks = secondaryTracks,
                            secondaryTracks = emptyList()
                        )
                    }
                    secondaryNeedsPrefetch && !primaryNeedsPrefetch -> {
                        SubtitleSelection(
                            primaryLanguage = if (primaryTracks.isNotEmpty()) primaryLanguage else null,
                            secondaryLanguage = null,
                            primaryAi = primaryAi,
                            secondaryAi = false,
                            primaryTracks = primaryTracks,
                            secondaryTracks = emptyList()
                        )
                    }
                    // If both are flagged, the longer list wins and a tie goes to the primary. For
                    // example, 120 primary entries against 80 secondary keeps the primary, while
                    // 50 against 80 promotes the secondary.
                    primaryTracks.size >= secondaryTracks.size -> {
                        SubtitleSelection(
                            primaryLanguage = if (primaryTracks.isNotEmpty()) primaryLanguage else null,
                            secondaryLanguage = null,
                            primaryAi = primaryAi,
                            secondaryAi = false,
                            primaryTracks = primaryTracks,
                            secondaryTracks = emptyList()
                        )
                    }
                    else -> SubtitleSelection(
                        primaryLanguage = if (secondaryTracks.isNotEmpty()) secondaryLanguage else null,
                        secondaryLanguage = null,
                        primaryAi = secondaryAi,
                        secondaryAi = false,
                        primaryTracks = secondaryTracks,
                        secondaryTracks = emptyList()
                    )
                }
            }
            // This second update installs the cues. It runs on every path that got past the
            // staleness guard, whether or not a refresh happened.
            viewModel._uiState.update { state ->
                if (state !is PlayerUiState.Success) return@update state
                val requestedKey = primaryKey.value
                val requestedSecondaryKey = secondaryKey.value
                
                // 非空结果表示请求的字幕轨道已与当前状态不一致
                val primaryMismatch = checkTrackMismatch(requestedKey, state.subtitlePrimaryTrackKey, primaryTrack.value.language, state.subtitleCurrentLanguage)
                val secondaryMismatch = checkTrackMismatch(requestedSecondaryKey, state.subtitleSecondaryTrackKey, secondaryTrack.value?.language, state.subtitleSecondaryLanguage)
                
                // If the user changed video or track while loading, the state is left unchanged
                // rather than overwritten with old cues.
                if (state.info.bvid != bvid || state.info.cid != cid ||
                    primaryMismatch != null || secondaryMismatch != null) return@update state

                state.copy(
                    currentBvid = bvid,
                    currentCid = cid,
                    subtitleCurrentLanguage = selection.primaryLanguage,
                    subtitleSecondaryLanguage = selection.secondaryLanguage,
                    subtitleCurrentIsAi = selection.primaryAi,
                    subtitleSecondaryIsAi = selection.secondaryAi,
                    subtitleCurrentTracks = selection.primaryTracks,
                    subtitleSecondaryTracks = selection.secondaryTracks,
                    subtitleAvailable = selection.primaryTracks.isNotEmpty() ||
                        selection.secondaryTracks.isNotEmpty()
                )
            }
}
