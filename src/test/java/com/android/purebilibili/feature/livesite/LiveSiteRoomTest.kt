/*
 * Checks a live room served by HuyaLiveSite, first in the app and then through direct calls. The
 * first test runs as a guest. It opens the room route in MainActivity through SettingsPages and
 * waits for the room's header and two line addresses. It then searches the window's view tree for
 * a PlayerView to confirm the first line plays, and switches quality. The second test calls
 * HuyaLiveSite inside runBlocking to check quality ids, address order and suffix, an off-air room
 * and an unknown room's message.
 */
package com.android.purebilibili.feature.livesite

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.livesite.huya.HuyaLiveSite
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The other live site's room route inside MainActivity, and the rules of its room detail and addresses. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveSiteRoomTest {
    @Test
    fun roomShowsItsStreamerAndLinesInTheChosenQuality() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        // The route carries room 880201 with an empty title and uname, so the title and streamer
        // asserted below cannot come from the route's own query.
        val controller = pages.open("live/880201?title=&uname=&site=huya")
        // Idles up to 100 rounds until done holds for the visible texts. It then checks once more,
        // so a timeout fails with the label what followed by everything on screen.
        fun await(what: String, done: (List<String>) -> Boolean) {
            repeat(100) { if (!done(pages.texts(pages.root(controller)))) pages.idle() }
            assertTrue(what + pages.texts(pages.root(controller)), done(pages.texts(pages.root(controller))))
        }
        try {
            await("room") { "Night noodles" in it && "HuyaCook · 美食 · 5120人" in it }
            // Before any quality is chosen, exactly two address texts show, and neither carries a
            // ratio parameter.
            assertEquals(2, pages.texts(pages.root(controller)).count { it.contains(".flv?wsSecret=") && !it.contains("ratio") })
            // the first line's stream plays (the stand-in serves it only under this hour's anti code)
            fun find(view: View): PlayerView? = view as? PlayerView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
            pages.await("the first line playing") {
                // Each check advances the main looper's clock by 20 ms, so the player's scheduled
                // work runs between polls.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                val player = find(controller.get().window.decorView)?.player
                // Ready or ended both pass, since those are the two highest states. The host check
                // pins the media item to the first of the two lines.
                player != null && player.playerError == null && player.playbackState >= Player.STATE_READY &&
                    player.currentMediaItem?.localConfiguration?.uri?.host == "al.flv.huya.com"
            }
            // Choosing 超清 must rebuild both lines with ratio=2000, the id that getRoomDetail lists
            // third.
            pages.click(controller, "超清")
            await("2M lines") { texts -> texts.count { it.endsWith("&ratio=2000") } == 2 }
        } finally {
            // Teardown sits in finally, so a failed wait still destroys the activity before the
            // next test.
            controller.pause().stop().destroy()
            pages.idle()
        }
    }

    @Test
    fun anOffAirRoomHasNoAddressesAndAnUnknownRoomFails() {
        StandInRule.signOut()
        runBlocking {
            val on = HuyaLiveSite.getRoomDetail("880201")
            // Qualities keep the room's order, 0 then 4000 then 2000. Each entry is cast to
            // unnamed.LiveQualityEntry to read its id.
            assertEquals(listOf("0", "4000", "2000"), on.qualities.map { (it as unnamed.LiveQualityEntry).id })
            val urls = HuyaLiveSite.getPlayUrls(on, 4000).map { it.url }
            // Only the text before wsSecret is compared, since the signed rest is not fixed. The
            // two lines keep this order.
            assertEquals(listOf("http://al.flv.huya.com/src/1199880201-stream.flv?", "http://tx.flv.huya.com/src/1199880201-stream.flv?"),
                urls.map { it.substringBefore("wsSecret") })
            assertTrue(urls.all { it.endsWith("&ratio=4000") })
            val off = HuyaLiveSite.getRoomDetail("880202")
            assertFalse(off.live)
            // An off-air room yields an empty list rather than an error.
            assertEquals(emptyList<LiveSiteStream>(), HuyaLiveSite.getPlayUrls(off, 0))
            // runCatching turns the failure into a value, so its message can be compared.
            assertEquals("该主播不存在", runCatching { HuyaLiveSite.getRoomDetail("1") }.exceptionOrNull()?.message)
        }
    }
}
