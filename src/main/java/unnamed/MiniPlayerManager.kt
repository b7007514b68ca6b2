package unnamed

import android.content.Context
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession

/**
 * Holds the one player that outlives a screen (mini player, picture-in-picture, background play)
 * and its media session, with the flags the activity reads when the app leaves or returns to the
 * foreground. The video page hands its player over as [currentPlayer]; the media session's
 * controls (notification, media buttons) come back through [dispatch].
 */
class MiniPlayerManager private constructor(private val context: Context) {
    /** The video page's player; the page sets it and gives it up through [releasePlayer]. */
    @JvmField
    var currentPlayer: ExoPlayer? = null

    /** A player being prepared to take the current one's place. */
    @JvmField
    var pendingPlayer: ExoPlayer? = null

    private val player: Player?
        @JvmName("player") get() = currentPlayer
    private var pipRequested = false

    /** Whether the in-app mini player shows the player (a state, so the window that draws it follows). */
    val isMiniPlayerVisibleState: MutableState<Boolean> = mutableStateOf(false)
    private var miniPlayerVisible: Boolean
        get() = isMiniPlayerVisibleState.value
        set(value) { isMiniPlayerVisibleState.value = value }

    /** The video the mini player plays. */
    var miniPlayerBvid: String = ""
        private set

    /** The title, uploader and page of the video the page plays (the mini player's header; its expand opens the page). */
    var title: String = ""
    @JvmField
    val uploaderName: MutableState<String> = mutableStateOf("")
    @JvmField
    val cid: MutableLongState = mutableLongStateOf(0L)

    /** The live room the mini player plays (0: a video). */
    @JvmField
    val liveRoomId: MutableLongState = mutableLongStateOf(0L)

    /** Set while the mini player's video opens as its page again (the page is no mini player exit then). */
    var isNavigatingToDetail: Boolean = false

    var mediaSession: MediaSession? = null
        private set
    var lastSessionState: Any? = null
    var lastPauseTime: Long = 0L
    var isInPictureInPictureMode: Boolean = false
    var resumePending: Boolean = false

    fun getPlayer(): Player? = player

    fun currentPlayer(): ExoPlayer? = currentPlayer

    /** Releases the page's player (and a pending one) with the media session bound to it. */
    fun releasePlayer() {
        mediaSession?.release()
        mediaSession = null
        lastSessionState = null
        pendingPlayer?.takeIf { it !== currentPlayer }?.release()
        pendingPlayer = null
        currentPlayer?.release()
        currentPlayer = null
        miniPlayerVisible = false
    }

    /** Whether the playlist has an item before (first) and after (second) the current one. */
    fun getControlState(): ControlState {
        val index = PlaylistManager.currentIndexFlow.value
        val size = PlaylistManager.playlistFlow.value.size
        return ControlState(index in 1 until size, index in 0 until size - 1)
    }

    /**
     * Runs a media session control: play and pause act on the player, next and previous move
     * through the playlist and hand the item to [onPlaylistItem] (the video page loads it).
     */
    fun dispatch(action: PlayerAction) {
        val current = player
        when (action) {
            PlayerAction.PLAY -> current?.play()
            PlayerAction.PAUSE -> current?.pause()
            PlayerAction.PLAY_PAUSE -> current?.let { if (it.playWhenReady) it.pause() else it.play() }
            PlayerAction.NEXT, PlayerAction.PREVIOUS -> {
                val step = if (action == PlayerAction.NEXT) 1 else -1
                PlaylistManager.playAt(PlaylistManager.currentIndexFlow.value + step)?.let { onPlaylistItem?.invoke(it) }
            }
        }
    }

    /** Loads a playlist item that the session's next / previous moved to. */
    var onPlaylistItem: ((PlaylistItem) -> Unit)? = null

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
        pendingPlayer?.takeIf { it !== currentPlayer }?.release()
        pendingPlayer = null
        currentPlayer?.release()
        currentPlayer = null
        miniPlayerVisible = false
    }

    fun setMuted(muted: Boolean) {
        player?.volume = if (muted) 0f else 1f
    }

    fun isMiniPlayerVisible(): Boolean = miniPlayerVisible && player != null

    fun isMiniPlayerActive(): Boolean = isMiniPlayerVisible()

    /** The mini player shows a player: the navigation's stop policy leaves playback alone then. */
    val isActive: Boolean
        get() = isMiniPlayerActive()

    /**
     * Stops the playback of the video page that was left ([bvid]; the mini player, which may hold
     * another video, is never stopped here: see [isActive]): its player and media session are released.
     */
    fun stop(bvid: String?) {
        releasePlayer()
    }

    fun isLive(): Boolean = liveRoomId.longValue > 0L

    /** The video the mini player shows, or null when it shows none. */
    fun getBvid(): String? = miniPlayerBvid.takeIf { it.isNotEmpty() && isMiniPlayerVisible() }

    /** Hides the window; the player stays for the page that takes it up. */
    fun dismiss() {
        miniPlayerVisible = false
    }

    /** The window may be moved (in the system's picture-in-picture window it may not). */
    fun canDrag(): Boolean = !isInPictureInPictureMode

    /** The window offers the system's picture-in-picture where the setting has it. */
    fun canExpand(): Boolean = isAutoPipEnabled()

    /** The window's picture-in-picture button enters it while the window shows a player. */
    fun shouldEnterPip(): Boolean = canExpand() && isMiniPlayerVisible()

    /** A player is held for the screen, the mini player or picture-in-picture. */
    fun hasActiveSession(): Boolean = player != null

    /**
     * The video page is left for a page that is no video: its player goes on in the mini player
     * where the picture-in-picture setting has the in-app window (`in_app_mini_enabled`, written
     * with `pip_mode`); otherwise it is released.
     */
    fun enterMiniMode(bvid: String) {
        val enabled = context.getSharedPreferences("mini_player", Context.MODE_PRIVATE).getBoolean("in_app_mini_enabled", false)
        if (!enabled || player == null) return releasePlayer()
        miniPlayerBvid = bvid
        miniPlayerVisible = true
    }

    /** What the media session was bound to: the player, its item and whether it plays. */
    fun currentSessionState(): Any? = player?.let { Triple(System.identityHashCode(it), it.currentMediaItem?.mediaId, it.playWhenReady) }

    fun bindSession(player: Player) {
        mediaSession?.release()
        mediaSession = MediaSession.Builder(context, player).setCallback(MediaSessionCallback(this)).build()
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

        /** The manager of the application (one a process; a host that makes a new application gets a new one). */
        @JvmStatic
        fun getInstance(context: Context): MiniPlayerManager {
            val app = context.applicationContext
            return instance?.takeIf { it.context === app } ?: synchronized(this) {
                instance?.takeIf { it.context === app } ?: MiniPlayerManager(app).also { instance = it }
            }
        }
    }
}
