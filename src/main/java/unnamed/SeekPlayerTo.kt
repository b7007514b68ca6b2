package unnamed

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.SeekParameters

/** Seeks the player to [positionMs] (within the video), with [seekParameters] where given (exact, or to a key frame). */
fun ExoPlayer.seekPlayerTo(positionMs: Long, seekParameters: SeekParameters?) {
    seekParameters?.let { setSeekParameters(it) }
    val duration = duration
    seekTo(if (duration > 0) positionMs.coerceIn(0L, duration) else positionMs.coerceAtLeast(0L))
}
