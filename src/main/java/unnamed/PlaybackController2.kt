package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A cast plug-in (DLNA, Google Cast): the cast dialog starts a session on one of its routes, then follows its playback. */
interface PlaybackController2 {
    /** Hands [mediaInfo] to the device of [route]; a failure carries the reason the dialog shows. */
    suspend fun startSession(context: Context, route: CastRoute, mediaInfo: CastMediaInfo): Result<Unit>

    fun attach(context: Context)

    fun release()

    /**
     * Adds nothing beyond attach, so overriding attach is enough.
     */
    fun initialize(context: Context) {
        attach(context)
    }

    /**
     * Unsupported by default: returns a Failure holding the exception instead of throwing.
     * Implementations that can control playback override this.
     */
    suspend fun play(): Result<Unit> = Result.failure(UnsupportedOperationException("播放控制不支持"))

    suspend fun pause(): Result<Unit> = Result.failure(UnsupportedOperationException("暂停控制不支持"))

    suspend fun seekTo(positionMs: Long): Result<Unit> = Result.failure(UnsupportedOperationException("进度控制不支持"))

    /**
     * Returns the shared default state unless overridden.
     */
    val playbackState: StateFlow<CastPlaybackState>
        get() = PlaybackStateHolder.DEFAULT
}

/** The inactive state a plug-in without playback reports. */
object PlaybackStateHolder {
    @JvmField
    val DEFAULT: StateFlow<CastPlaybackState> = MutableStateFlow(CastPlaybackState())
}
