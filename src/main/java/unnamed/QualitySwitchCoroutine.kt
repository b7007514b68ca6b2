/*
 * Carries out one quality change as a suspend function value run in a coroutine scope. It reads
 * the stored quality setting and codec preferences, then gets a stream for the target quality from
 * cached DASH data or a network fetch. The view model then picks CDN lines and either restarts
 * playback or only arms the CDN fallback. Last come the new state, a toast and an analytics event.
 * Every state write goes to the view model, and each outcome is copied from the playSuccess
 * snapshot given to the constructor.
 */
package unnamed

import com.android.purebilibili.data.model.VideoLoadError
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one quality switch. Every exit other than cancellation replaces the UI state with a copy of playSuccess that has
 * isQualitySwitching false and switchingQuality null, either with the new stream or alongside the
 * failure dialog.
 */
class QualitySwitchCoroutine(
    private val viewModel: PlayerViewModel,
    private val targetQuality: Int,
    private val playSuccess: PlaySuccess,
    private val positionMs: Long,
    private val mediaUtils: MediaUtils,
    private val resumePlayback: Boolean,
    private val transitionPositionMs: Long,
    private val autoSwitch: Boolean,
    private val fromCache: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // -1 stands in when the view model has no app context, so the setting is not read.
            val i = viewModel.appContext?.let { SettingsKeys.readQualitySetting(it) } ?: -1
            val codecSettingsState = (viewModel.playbackSessionStore.settingsStore.codecSettings.value as CodecSettingsState)
            val resolvedCodec = resolveVideoCodec(null, viewModel._videoCodecPreference.value, codecSettingsState.codecSet)
            val resolvedSecondCodec = viewModel._videoSecondCodecPreference.value
            val z: Boolean = CodecCapabilities.isDecoderSupported("video/hevc")
            // z reports whether an HEVC decoder exists. z2 comes from isAv1Enabled, given the
            // codec set and whether an AV1 decoder exists.
            val z2: Boolean = isAv1Enabled(codecSettingsState.codecSet, CodecCapabilities.isDecoderSupported("video/av01"))

            // Try the cached DASH streams first, then fetch the quality from the network
            val result = DocumentFormatter.resolveCachedQuality(viewModel.playbackUseCase, targetQuality, playSuccess.cachedDashVideos, playSuccess.cachedDashAudios, positionMs, playSuccess.cachedPlaybackSource, mediaUtils, i, resolvedCodec, resolvedSecondCodec, z, z2, resumePlayback)
                ?: run {
                    // Runs only when resolveCachedQuality returns null, using the bvid and cid the
                    // view model currently holds.
                    DocumentFormatter.fetchQuality(viewModel.playbackUseCase, viewModel.getCurrentBvid(), viewModel.getCurrentCid(), targetQuality, positionMs, mediaUtils, i, resolvedCodec, resolvedSecondCodec, z, z2, resumePlayback)
                }

            if (result != null) {
                val videoUrl: String = result.videoUrl
                val actualQuality: Int = result.actualQuality
                // Empty lists in the result fall back to the snapshot's lists, so a fetch without
                // DASH lists does not wipe the cached ones.
                val cachedDash = result.cachedDashVideos.ifEmpty { playSuccess.cachedDashVideos }
                val cachedAudios = result.cachedDashAudios.ifEmpty { playSuccess.cachedDashAudios }
                val resolvedSelection = viewModel.resolvePlaybackCdnCandidateSelection(videoUrl, result.audioUrl, result.actualQuality, cachedDash, cachedAudios, result.adaptiveDashSource)
                val resolvedVideoUrl: String = resolvedSelection.playUrl
                val playUrl: String = resolvedSelection.playUrl
                val fallbackState = resolvedSelection.fallbackState
                // Playback is restarted only when CDN selection changed the video or audio URL.
                // Otherwise the fallback state is only armed for the current playback.
                if (!(resolvedVideoUrl == videoUrl) || resolvedSelection.audioUrl != result.audioUrl) {
                    viewModel.playResolvedPlayback(playUrl, resolvedSelection.audioUrl, resolvedSelection.adaptiveDashSource, positionMs, resumePlayback, fallbackState)
                } else {
                    viewModel.armPlaybackCdnFallback(fallbackState, resumePlayback)
                }
                // Clears any earlier failure dialog before the success state is published.
                viewModel._qualitySwitchFailureDialog.value = null
                viewModel._uiState.value = playSuccess.copy(
                    playUrl = playUrl,
                    audioUrl = resolvedSelection.audioUrl,
                    currentQuality = result.actualQuality,
                    mediaUtils = mediaUtils,
                    adaptiveDashSource = resolvedSelection.adaptiveDashSource,
                    qualityIds = result.qualityIds.ifEmpty { playSuccess.qualityIds },
                    qualityLabels = result.qualityLabels.ifEmpty { playSuccess.qualityLabels },
                    switchableQualityIds = result.switchableQualityIds.ifEmpty { playSuccess.switchableQualityIds },
                    transitionPositionMs = transitionPositionMs,
                    cachedDashVideos = cachedDash,
                    cachedDashAudios = cachedAudios,
                    isQualitySwitching = false,
                    switchingQuality = null,
                    allVideoUrls = resolvedSelection.allVideoUrls,
                    allAudioUrls = resolvedSelection.allAudioUrls,
                    lineDiagnostics = resolvedSelection.lineDiagnostics,
                    isCdnSwitching = false
                )
                viewModel.monitorPlaybackTransitionPosition(transitionPositionMs)

                // The label is looked up in the snapshot's lists. If actualQuality is 80 and sits
                // at index 2 of qualityIds, qualityLabels[2] is used. If the id is absent, indexOf
                // gives -1, getOrNull returns null, and the quality manager's name is used
                // instead.
                val label = (playSuccess.qualityLabels.getOrNull(playSuccess.qualityIds.indexOf(actualQuality)) ?: viewModel.qualityManager.getQualityName(actualQuality))
                viewModel.toast(if (result.wasFallback) "目标清晰度不可用，已切换至 $label" else "✓ 已切换至 $label", ToastStyle.CenteredHighlight)
                AnalyticsHelper.logQualitySwitch(playSuccess.currentQuality, actualQuality, viewModel.getCurrentBvid())
                // Returning here keeps the failure handling below from overwriting the success
                // state.
                return
            }

            // A null result means neither the cache nor the fetch produced a stream. The
            // transition position is cleared, unlike on success, where it is set.
            viewModel._uiState.value = playSuccess.copy(transitionPositionMs = null, isQualitySwitching = false, switchingQuality = null)
            viewModel.showQualitySwitchFailureDialog(targetQuality, autoSwitch = autoSwitch, fromCache = fromCache)
        } catch (e: CancellationException) {
            // Rethrown so cancellation propagates and the UI state is left as it is.
            throw e
        } catch (outerErr: Exception) {
            viewModel._uiState.value = playSuccess.copy(transitionPositionMs = null, isQualitySwitching = false, switchingQuality = null)
            // Other exceptions publish the same reset state. The dialog gets the error converted
            // by VideoLoadError.fromException instead of the autoSwitch and fromCache flags.
            viewModel.showQualitySwitchFailureDialog(targetQuality, error = VideoLoadError.fromException(outerErr))
        }
    }
}
