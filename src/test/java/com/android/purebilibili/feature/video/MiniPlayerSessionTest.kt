package com.android.purebilibili.feature.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.KeyEvent
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionCommand
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import unnamed.MediaSessionCallback
import unnamed.MiniPlayerManager
import unnamed.PlaylistItem
import unnamed.PlaylistManager
import unnamed.PlaylistSource

/**
 * The video page hands its player to the mini player holder; when the user leaves the app,
 * MainActivity binds the media session to it, and the session's controls act on the video.
 */
@RunWith(RobolectricTestRunner::class)
// the page's player controls draw vector icons, which need the native graphics
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MiniPlayerSessionTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    private fun until(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            pages.idle()
            // the player's clock is the main looper's: let it run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    @Test
    fun leavingTheAppBindsTheSessionToThePagesPlayerAndItsControlsPauseAndSkip() {
        val controller = pages.open("video/BV1Ab411c7A1?cid=0&cover=")
        val manager = MiniPlayerManager.getInstance(context)
        until("the video playing") { manager.getPlayer()?.isPlaying == true }
        val player = manager.getPlayer()!!
        controller.userLeaving()
        val session = manager.mediaSession!!
        assertSame(player, session.player)

        // No playlist: the session offers no skipping; a media button pauses the video.
        val remote = MediaController.Builder(context, session.token).buildAsync().let { f -> until("connected") { f.isDone }; f.get() }
        assertFalse(remote.isCommandAvailable(Player.COMMAND_SEEK_TO_NEXT))
        val button = Intent(Intent.ACTION_MEDIA_BUTTON).putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE))
        val callback = MediaSessionCallback(manager)
        assertTrue(callback.onMediaButtonEvent(session, session.connectedControllers.first(), button))
        assertFalse(player.playWhenReady)

        // With a playlist, the session's next loads the next video into the page's player.
        PlaylistManager.setPlaylist(listOf(PlaylistItem("BV1Ab411c7A1", "Cooking noodles at home", "", "UpAlpha", 0L, false, null, null), PlaylistItem("BV1Ab411c7A2", "Piano cover of a song", "", "UpBeta", 0L, false, null, null)), 0, PlaylistSource.NONE)
        assertTrue(manager.getControlState().second)
        callback.onCustomCommand(session, session.connectedControllers.first(), SessionCommand("SKIP_TO_NEXT", Bundle.EMPTY), Bundle.EMPTY)
        until("the next video") { player.currentMediaItem?.localConfiguration?.uri?.toString()?.endsWith("/media/5002.wav") == true }
        assertEquals(1, PlaylistManager.currentIndexFlow.value)
        remote.release()
        controller.pause().stop().destroy()
        // Compose's pending frame runs before the test ends, so the next test's dispatchers are not left waiting for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        PlaylistManager.setPlaylist(emptyList(), -1, PlaylistSource.NONE)
    }
}
