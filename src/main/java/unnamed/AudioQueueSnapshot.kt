package unnamed

import kotlinx.serialization.Serializable

/** How the background audio queue goes on at the end of an item. */
@Serializable
enum class AudioPlayMode { SEQUENTIAL, REPEAT_ONE, REPEAT_ALL, SHUFFLE }

/** One video (page) of the background audio queue. */
@Serializable
data class AudioQueueEntry(
    val bvid: String,
    val cid: Long = 0L,
    val title: String = "",
    val artist: String = "",
    val cover: String = "",
)

/**
 * What the background audio service plays: the queue, the item at [currentIndex] and how it plays.
 * It is saved whole, so a sticky restart of the service takes the queue up where it was.
 * [directUrl] is the current item's audio address when the caller already has it; else the
 * service resolves it from the play address at [videoQuality] / [audioQuality].
 */
@Serializable
data class AudioQueueSnapshot(
    val sessionId: Long? = null,
    val queue: List<AudioQueueEntry> = emptyList(),
    val currentIndex: Int = 0,
    val directUrl: String = "",
    val positionMs: Long = 0L,
    val isPlaying: Boolean = false,
    val speed: Float = 1f,
    val volume: Float = 1f,
    val playMode: AudioPlayMode = AudioPlayMode.SEQUENTIAL,
    val shuffleEnabled: Boolean = false,
    val handleAudioFocus: Boolean = true,
    val reportHistory: Boolean = true,
    val videoQuality: Int = 80,
    val audioQuality: Int = 30280,
) {
    fun currentEntry(): AudioQueueEntry? = queue.getOrNull(currentIndex)
}

/** Where a background audio session stood: its item and position. */
@Serializable
data class AudioCheckpoint(val sessionId: Long, val cid: Long, val positionMs: Long, val bvid: String)
