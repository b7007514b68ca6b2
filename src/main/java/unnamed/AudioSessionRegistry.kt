package unnamed

import android.content.Context
import android.content.Context.MODE_PRIVATE
import kotlinx.serialization.json.Json

/**
 * The one background audio session that may play: a queue of another (older) session is refused.
 * The active id is kept in preferences, so the service's process finds it after a restart.
 */
object AudioSessionRegistry {
    private const val PREFS = "background_audio_session"
    private const val KEY_ACTIVE = "active_session_id"

    @Volatile
    var activeSessionId: Long? = null
        private set

    @Volatile
    private var loaded = false

    suspend fun ensureLoaded(context: Context) {
        if (loaded) return
        val prefs = context.getSharedPreferences(PREFS, MODE_PRIVATE)
        activeSessionId = if (prefs.contains(KEY_ACTIVE)) prefs.getLong(KEY_ACTIVE, 0L) else null
        loaded = true
    }

    /** Starts a new session, which replaces the active one, and gives its id. */
    fun begin(context: Context): Long {
        val id = maxOf(System.currentTimeMillis(), (activeSessionId ?: 0L) + 1)
        context.getSharedPreferences(PREFS, MODE_PRIVATE).edit().putLong(KEY_ACTIVE, id).apply()
        activeSessionId = id
        loaded = true
        return id
    }
}

/** The last position of each background audio session, so that listening resumes where it stopped. */
object AudioCheckpointStore {
    private const val PREFS = "background_audio_checkpoints"

    suspend fun save(context: Context, checkpoint: AudioCheckpoint) {
        context.getSharedPreferences(PREFS, MODE_PRIVATE).edit()
            .putString(checkpoint.sessionId.toString(), Json.encodeToString(AudioCheckpoint.serializer(), checkpoint))
            .apply()
    }
}
