/*
 * Two Compose tests of the inbox, both signed in. The first goes from the profile page's 消息 to the
 * inbox and sees a first page without Viewer20. It then scrolls the outermost scrollable node
 * until the next page brings Viewer20 in, and opens that chat by its route tag. The second test
 * finds the category chips as the nodes carrying a Selected property and picks them by position.
 * It checks each filter by which names show and whether the 标记已读 action shows. Both tests destroy
 * the activity at the end.
 */
package com.android.purebilibili.feature.message

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.navigation.routeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.ChatKey

/** The inbox from the profile's 消息 inside MainActivity: the sessions by partner name and by category, the next page as the list ends; a session opens its chat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InboxScreenTest {
    @Test
    fun inboxListsSessionsPagesOnAndOpensAChat() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("profile")
        // Reads the tree anew on each call, so every check sees the current screen.
        fun texts() = pages.texts(pages.root(controller))
        pages.await("the account") { "TestUser" in texts() }
        pages.click(controller, "消息")
        pages.awaitTag(controller, "inbox")
        pages.await("the sessions") { "UpAlpha" in texts() }
        assertTrue(texts().toString(), "私信会话" in texts() && "Viewer01" in texts())
        // The oldest viewer's session is on the stand-in's second page of twenty.
        assertFalse(texts().toString(), "Viewer20" in texts())
        // the outermost scrollable: the session list (the shortcut cards scroll sideways inside it)
        fun scrollable(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: node.children.firstNotNullOfOrNull(::scrollable)
        pages.await("the second page") {
            // Each await round scrolls 2000 px further down until the list's end brings in the
            // next page.
            scrollable(pages.root(controller))!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
            "Viewer20" in texts()
        }
        pages.click(controller, "Viewer20")
        // Viewer20's chat is partner 3020, and the route tag must match that ChatKey.
        pages.awaitTag(controller, routeOf(ChatKey(3020, 1, "Viewer20", "chat")))
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun categoryChipsShowTheirSessionsAndTheDustbinItsActions() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("inbox")
        fun texts() = pages.texts(pages.root(controller))
        pages.await("the sessions") { "UpAlpha" in texts() && "Viewer01" in texts() }
        // the tree's category chips (its labels are empty): All, Follow, Unfollow, Stranger, Group, Dustbin (, System past the edge)
        fun chips(node: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsProperties.Selected) != null }) + node.children.flatMap(::chips)
        fun choose(index: Int) {
            // Throws if index is past the chips found.
            chips(pages.root(controller))[index].config[SemanticsActions.OnClick].action!!.invoke()
            pages.idle()
        }
        // Only the first chip, All, starts selected.
        assertEquals(listOf(true, false), chips(pages.root(controller)).take(2).map { it.config[SemanticsProperties.Selected] })
        choose(1)
        pages.await("the followed") { "UpAlpha" in texts() && "Viewer01" !in texts() }
        assertTrue(chips(pages.root(controller))[1].config[SemanticsProperties.Selected])
        // The 标记已读 action is absent under Follow.
        assertFalse("标记已读" in texts())
        choose(5)
        pages.await("the dustbin's actions") { "标记已读" in texts() && "UpAlpha" !in texts() }
        choose(3)
        // Leaving the dustbin for strangers must hide its action again.
        pages.await("the strangers") { "Viewer01" in texts() && "UpAlpha" !in texts() && "标记已读" !in texts() }
        controller.pause().stop().destroy()
        pages.idle()
    }
}
