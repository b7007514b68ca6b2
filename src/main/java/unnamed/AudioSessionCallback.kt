package unnamed

import android.os.Bundle
import androidx.media3.session.MediaSession
import androidx.media3.session.SessionCommand
import androidx.media3.session.SessionResult
import com.android.purebilibili.feature.audio.player.BackgroundAudioService
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.SettableFuture
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The background audio session's callback: controllers get the queue command besides the player
 * commands, and a queue they hand over (a serialized [AudioQueueSnapshot]) is loaded by the service;
 * the command's result comes when the item is ready to play or has failed.
 */
class AudioSessionCallback(private val service: BackgroundAudioService) : MediaSession.Callback {
    override fun onConnect(session: MediaSession, controller: MediaSession.ControllerInfo): MediaSession.ConnectionResult =
        MediaSession.ConnectionResult.AcceptedResultBuilder(session)
            .setAvailableSessionCommands(
                MediaSession.ConnectionResult.DEFAULT_SESSION_COMMANDS.buildUpon().add(LOAD_QUEUE).build(),
            )
            .build()

    override fun onCustomCommand(
        session: MediaSession,
        controller: MediaSession.ControllerInfo,
        customCommand: SessionCommand,
        args: Bundle,
    ): ListenableFuture<SessionResult> {
        if (customCommand.customAction != LOAD_QUEUE.customAction) {
            return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_NOT_SUPPORTED))
        }
        val snapshot = args.getString(EXTRA_SNAPSHOT)
            ?.let { runCatching { Json.decodeFromString(AudioQueueSnapshot.serializer(), it) }.getOrNull() }
            ?: return Futures.immediateFuture(SessionResult(SessionResult.RESULT_ERROR_BAD_VALUE))
        // A newer queue replaces a load still waiting: the older request ends as cancelled.
        service.pendingResult?.set(SessionResult(SessionResult.RESULT_INFO_SKIPPED))
        service.resolveJob?.cancel()
        val result = SettableFuture.create<SessionResult>()
        service.pendingResult = result
        service.startupJob?.cancel()
        service.startupJob = service.scope.launch {
            val code = try {
                service.loadQueueItem(snapshot, args.getBoolean(EXTRA_AUTO_PLAY, true))
                service.saveCheckpoint()
                SessionResult.RESULT_SUCCESS
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppLog.w(TAG, "Loading the audio queue failed", e)
                SessionResult.RESULT_ERROR_UNKNOWN
            }
            result.set(SessionResult(code))
            if (service.pendingResult === result) service.pendingResult = null
        }
        return result
    }

    companion object {
        private const val TAG = "BackgroundAudio"
        const val EXTRA_SNAPSHOT = "snapshot"
        const val EXTRA_AUTO_PLAY = "auto_play"
        val LOAD_QUEUE = SessionCommand("bilipai.audio.LOAD_QUEUE", Bundle.EMPTY)
    }
}
