/*
 * Calls stopPolicyEffect with successive routes, sharing previousRoute and previousBvid between
 * calls, and watches whether MiniPlayerManager still holds a player. Leaving a video route for
 * home or search clears the player. Another video, audio mode, a space opened from a video, or
 * home while in mini mode keeps it. Each case builds a fresh ExoPlayer, and release clears the
 * player and the mini_player preferences after each test.
 */
package com.android.purebilibili.navigation

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.media3.exoplayer.ExoPlayer
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.MiniPlayerManager

/** The navigation's stop policy: which route changes stop the video page's player. */
@RunWith(RobolectricTestRunner::class)
class StopPolicyEffectTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A shared instance that lives across tests, hence the cleanup in release.
     */
    private val manager = MiniPlayerManager.getInstance(context)
    private val previousRoute = mutableStateOf<String?>(null)
    private val previousBvid = mutableStateOf<String?>(null)

    @After
    fun release() {
        manager.releasePlayer()
        context.getSharedPreferences("mini_player", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /** Opens the video page's route with a player held, then goes to [next]; the player held afterwards. */
    private fun leaveVideoFor(next: String): ExoPlayer? {
        // Home first, so the previous route left by an earlier case is back to home before the
        // video opens.
        stopPolicyEffect("home", manager, null, previousRoute, previousBvid)
        manager.releasePlayer()
        // A fresh player each time, since a leave that stops playback leaves currentPlayer null.
        manager.currentPlayer = ExoPlayer.Builder(context).build()
        stopPolicyEffect("video/BV1Ab411c7A1?cid=0", manager, "BV1Ab411c7A1", previousRoute, previousBvid)
        assertNotNull("opening a video stops nothing", manager.currentPlayer)
        stopPolicyEffect(next, manager, null, previousRoute, previousBvid)
        return manager.currentPlayer
    }

    @Test
    fun leavingAVideoStopsItUnlessForAudioModeASpaceOrTheMiniPlayer() {
        assertNull(leaveVideoFor("home"))
        assertNull(leaveVideoFor("search?keyword=x"))
        assertNotNull(leaveVideoFor("video/BV1Ab411c7A2"))
        assertNotNull(leaveVideoFor("audio_mode"))
        assertNotNull(leaveVideoFor("space/42?from=video"))

        // With in-app mini enabled and mini mode entered for BV1Ab411c7A1, going home keeps the
        // player, although home alone cleared it above.
        context.getSharedPreferences("mini_player", Context.MODE_PRIVATE).edit().putBoolean("in_app_mini_enabled", true).commit()
        manager.releasePlayer()
        manager.currentPlayer = ExoPlayer.Builder(context).build()
        manager.enterMiniMode("BV1Ab411c7A1")
        stopPolicyEffect("video/BV1Ab411c7A1", manager, "BV1Ab411c7A1", previousRoute, previousBvid)
        stopPolicyEffect("home", manager, null, previousRoute, previousBvid)
        assertNotNull("the mini player keeps playing", manager.currentPlayer)
    }
}
