package com.android.purebilibili.feature.live

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The live-room route as the navigation opens it inside MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LiveRoutesTest {
    @Test
    fun liveRoomRouteShowsTheRoomsTitle() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        repeat(100) { if ("Cooking live" !in pages.texts(pages.root(controller))) pages.idle() }
        val texts = pages.texts(pages.root(controller))
        assertTrue(texts.toString(), "Cooking live" in texts && "UpAlpha" in texts && "发个弹幕" in texts)
        controller.pause().stop().destroy() // leaves no frame pending for the next test's Compose
        pages.idle()
    }
}
