package com.android.purebilibili.feature.message.feed

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The message centre's feeds opened from the inbox's shortcut cards inside MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MessageFeedsTest {
    /**
     * Opens the inbox, touches the shortcut card [card], and waits for [text] on the feed of [route]; with [pagesTo],
     * scrolls on until the next pages bring that text; with [opens], touches the last text waited for and waits for
     * the video page that shows that title. Gives the texts of the feed's first screen.
     */
    private fun openFeed(card: String, route: String, text: String, opens: String? = null, pagesTo: String? = null): List<String> {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("inbox")
        fun await(text: String) {
            for (i in 1..200) { if (text in pages.texts(pages.root(controller))) break; pages.idle() }
            assertTrue(pages.texts(pages.root(controller)).toString(), text in pages.texts(pages.root(controller)))
        }
        await(card)
        pages.click(controller, card)
        pages.awaitTag(controller, route)
        await(text)
        val texts = pages.texts(pages.root(controller))
        if (pagesTo != null) {
            fun scrollable(node: SemanticsNode): SemanticsNode? =
                node.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: node.children.firstNotNullOfOrNull(::scrollable)
            pages.await("the next page") {
                scrollable(pages.root(controller))!!.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f)
                pagesTo in pages.texts(pages.root(controller))
            }
        }
        if (opens != null) {
            pages.click(controller, pagesTo ?: text)
            await(opens)
        }
        controller.pause().stop().destroy()
        pages.idle()
        return texts
    }

    @Test
    fun replyMeListsTheRepliesToTheAccountsCommentsPagesOnAndAReplyOpensItsVideo() {
        val texts = openFeed("回复我的", "message/reply_me", "glad you like it", "Esports final highlights", "@TestUser me too, Viewer20")
        assertTrue(texts.toString(), "UpAlpha" in texts && "thank you" !in texts)
    }

    @Test
    fun atMeListsTheCommentsNamingTheAccountPagesOnAndAMentionOpensItsVideo() {
        val texts = openFeed("@我", "message/at_me", "@TestUser did you see the final?", "Esports final highlights", "@TestUser me too, Viewer20")
        // twenty a page, newest first: the oldest mention (Viewer20's, the 21st) shows only once the second page came
        assertTrue(texts.toString(), "UpBeta" in texts && "glad you like it" !in texts)
    }

    @Test
    fun likeMeListsTheLikesOnTheAccountsCommentsPagesOnAndALikedCommentOpensItsVideo() {
        val texts = openFeed("收到的赞", "message/like_me", "looks tasty", "Esports final highlights", "thanks, Viewer20")
        assertTrue(texts.toString(), "UpBeta" in texts && "赞了你的评论" in texts)
    }

    @Test
    fun systemNoticesListNewestFirstAndPageOnToTheOldest() {
        // twenty a page, newest first: the welcome (the 23rd) shows only once the second page came
        val texts = openFeed("系统通知", "message/system_notice", "账号安全", pagesTo = "欢迎")
        assertTrue(texts.toString(), texts.indexOf("账号安全") < texts.indexOf("系统维护通知") && "欢迎" !in texts)
    }
}
