/*
 * Checks that choices made on the playback settings page reach the settings store and its
 * synchronous cache, and that they survive a restart of MainActivity. The category page's entry
 * opens the playback page through the route callback that SettingsPages wires, so the first test
 * follows that path before clicking.
 */
package com.android.purebilibili.feature.settings

import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.android.purebilibili.feature.video.resetPlaybackSpeed
import unnamed.PlaybackOrder
import unnamed.SettingsManager

/**
 * The playback page (`playback_settings`), pushed from the content and playback category page:
 * the choices made on it are what the settings readers give after MainActivity restarts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PlaybackSettingsScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private val pages = SettingsPages(context)

    /**
     * Runs before and after each test, so a speed stored by one test does not carry into the next.
     */
    @Before @After
    fun normalSpeed() = resetPlaybackSpeed(context)

    @Test
    fun speedChoicesOnThePlaybackPageReachTheSettingsReaders() {
        val controller = pages.open("settings_category/CONTENT_PLAYBACK")
        pages.click(controller, "播放设置")
        // awaitStored serves here as a general poll: it waits until the read gives true, meaning
        // the tagged playback page is shown.
        pages.awaitStored({ pages.hasTag(pages.root(controller), "playback_settings") }, true)
        pages.click(controller, "1.5x")
        pages.click(controller, "记忆上次播放速度")
        // Both values are awaited as one pair, here (1.5f, true), so the restart cannot come
        // before either edit has landed.
        pages.awaitStored({ SettingsManager.getDefaultPlaybackSpeed(context).first() to SettingsManager.getRememberLastPlaybackSpeed(context).first() }, 1.5f to true)
        // restart destroys this activity and opens home, and that new activity is torn down too,
        // so the reads below see only what was stored.
        pages.restart(controller).pause().stop().destroy()
        assertEquals(1.5f, runBlocking { SettingsManager.getDefaultPlaybackSpeed(context).first() })
        assertTrue(runBlocking { SettingsManager.getRememberLastPlaybackSpeed(context).first() })
        // The page opened afresh shows the stored default speed.
        val reopened = pages.open("playback_settings")
        pages.awaitStored({ pages.hasText(pages.root(reopened), "默认播放速度：1.5x") }, true)
    }

    @Test
    fun playbackOrderChosenOnThePlaybackPageReachesThePlayersCompletionRule() {
        val controller = pages.open("playback_settings")
        pages.click(controller, "单循")
        pages.awaitStored({ SettingsManager.getPlaybackOrder(context).first() }, PlaybackOrder.REPEAT_ONE)
        // The cache is read only after the restart; a missing key would read as 0.
        pages.restart(controller)
        // The player's completion listener reads the order from this cache when a video ends.
        val cache = context.getSharedPreferences("auto_play_cache", Context.MODE_PRIVATE)
        assertEquals(PlaybackOrder.REPEAT_ONE.value, cache.getInt("playback_completion_behavior", 0))
    }
}
