/*
 * Polls an ExoPlayer every 200 ms and feeds its position into a smoothed progress state. The
 * smoothed position, the duration and the buffered position go to a Compose progress state, and
 * the raw position goes to a reporting callback. The loop has no exit of its own: it runs until
 * its coroutine is cancelled at the delay.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.feature.video.ui.overlay.PlayerProgress
import kotlinx.coroutines.delay

/**
 * 每 200ms 读取播放器位置，推进平滑进度并上报播放进度。
 */
suspend fun startProgressUpdateLoop(
    isEnabled: Boolean,
    isReportingEnabled: Boolean,
    shouldUpdate: Boolean,
    mediaPlayer: ExoPlayer,
    transformerKey: Boolean,
    fallbackDuration: Long,
    onProgressRequest: (String, Long, Long) -> Unit,
    bundle: String,
    androidBundle: Long,
    bound: MutableState<PlayerProgress>,
    manager: MutableState<SmoothProgressState>,
) {
    // When disabled, returns at once and leaves both states untouched.
    if (!isEnabled) return

    while (true) {

        // shouldUpdate is fixed for the whole call, so false makes every pass only sleep.
        if (shouldUpdate) {
            var currentPos = mediaPlayer.currentPosition
            if (currentPos < 0) currentPos = 0L

            // 防御：当引擎瞬时返回 0 且 UI 已有有效进度时沿用当前位置，避免误上报 0
            if (currentPos == 0L && bound.value.current > 0L && !transformerKey) {
                // Skipped when transformerKey is true, so a real zero is kept.
                currentPos = bound.value.current
            }

            // 如果因为某些原因 duration 为 0，虽然极少见，但兜底一下
            val dur = if (mediaPlayer.duration > 0) mediaPlayer.getDuration() else fallbackDuration

            manager.value = AppHelpers.updatePosition(
                manager.value, currentPos, mediaPlayer.isPlaying, 20
            )
            // 进度条订阅平滑位置，避免按 200ms 的轮询间隔步进
            bound.value = PlayerProgress(
                current = manager.value.position,
                total = dur,
                buffered = mediaPlayer.bufferedPosition
            )

            // 使用记录的位置（包含冗余保护）用于上报
            if (isReportingEnabled && (mediaPlayer.isPlaying || currentPos > 0)) {
                // Fires while playing or when paused past 0, so being paused at 0 reports nothing.
                onProgressRequest.invoke(bundle, currentPos, androidBundle)
            }
        }
        delay(200)
    }
}
