package com.android.purebilibili.feature.message.feed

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
     * Opens the inbox, touches the shortcut card [card], and waits for [text] on the feed of [route]; with [opens],
     * touches [text] and waits for the video page that shows that title.
     */
    private fun openFeed(card: String, route: String, text: String, opens: String? = null): List<String> {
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
        if (opens != null) {
            pages.click(controller, text)
            await(opens)
        }
        controller.pause().stop().destroy()
        pages.idle()
        return texts
    }

    @Test
    fun replyMeListsTheRepliesToTheAccountsCommentsAndAReplyOpensItsVideo() {
        val texts = openFeed("回复我的", "message/reply_me", "glad you like it", opens = "Cooking noodles at home")
        assertTrue(texts.toString(), "UpAlpha" in texts && "thank you" !in texts)
    }

    @Test
    fun atMeListsTheCommentsNamingTheAccountAndAMentionOpensItsVideo() {
        val texts = openFeed("@我", "message/at_me", "@TestUser did you see the final?", opens = "Esports final highlights")
        assertTrue(texts.toString(), "UpBeta" in texts && "glad you like it" !in texts)
    }

    @Test
    fun likeMeListsTheLikesOnTheAccountsCommentsAndALikedCommentOpensItsVideo() {
        val texts = openFeed("收到的赞", "message/like_me", "looks tasty", opens = "Cooking noodles at home")
        assertTrue(texts.toString(), "UpBeta" in texts && "赞了你的评论" in texts)
    }

    @Test
    fun systemNoticesListNewestFirst() {
        val texts = openFeed("系统通知", "message/system_notice", "账号安全")
        assertTrue(texts.toString(), texts.indexOf("账号安全") < texts.indexOf("欢迎"))
    }
}
