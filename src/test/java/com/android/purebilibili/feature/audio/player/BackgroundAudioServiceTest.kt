/*
 * Binds a MediaController to a BackgroundAudioService built by Robolectric. The test hands the
 * service a queue through the LOAD_QUEUE custom command, then checks play, pause, the saved
 * checkpoint, and the restore by a fresh service instance. Each load carries an AudioQueueSnapshot
 * serialized to JSON, tagged with a session id from AudioSessionRegistry. The service accepts only
 * the session that was begun last. The second service instance reads the queue the first one
 * saved, so that save has to complete before the first instance is destroyed.
 */
package com.android.purebilibili.feature.audio.player

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionResult
import androidx.media3.session.SessionToken
import com.android.purebilibili.core.network.StandInRule
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import unnamed.AudioQueueEntry
import unnamed.AudioQueueSnapshot
import unnamed.AudioSessionCallback
import unnamed.AudioSessionRegistry
import java.time.Duration

/**
 * The background audio service as a media controller reaches it, against the stand-in's media file.
 * One test: the snapshot store is one a process, as on a device.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundAudioServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * Polls check up to 1500 times. Each round advances the main looper's clock by 20 ms and
     * sleeps 2 ms of real time, so it gives up after about 30 s of looper time.
     */
    private fun until(what: String, check: () -> Boolean) {
        repeat(1500) {
            if (check()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Controller futures complete on the main looper, so the result is read only after until has
     * let the looper run and isDone is true; get() then returns at once.
     */
    private fun <T> ListenableFuture<T>.await(): T { until("a result") { isDone }; return get() }

    private fun connect(): Pair<BackgroundAudioService, MediaController> {
        val service = Robolectric.buildService(BackgroundAudioService::class.java).create().get()
        val component = ComponentName(app, BackgroundAudioService::class.java)
        // Registers the created service's own binder for its component, so the bind that the
        // SessionToken connection makes reaches this instance.
        shadowOf(app).setComponentNameAndServiceForBindService(
            component, service.onBind(Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)),
        )
        val controller = MediaController.Builder(app, SessionToken(app, component)).buildAsync().await()
        return service to controller
    }

    private fun load(controller: MediaController, snapshot: AudioQueueSnapshot): Int =
        controller.sendCustomCommand(
            AudioSessionCallback.LOAD_QUEUE,
            Bundle().apply { putString(AudioSessionCallback.EXTRA_SNAPSHOT, Json.encodeToString(AudioQueueSnapshot.serializer(), snapshot)) },
        ).await().resultCode

    @Test
    fun aHandedOverQueuePlaysAndPausesAndASessionsLaterRestartTakesItUpButAReplacedSessionIsRefused() {
        StandInRule.server
        val media = StandInRule.base + "/media/5002.wav"
        val old = AudioSessionRegistry.begin(app)
        // The second begin replaces the first, which leaves old as a session that is no longer
        // current.
        val session = AudioSessionRegistry.begin(app)
        val (service, controller) = connect()
        val entry = AudioQueueEntry("BV1Ab411c7A2", 5002, "Piano cover of a song", "UpBeta")
        // Same entry and same URL, only the session differs: the replaced session's load gets
        // RESULT_ERROR_UNKNOWN and the current one's gets RESULT_SUCCESS.
        assertEquals(SessionResult.RESULT_ERROR_UNKNOWN, load(controller, AudioQueueSnapshot(old, listOf(entry), directUrl = media)))
        assertEquals(SessionResult.RESULT_SUCCESS, load(controller, AudioQueueSnapshot(session, listOf(entry), directUrl = media)))
        until("playing") { controller.isPlaying }
        // The media id joins the entry's bvid and cid with a colon: "BV1Ab411c7A2" and 5002 give
        // "BV1Ab411c7A2:5002".
        assertEquals("BV1Ab411c7A2:5002", controller.currentMediaItem?.mediaId)
        assertEquals("Piano cover of a song", controller.mediaMetadata.title)
        controller.pause()
        until("paused") { !service.player.playWhenReady }
        assertEquals(Player.STATE_READY, service.player.playbackState)
        // Waits for checkpointJob to complete, so the queue is saved before this instance is
        // destroyed and the restart below reads it.
        until("the queue saved") { service.checkpointJob?.isCompleted == true }
        controller.release()
        service.onDestroy()

        val restarted = Robolectric.buildService(BackgroundAudioService::class.java).create().get()
        // A start with a null intent makes the new instance take up the saved queue. It restores
        // the item but leaves playWhenReady false, as the paused state was saved.
        restarted.onStartCommand(null, 0, 1)
        until("the saved queue") { restarted.player.currentMediaItem != null }
        assertEquals("BV1Ab411c7A2:5002", restarted.player.currentMediaItem?.mediaId)
        assertTrue(!restarted.player.playWhenReady)
        restarted.onDestroy()
    }
}
