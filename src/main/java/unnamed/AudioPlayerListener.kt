package unnamed

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.android.purebilibili.feature.audio.player.BackgroundAudioService
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Follows the background audio player: counts the time played, saves the checkpoint and reports
 * the watch progress every [CHECKPOINT_INTERVAL_MS] while playing (and once when it stops), keeps
 * the snapshot's current item in step with the player, and resolves the neighbouring items.
 */
class AudioPlayerListener(private val service: BackgroundAudioService) : Player.Listener {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        service.playing = playWhenReady
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        service.updatePlayingTime()
        service.checkpointJob?.cancel()
        service.checkpointJob = service.scope.launch {
            if (!isPlaying) {
                service.saveCheckpoint()
                runCatching { service.reportPlaybackStats() }
                return@launch
            }
            service.prefetchAdjacentItems()
            while (isActive) {
                delay(CHECKPOINT_INTERVAL_MS)
                service.updatePlayingTime()
                service.saveCheckpoint()
                runCatching { service.reportPlaybackStats() }
            }
        }
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        val item = mediaItem ?: return
        if (item.mediaId == service.lastMediaId) return
        service.lastMediaId = item.mediaId
        val index = item.mediaMetadata.extras?.getInt("queue_index", -1) ?: -1
        val snapshot = service.currentSnapshot ?: return
        if (index in snapshot.queue.indices && index != snapshot.currentIndex) {
            // The address was the previous item's; a restore resolves the new one.
            service.currentSnapshot = snapshot.copy(currentIndex = index, directUrl = "", positionMs = 0L)
        }
        service.prefetchAdjacentItems()
    }

    override fun onPlayerError(error: PlaybackException) {
        AppLog.w("BackgroundAudio", "Audio playback failed: " + error.errorCodeName, error)
    }

    companion object {
        const val CHECKPOINT_INTERVAL_MS = 15_000L
    }
}
