package com.android.purebilibili.feature.livesite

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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The other live site's room route inside MainActivity, and the rules of its room detail and addresses. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveSiteRoomTest {
    @Test
    fun roomShowsItsStreamerAndLinesInTheChosenQuality() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/880201?title=&uname=&site=huya")
        fun await(what: String, done: (List<String>) -> Boolean) {
            repeat(100) { if (!done(pages.texts(pages.root(controller)))) pages.idle() }
            assertTrue(what + pages.texts(pages.root(controller)), done(pages.texts(pages.root(controller))))
        }
        try {
            await("room") { "Night noodles" in it && "HuyaCook · 美食 · 5120人" in it }
            assertEquals(2, pages.texts(pages.root(controller)).count { it.contains(".flv?wsSecret=") && !it.contains("ratio") })
            pages.click(controller, "超清")
            await("2M lines") { texts -> texts.count { it.endsWith("&ratio=2000") } == 2 }
        } finally {
            controller.pause().stop().destroy()
            pages.idle()
        }
    }

    @Test
    fun anOffAirRoomHasNoAddressesAndAnUnknownRoomFails() {
        StandInRule.signOut()
        runBlocking {
            val on = HuyaLiveSite.getRoomDetail("880201")
            assertEquals(listOf("0", "4000", "2000"), on.qualities.map { (it as unnamed.LiveQualityEntry).id })
            val urls = HuyaLiveSite.getPlayUrls(on, 4000).map { it.url }
            assertEquals(listOf("http://al.flv.huya.com/src/1199880201-stream.flv?", "http://tx.flv.huya.com/src/1199880201-stream.flv?"),
                urls.map { it.substringBefore("wsSecret") })
            assertTrue(urls.all { it.endsWith("&ratio=4000") })
            val off = HuyaLiveSite.getRoomDetail("880202")
            assertFalse(off.live)
            assertEquals(emptyList<LiveSiteStream>(), HuyaLiveSite.getPlayUrls(off, 0))
            assertEquals("该主播不存在", runCatching { HuyaLiveSite.getRoomDetail("1") }.exceptionOrNull()?.message)
        }
    }
}
