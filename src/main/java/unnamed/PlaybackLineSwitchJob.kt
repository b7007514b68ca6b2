/*
 * Switches playback to an already resolved line: it plays the given video and audio URLs from the
 * start position, then publishes them with the line index and shows a toast.
 */
package unnamed

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

internal class PlaybackLineSwitchJob(
    private val viewModel: PlayerViewModel,
    private val lineIndex: Int,
    private val videoUrl: String,
    private val audioUrl: String,
    private val startPosition: Long,
    private val autoPlay: Boolean,
    private val uiState: PlaySuccess
) {
    suspend operator fun invoke() {
        viewModel.playResolvedPlayback(
            videoUrl,
            audioUrl,
            startPosition
        )
        // The new state is copied from the snapshot passed in, not from the current state value.
        viewModel._uiState.value = uiState.copy(
            playUrl = videoUrl,
            audioUrl = audioUrl,
            currentCdnIndex = lineIndex
        )
        viewModel.toast("\u5df2\u5207\u6362\u5230\u7ebf\u8def${lineIndex + 1}")
    }
}
