/*
 * Opens the inbox route signed in, picks the UpAlpha session and checks that the chat route for
 * partner 2001 shows its history. It then sends a typed text and an emote picked from the 表情
 * panel. Local helpers read the Compose semantics tree: await polls the visible texts for up to
 * 200 idles, and node returns a matching node, searching children first. type sets the text of the
 * first editable node. Each send counts as done once its text shows on screen.
 */
package com.android.purebilibili.feature.message

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

/** A chat opened from the inbox inside MainActivity: its messages, a text sent, then an emote from the panel. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChatScreenTest {
    @Test
    fun chatShowsItsMessagesAndSendsATextAndAnEmote() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("inbox")
        fun await(text: String) {
            for (i in 1..200) { if (text in pages.texts(pages.root(controller))) break; pages.idle() }
            assertTrue(pages.texts(pages.root(controller)).toString(), text in pages.texts(pages.root(controller)))
        }
        fun node(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
            node.children.firstNotNullOfOrNull { node(it, match) } ?: node.takeIf(match)
        fun type(value: String) {
            // Takes the first editable node found, here the message field. It throws if none is on
            // screen.
            node(pages.root(controller)) { it.config.getOrNull(SemanticsActions.SetText) != null }!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            pages.idle()
        }
        await("UpAlpha")
        pages.click(controller, "UpAlpha")
        // The tag must equal the route built from ChatKey(2001, 1, "UpAlpha", "chat"), so a
        // different partner id or name fails here.
        pages.awaitTag(controller, routeOf(ChatKey(2001, 1, "UpAlpha", "chat")))
        await("hello")
        type("see you at eight")
        pages.click(controller, "发送")
        await("see you at eight")
        pages.click(controller, "表情")
        // Idles up to 100 rounds until the panel shows a node describing [doge]. The lookup below
        // throws if it never appears.
        repeat(100) { if (node(pages.root(controller)) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("[doge]") == true } == null) pages.idle() }
        // Only a node that both describes [doge] and has OnClick is invoked, which puts the emote
        // into the message before 发送.
        node(pages.root(controller)) { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("[doge]") == true && it.config.getOrNull(SemanticsActions.OnClick) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        pages.idle()
        pages.click(controller, "发送")
        await("[doge]")
        controller.pause().stop().destroy()
        pages.idle()
    }
}
