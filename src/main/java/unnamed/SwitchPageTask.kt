/*
 * Switches playback to another page of the current video. It fetches that page's play data at the
 * previous quality, reads codec preferences and device decoder support, and builds a playback
 * request. It then works out a start position, picks CDN candidates, starts playback, and only
 * afterwards publishes the new loaded UI state and starts the follow-up loads. Any failure goes
 * through fallbackToCurrent, which restores previousState and the constructor's cid: a null play
 * result, a null request, or an exception other than cancellation.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import android.media.MediaFormat
import kotlin.coroutines.cancellation.CancellationException
import com.android.purebilibili.data.model.response.Page
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

/**
 * 切换分 P
 */
internal class SwitchPageTask(
    private val viewModel: PlayerViewModel,
    private val page: Page,
    private val previousState: PlayerUiStateLoaded,
    private val startFromBeginning: Boolean,
    private val currentState: PlayerUiStateLoaded,
    private val pageIndex: Int,
    private val cid: Long
) {
    suspend fun run() {
        try {
            // 1. 获取新分P的播放地址
            val playData = VideoRepository.getPlayUrl(
                viewModel.currentBvid,
                page.cid,
                previousState.currentQuality
            ).getOrNull()
            // Without play data nothing has been started yet, so the task restores the old state,
            // shows a toast and stops.
            if (playData == null) {
                fallbackToCurrent()
                viewModel.toast("分P切换失败")
                return
            }

            // 2. 获取格式偏好
            val context = viewModel.appContext
            // With no app context, fixed codec strings are used ("hev1" here, "avc1" below), and
            // -1 is passed to buildRequest as the decoder slot limit.
            val preferredCodec = if (context != null) AppContextHolder.resolveHevcCodec(context) else "hev1"
            val codecPrefs = viewModel.playbackSessionStore.codecSettingsStore.state.value.codecPreferences
            
            val targetCodecId = pickCodec(null, preferredCodec, codecPrefs)
            val avcSurfacePreference = if (context != null) AppContextHolder.resolveAvcCodec(context) else "avc1"
            val isHevcDeviceSupported = CodecCapabilities.supports(MediaFormat.MIMETYPE_VIDEO_HEVC)
            val isAv1DeviceSupported = CodecCapabilities.supports(MediaFormat.MIMETYPE_VIDEO_AV1)

            val maxDecoderSlots = if (context != null) AppContextHolder.getDecoderLimit(context) else -1
            
            val preferAvc = shouldPreferAvc(codecPrefs, isAv1DeviceSupported)

            // 3. 重新构建播放列表
            val playableResult = viewModel.playbackUseCase.buildRequest(
                playData = playData,
                targetQn = previousState.currentQuality,
                maxDecoderSlots = maxDecoderSlots,
                targetCodecId = targetCodecId,
                avcSurfacePreference = avcSurfacePreference,
                targetAudioId = previousState.currentAudioQuality,
                isHevcDeviceSupported = isHevcDeviceSupported,
                preferAvc = preferAvc
            )

            // 4. 获取播放进度
            val startPosition = viewModel.playbackUseCase.repository.loadResumePosition(
                page.cid,
                viewModel.currentBvid
            )
            // The page duration is in seconds and is converted to milliseconds. A negative
            // duration is clamped to 0, and a durationMs of 0 turns off the near-end check below.
            val durationMs = page.duration.coerceAtLeast(0L) * 1000L
            // 进度距结尾不足 5 秒时从头播放
            val finalPosition = if (!startFromBeginning) {
                val position = startPosition.coerceAtLeast(0L)
                // For a 120 s page the threshold is 115000 ms, so a saved position of 116000
                // restarts at 0, while 60000 is kept. A negative saved position becomes 0.
                if (durationMs > 0L && position >= (durationMs - 5000L).coerceAtLeast(0L)) 0L else position
            } else 0L

            val activeRequest = playableResult
            // buildRequest can return null. This takes the same restore-and-toast path as missing
            // play data.
            if (activeRequest == null) {
                fallbackToCurrent()
                viewModel.toast("分P切换失败")
                return
            }

            // 5. 查找 CDN 候选
            val cdnSelection = viewModel.resolvePlaybackCdnCandidateSelection(
                activeRequest.videoUrl,
                activeRequest.audioUrl,
                activeRequest.mediaSource,
                activeRequest.videoBackupUrls,
                activeRequest.audioBackupUrls,
                activeRequest.cdnPreference
            )

            // 6. 播放
            viewModel.playResolvedPlayback(
                cdnSelection.videoUrl,
                cdnSelection.audioUrl,
                cdnSelection.mediaSource,
                finalPosition,
                cdnCandidate = cdnSelection.cdnCandidate
            )

            // 更新状态
            val updatedViewInfo = previousState.info.copy(cid = page.cid)

            // The new state starts from currentState, but info is copied from previousState with
            // the new cid. The page-switching and playback-failed flags are cleared here.
            viewModel._uiState.value = currentState.copy(
                info = updatedViewInfo,
                playUrl = cdnSelection.videoUrl,
                audioUrl = cdnSelection.audioUrl,
                mediaSource = cdnSelection.mediaSource,
                qualityLabels = activeRequest.qualityLabels,
                qualityIds = activeRequest.qualityIds,
                formats = activeRequest.formats,
                startPositionMs = finalPosition,
                pendingSeekPositionMs = if (finalPosition >= 0L) finalPosition else 0L,
                videoBackupUrls = activeRequest.videoBackupUrls,
                audioBackupUrls = activeRequest.audioBackupUrls,
                isPageSwitching = false,
                videoCandidates = cdnSelection.videoCandidates,
                audioCandidates = cdnSelection.audioCandidates,
                cdnHosts = cdnSelection.cdnHosts,
                playbackFailed = false
            )

            // These calls run only after the new state is published, and each one is keyed to the
            // new page's cid. The interactive edge id is reset to 0.
            viewModel.monitorPlaybackTransitionPosition(maxOf(0L, finalPosition))
            viewModel.startHeartbeat()
            viewModel.interactiveCurrentEdgeId = 0L
            viewModel.loadPlayerInfo(viewModel.currentBvid, page.cid)
            viewModel.loadVideoshot(viewModel.currentBvid, page.cid)

            // pageIndex is zero-based, so index 2 is shown as "P3".
            viewModel.toast("已切换至 P${pageIndex + 1}")

        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops without overwriting state. Other
            // exceptions restore the old state without a toast.
            if (e is CancellationException) throw e
            fallbackToCurrent()
        }
    }

    /**
     * Sets the view model's cid back to the one passed in and publishes previousState, with the
     * pending seek cleared and page switching off.
     */
    private fun fallbackToCurrent() {
        viewModel.setCurrentCid(cid)
        viewModel._uiState.value = previousState.copy(
            pendingSeekPositionMs = null,
            isPageSwitching = false
        )
    }
}
