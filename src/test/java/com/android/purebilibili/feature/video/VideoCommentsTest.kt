package com.android.purebilibili.feature.video

import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CommentListState
import unnamed.PlayerUiState
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.feature.video.screen.VideoDetailScreen
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.android.purebilibili.core.util.FormatUtils
import com.android.purebilibili.data.repository.CommentRepository
import com.android.purebilibili.data.model.CommentFraudStatus
import com.android.purebilibili.data.model.response.ReplyItem
import org.robolectric.shadows.ShadowToast

/** The video page's comments: the reply thread, liking by likes order, and sending a comment and a reply. */
@RunWith(RobolectricTestRunner::class)
class VideoCommentsTest {
    @Before
    fun stayOnTheVideo() = pauseAtEnd(RuntimeEnvironment.getApplication())

    @Test
    fun aReplyThreadOpensPagesAndCloses() {
        StandInRule.signOut()
        val vm = VideoCommentViewModel()
        vm.init(101, upMid = 2001)
        val list = await { vm.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
        val root = list.replies.first { it.content.message == "first!" }
        vm.openSubReply(root, 2001)
        val thread = await { vm.subReplyState.value.takeIf { it.page == 1 && !it.isLoading } }
        assertTrue(thread.visible)
        assertEquals(listOf("thank you"), thread.items.map { it.content.message })
        assertTrue(thread.isEnd)
        vm.loadMoreSubReplies()
        assertFalse(vm.subReplyState.value.isLoading)
        vm.closeSubReply()
        assertFalse(vm.subReplyState.value.visible)
    }

    @Test
    fun aCommentAndAReplyAreSentAndShownAndAnEmptyOneIsRefused() {
        StandInRule.signIn()
        val player = PlayerViewModel()
        val comments = VideoCommentViewModel()
        player.loadVideo("BV1Ab411c7A2")
        await { player.uiState.value as? PlayerUiState.Success }
        comments.init(102, upMid = 2002)
        await { comments.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
        comments.changeCommentSort(CommentListState.SORT_TIME)
        await { comments.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
        // The page hands each sent reply to the comment list, as VideoDetailScreenCommentSentCollector does.
        val page = CoroutineScope(Dispatchers.Default)
        page.launch { player.commentSentEvent.filterNotNull().collect { comments.onExternalCommentSent(102, it) } }
        try {
            player.sendComment("   ")
            assertEquals("评论内容不能为空", await { player._toastEvent.tryReceive().getOrNull() })

            player._commentInput.value = "nice cover"
            player.sendComment("nice cover")
            assertEquals("评论成功", await { player._toastEvent.tryReceive().getOrNull() })
            assertEquals("", player._commentInput.value)
            val sent = await { comments.commentState.value.replies.firstOrNull()?.takeIf { it.content.message == "nice cover" } }

            comments.openSubReply(sent, 2002)
            await { comments.subReplyState.value.takeIf { it.page == 1 && !it.isLoading } }
            player.showCommentInputDialog(replyTo = sent)
            player.sendComment("thanks")
            assertEquals("回复成功", await { player._toastEvent.tryReceive().getOrNull() })
            assertEquals(listOf("thanks"), await { comments.subReplyState.value.items.takeIf { it.isNotEmpty() } }.map { it.content.message })
            assertEquals(1, comments.commentState.value.replies.first().rcount)
            assertEquals(null, player._replyingToComment.value)

            // What the server keeps: the new comment first by time, the reply under it.
            comments.loadComments()
            val reloaded = await { comments.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
            assertEquals("nice cover", reloaded.replies.first().content.message)
        } finally {
            page.cancel()
            StandInRule.signOut()
        }
    }

    /**
     * On the page, a comment of the list (the tree's row body VideoCommentItemContent over CommentReplyKt's row): "赞" likes
     * it on the server and a second touch takes the like back, "回复" opens its thread.
     */
    @Test
    @Config(qualifiers = "w411dp-h1000dp")
    fun aCommentOfTheListTakesALikeAndAReplyThroughTheTreesRow() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signIn()
        val player = PlayerViewModel()
        val comments = VideoCommentViewModel()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { VideoDetailScreen("BV1Ab411c7A2", viewModel = player, commentViewModel = comments) }
        val root = controller.get().window.decorView
        fun label(liked: Boolean, count: Long) = (if (liked) "已赞 " else "赞 ") + count
        /** The server's like count of "great playing", once it is [count]. */
        fun serverLikes(count: Long) = runBlocking { CommentRepository.getComments(102) }.getOrNull()?.replies
            ?.firstOrNull { it.content.message == "great playing" }?.takeIf { it.like == count }
        /** Clicks [button] in the row of the comment "great playing". */
        fun clickInRow(button: String) {
            fun shows(n: SemanticsNode, text: String): Boolean =
                n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || n.children.any { shows(it, text) }
            fun clickable(n: SemanticsNode) = n.config.getOrNull(SemanticsActions.OnClick) != null
            val row = await { semanticsRoot(root)?.let(::semanticsNodes)?.lastOrNull { clickable(it) && shows(it, "great playing") } }
            semanticsNodes(row).first { it !== row && clickable(it) && shows(it, button) }.config[SemanticsActions.OnClick].action!!.invoke()
        }
        try {
            await { comments.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
            val info = await { (player.uiState.value as? PlayerUiState.Success)?.info }
            clickText(root, "评论 " + FormatUtils.formatStat(info.stat.reply.toLong()))
            val before = comments.commentState.value.replies.first { it.content.message == "great playing" }
            val liked = before.action == 1
            val moved = before.like + if (liked) -1 else 1
            clickInRow(label(liked, before.like))
            await { shownTexts(root).takeIf { label(!liked, moved) in it } }
            await { serverLikes(moved) }
            clickInRow(label(!liked, moved))
            await { shownTexts(root).takeIf { label(liked, before.like) in it } }
            await { serverLikes(before.like) }

            // the tree's page wires a row's "回复" to the comment's thread (its sheet takes the reply)
            clickInRow("回复")
            await { shownTexts(inputDialog()).takeIf { "worth it" in it } }
            assertEquals(before.rpid, comments.subReplyState.value.rootReply?.rpid)
        } finally {
            controller.pause().stop().destroy()
            StandInRule.signOut()
        }
    }

    /** The latest window shown over the page: the tree's CommentInputDialog or SubReplySheet. */
    private fun inputDialog(): View = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView }

    /** Types [text] into the input dialog's field and touches "发送". */
    private fun send(input: View, text: String) {
        val field = await { semanticsRoot(input)?.let { n -> semanticsNodes(n).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        clickText(input, "发送")
    }

    /**
     * On the page: "发评论" opens the input, "发送" sends the comment, which joins the page's list and closes the input;
     * the tree's check then finds that the site shows it to a visitor ("评论已正常显示").
     */
    @Test
    fun aCommentIsSentFromThePageAndJoinsItsList() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signIn()
        val player = PlayerViewModel()
        val comments = VideoCommentViewModel()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { VideoDetailScreen("BV1Ab411c7A2", viewModel = player, commentViewModel = comments) }
        val root = controller.get().window.decorView
        try {
            await { comments.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
            clickText(root, "发评论")
            // the tree's CommentInputDialog shows in its own window
            send(inputDialog(), "from the page")
            val sent = await { comments.commentState.value.replies.firstOrNull()?.takeIf { it.content.message == "from the page" } }
            await { shownTexts(root).takeIf { "发评论" in it } }
            await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "评论已正常显示" } }
            assertEquals(sent.rpid, comments.commentState.value.fraudCheckCommentId)
        } finally {
            controller.pause().stop().destroy()
            StandInRule.signOut()
        }
    }

    /** The check after sending: a reply is looked for in its whole thread; a comment the site no longer holds is DELETED. */
    @Test
    fun theCheckAfterSendingFindsAReplyInItsThreadAndTellsAVanishedComment() {
        StandInRule.signIn()
        val comments = VideoCommentViewModel()
        try {
            comments.init(101, upMid = 2001)
            val root = await { comments.commentState.value.takeIf { it.page == 1 && !it.isLoading } }.replies.first { it.content.message == "first!" }
            val reply = runBlocking { CommentRepository.getSubReplies(101, 1, root.rpid, 1) }.getOrThrow().replies!!.first()
            comments.onExternalCommentSent(101, reply, fraudDetectionEnabled = true)
            assertEquals(CommentFraudStatus.NORMAL, await { comments.commentState.value.fraudCheckResult })
            comments.onExternalCommentSent(101, ReplyItem(rpid = 987654321L), fraudDetectionEnabled = true)
            await { comments.commentState.value.takeIf { it.fraudCheckCommentId == 987654321L } }
            assertEquals(CommentFraudStatus.DELETED, comments.commentState.value.fraudCheckResult)
        } finally {
            StandInRule.signOut()
        }
    }

    /**
     * On the page: touching a comment's replies opens its thread in the tree's sheet; "赞" likes, "回复" replies through the
     * page's input and the reply joins the thread; "关闭" closes it; "按时间" orders the list newest first.
     */
    @Test
    @Config(qualifiers = "w411dp-h1000dp")
    fun aReplyThreadOnThePageTakesALikeAndAReplyAndTheListSortsByTime() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signIn()
        val player = PlayerViewModel()
        val comments = VideoCommentViewModel()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A2", viewModel = player, commentViewModel = comments) }
        val root = activity.window.decorView
        try {
            await { comments.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
            // the action row's comment button scrolls the page to the comments
            val info = await { (player.uiState.value as? PlayerUiState.Success)?.info }
            clickText(root, "评论 " + FormatUtils.formatStat(info.stat.reply.toLong()))
            clickText(root, "UpBeta: thanks, it took a month")
            // the tree's SubReplySheet, a bottom sheet in its own window
            val sheet = inputDialog()
            await { shownTexts(sheet).takeIf { "worth it" in it && "关闭" in it } }
            val great = comments.subReplyState.value.rootReply!!
            clickText(sheet, "赞 ${great.like}")
            await { shownTexts(sheet).takeIf { "已赞 ${great.like + 1}" in it } }
            clickText(sheet, "回复")
            val input = await { inputDialog().takeIf { it !== sheet } }
            await { shownTexts(input).takeIf { "回复 @UpAlpha" in it } }
            send(input, "keep it up")
            await { shownTexts(sheet).takeIf { "keep it up" in it } }
            await { shownTexts(root).takeIf { "发评论" in it } }
            assertEquals(great.rpid, comments.subReplyState.value.items.last().root)
            clickText(sheet, "关闭")
            await { shownTexts(root).takeIf { "按时间" in it && !comments.subReplyState.value.visible } }
            clickText(root, "按时间")
            val byTime = await { comments.commentState.value.takeIf { it.sortMode == CommentListState.SORT_TIME && it.page == 1 && !it.isLoading } }
            assertEquals(byTime.replies.sortedByDescending { it.ctime }, byTime.replies)
        } finally {
            StandInRule.signOut()
        }
    }

    /**
     * Over the page (the comments' header) the tree's comment section lists the comments: "按时间" orders them newest
     * first, a comment's replies open its thread in the section's sheet (the only one shown), "关闭" closes it.
     */
    @Test
    @Config(qualifiers = "w411dp-h1000dp")
    fun theCommentsOverThePageSortAndOpenAThreadThroughTheTreesSection() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signOut()
        val player = PlayerViewModel()
        val comments = VideoCommentViewModel()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { VideoDetailScreen("BV1Ab411c7A2", viewModel = player, commentViewModel = comments) }
        val root = controller.get().window.decorView
        var at = "start"
        fun <T> step(name: String, block: () -> T?): T { at = name; return await(block) }
        try {
            await { comments.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
            val info = await { (player.uiState.value as? PlayerUiState.Success)?.info }
            val header = "评论 " + FormatUtils.formatStat(info.stat.reply.toLong())
            // the action row's button scrolls to the comments, whose header opens them over the page
            clickText(root, header)
            val listHeader = step("list") { shownTexts(root).takeIf { t -> t.any { it.startsWith("赞 ") } }?.lastOrNull { it.startsWith("评论 ") } }
            clickLastText(root, listHeader)
            step("over the page") { shownTexts(root).takeIf { t -> t.any { it.startsWith("全部评论 ") } } }
            at = "按时间"
            clickLastText(root, "按时间")
            val byTime = step("by time") { comments.commentState.value.takeIf { it.sortMode == CommentListState.SORT_TIME && it.page == 1 && !it.isLoading } }
            assertEquals(byTime.replies.sortedByDescending { it.ctime }, byTime.replies)
            at = "preview"
            clickLastText(root, "UpBeta: thanks, it took a month")
            val sheet = inputDialog()
            step("thread") { shownTexts(sheet).takeIf { "worth it" in it && "关闭" in it } }
            assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })
            clickText(sheet, "关闭")
            await { comments.subReplyState.value.takeIf { !it.visible } }
        } catch (e: Throwable) {
            throw AssertionError("$at: ${shownTexts(root)}", e)
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /**
     * A vertical video's comments' header raises the tree's comment sheet over the page
     * (VideoCommentSection.CommentSection): its comments, and a comment's replies open the thread in the sheet itself
     * ("返回" goes back to the comments); "关闭" closes the sheet.
     */
    @Test
    @Config(qualifiers = "w411dp-h1000dp")
    fun theHeaderOfAVerticalVideoOpensTheCommentSheetAndAThreadInIt() {
        SettingsPages(RuntimeEnvironment.getApplication())
        StandInRule.signOut()
        val player = PlayerViewModel()
        val comments = VideoCommentViewModel()
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        controller.get().setContent { VideoDetailScreen("BV1Ab411c7A4", viewModel = player, commentViewModel = comments) }
        val root = controller.get().window.decorView
        var at = "start"
        fun <T> step(name: String, block: () -> T?): T { at = name; return await(block) }
        fun lists() = semanticsNodes(semanticsRoot(root)!!).filter { SemanticsProperties.VerticalScrollAxisRange in it.config }
        try {
            await { comments.commentState.value.takeIf { it.page == 1 && !it.isLoading } }
            val info = await { (player.uiState.value as? PlayerUiState.Success)?.info }
            assertTrue(info.dimension!!.isVertical)
            // the action row's button scrolls to the comments, whose header raises the sheet
            clickText(root, "评论 " + FormatUtils.formatStat(info.stat.reply.toLong()))
            val listHeader = step("list") { shownTexts(root).takeIf { t -> t.any { it.startsWith("赞 ") } }?.lastOrNull { it.startsWith("评论 ") } }
            clickLastText(root, listHeader)
            step("sheet") { shownTexts(root).takeIf { "关闭" in it } }
            assertTrue(shownTexts(root).none { it.startsWith("全部评论 ") })
            at = "preview"
            clickLastText(root, "TestUser: yes, what a match")
            step("thread") { shownTexts(root).takeIf { t -> t.any { it.startsWith("回复 ") } && "返回" in t } }
            // its last reply of the first page, under the comment, through the tree's reply detail item
            val last = step("its replies") { comments.subReplyState.value.takeIf { it.page == 1 && !it.isLoading }?.items?.lastOrNull() }
            lists().last().config[SemanticsActions.ScrollToIndex].action!!(comments.subReplyState.value.items.size)
            step("its last reply") { shownTexts(root).takeIf { last.content.message in it } }
            assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
            // the footer's 加载更多 (the tree's VideoCommentAction, kind 5) loads the thread's next page
            lists().last().config[SemanticsActions.ScrollToIndex].action!!(comments.subReplyState.value.items.size + 1)
            at = "加载更多"
            clickLastText(root, "加载更多")
            step("page 2") { comments.subReplyState.value.takeIf { it.page == 2 && !it.isLoading } }
            at = "返回"
            clickLastText(root, "返回")
            step("list again") { shownTexts(root).takeIf { t -> t.none { it.startsWith("回复 ") } && "关闭" in t } }
            at = "关闭"
            clickLastText(root, "关闭")
            step("closed") { shownTexts(root).takeIf { "关闭" !in it } }
        } catch (e: Throwable) {
            throw AssertionError("$at: ${shownTexts(root)}", e)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
