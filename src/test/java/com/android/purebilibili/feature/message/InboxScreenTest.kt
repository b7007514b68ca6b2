package com.android.purebilibili.feature.message

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.navigation.routeOf
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ChatKey

/** The inbox route inside MainActivity: the account's sessions by partner name; a session opens its chat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InboxScreenTest {
    @Test
    fun inboxListsSessionsAndOpensAChat() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("inbox")
        repeat(100) { if ("UpAlpha" !in pages.texts(pages.root(controller))) pages.idle() }
        val texts = pages.texts(pages.root(controller))
        assertTrue(texts.toString(), "消息" in texts && "UpAlpha" in texts && "标记已读" in texts)
        pages.click(controller, "UpAlpha")
        pages.awaitTag(controller, routeOf(ChatKey(2001, 1, "UpAlpha", "chat")))
        controller.pause().stop().destroy()
        pages.idle()
    }
}
