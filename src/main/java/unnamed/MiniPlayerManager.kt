package unnamed

import android.content.Context
import androidx.media3.common.Player
import androidx.media3.session.MediaSession

/**
 * Holds the one player that outlives a screen (mini player, picture-in-picture, background play)
 * and its media session, with the flags the activity reads when the app leaves or returns to the
 * foreground. Only the members MainActivity calls are here so far; the video part adds the rest.
 */
class MiniPlayerManager private constructor(private val context: Context) {
    private var player: Player? = null
    private var pipRequested = false
    private var miniPlayerVisible = false

    var mediaSession: MediaSession? = null
        private set
    var lastSessionState: Any? = null
    var lastPauseTime: Long = 0L
    var isInPictureInPictureMode: Boolean = false
    var resumePending: Boolean = false

    fun getPlayer(): Player? = player

    fun setPictureInPicture(requested: Boolean) {
        pipRequested = requested
    }

    fun canResumePlayback(): Boolean {
        val current = player ?: return false
        return current.playbackState != Player.STATE_IDLE && (resumePending || current.isPlaying)
    }

    fun destroyPlayback() {
        mediaSession?.release()
        mediaSession = null
        lastSessionState = null
        player?.release()
        player = null
        miniPlayerVisible = false
    }

    fun setMuted(muted: Boolean) {
        player?.volume = if (muted) 0f else 1f
    }

    fun isMiniPlayerVisible(): Boolean = miniPlayerVisible && player != null

    /** What the media session was bound to: the player, its item and whether it plays. */
    fun currentSessionState(): Any? = player?.let { Triple(System.identityHashCode(it), it.currentMediaItem?.mediaId, it.playWhenReady) }

    fun bindSession(player: Player) {
        mediaSession?.release()
        mediaSession = MediaSession.Builder(context, player).build()
        lastSessionState = currentSessionState()
    }

    fun isPlaybackActive(): Boolean {
        val current = player ?: return false
        return current.isPlaying || (current.playWhenReady && current.playbackState == Player.STATE_BUFFERING)
    }

    fun savePlaybackState(isPlaying: Boolean) {
        resumePending = isPlaying
        context.getSharedPreferences("mini_player", Context.MODE_PRIVATE).edit()
            .putBoolean("was_playing", isPlaying)
            .putLong("position_ms", player?.currentPosition ?: 0L)
            .apply()
    }

    fun isAutoPipEnabled(): Boolean =
        context.getSharedPreferences("mini_player", Context.MODE_PRIVATE).getBoolean("auto_pip_enabled", false)

    /** 0: no player, 1: playing in the screen, 2: mini player, 3: picture-in-picture. */
    fun currentMode(): Int = when {
        player == null -> 0
        isInPictureInPictureMode -> 3
        miniPlayerVisible -> 2
        else -> 1
    }

    companion object {
        @Volatile
        private var instance: MiniPlayerManager? = null

        @JvmStatic
        fun getInstance(context: Context): MiniPlayerManager =
            instance ?: synchronized(this) {
                instance ?: MiniPlayerManager(context.applicationContext).also { instance = it }
            }
    }
}
