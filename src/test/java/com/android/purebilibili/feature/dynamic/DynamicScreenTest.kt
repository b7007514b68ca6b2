/*
 * Runs the dynamic feed inside MainActivity at a fixed phone size and checks paging,
 * pull-to-refresh, the uploader filter, comments, likes, reposts, deletion, a live card and a
 * detail link. Each test signs in, opens a route through SettingsPages and waits on the drawn
 * texts with await. DynamicViewModel's state is read from the activity's ViewModelProvider for
 * what the screen does not show. Controls are clicked through Compose semantics, and dialogs are
 * reached through ShadowDialog's latest window. Reposts and comments that another client would
 * make are posted straight through NetworkModule and CommentRepository, and reposts made this way
 * are deleted in finally blocks.
 */
package com.android.purebilibili.feature.dynamic

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.android.purebilibili.MainActivity
import com.android.purebilibili.drag
import com.android.purebilibili.core.network.DynamicDeleteRequest
import com.android.purebilibili.core.network.DynamicRepostContent
import com.android.purebilibili.core.network.DynamicRepostContentItem
import com.android.purebilibili.core.network.DynamicRepostDynReq
import com.android.purebilibili.core.network.DynamicRepostRequest
import com.android.purebilibili.core.network.DynamicWebRepostSource
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.CommentRepository
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.navigation.routeOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ApiStandIn
import unnamed.LiveNavKey
import java.time.Duration

/** The dynamic route's page (the tree's DynamicScreen) in MainActivity, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DynamicScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    /**
     * Calls root again on every round because recomposition can replace the tree. It moves the
     * main looper 100 ms before settling so delayed work runs, and after 15 s it fails with the
     * texts last seen.
     */
    private fun await(what: String, root: () -> SemanticsNode, done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done(pages.texts(root()))) {
            check(System.currentTimeMillis() < deadline) { "$what never showed: " + pages.texts(root()) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            pages.idle()
        }
    }

    /**
     * Signs in so the followed feed loads, and returns only once UpAlpha's card and its long rice
     * video are both drawn.
     */
    private fun open(): ActivityController<MainActivity> {
        StandInRule.signIn()
        val controller = pages.open("dynamic")
        await("the feed", { pages.root(controller) }) { "UpAlpha" in it && "long rice video" in it }
        return controller
    }

    /**
     * Gets the DynamicViewModel from the activity's ViewModelStore, whose uiState and
     * likedDynamics the tests assert on.
     */
    private fun model(controller: ActivityController<MainActivity>) = ViewModelProvider(controller.get())[DynamicViewModel::class.java]

    /** The semantics of the dialog shown last (the repost dialog has its own window). */
    private fun dialogRoot(): SemanticsNode {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /** Clicks the control whose text or icon description starts with [label] (the last such one where [last]). */
    private fun click(root: SemanticsNode, label: String, last: Boolean = false) {
        // Collects a node's own texts and content description plus those of all its descendants,
        // so a clickable row counts as labelled by any text inside it.
        fun labels(node: SemanticsNode): List<String> = pages.texts(node) + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::labels)
        // Lists nodes in post-order, with each node after its descendants. Because clickable
        // ancestors inherit a matching label, firstOrNull yields the innermost control of the
        // earliest branch and lastOrNull an outer control of the latest branch.
        fun all(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap(::all) +
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && labels(it).any { text -> text.startsWith(label) } })
        val found = all(root).let { if (last) it.lastOrNull() else it.firstOrNull() }
        // Fails listing every label when nothing matches. Otherwise it runs the click action
        // directly and lets the page settle.
        checkNotNull(found) { "no control labelled $label in ${labels(root)}" }.config[SemanticsActions.OnClick].action!!.invoke()
        pages.idle()
    }

    /** Reposts UpBeta's "new piano cover" as the account with [text] (from another client), returning the new dynamic's id. */
    private fun repost(text: String): String {
        // Goes through the dynamic API rather than the page, so the screen learns of the repost
        // only when it loads again.
        val request = DynamicRepostRequest(DynamicRepostDynReq(DynamicRepostContent(listOf(DynamicRepostContentItem(text, 1, ""))), 4, null), DynamicWebRepostSource("8000000002"))
        // The id comes back as a JSON element whose string form keeps its quotes, which trim
        // removes to leave the bare id.
        return runBlocking { NetworkModule.dynamicApi.repostDynamic(ApiStandIn.CSRF, request) }.data!!["dyn_id_str"].toString().trim('"')
    }

    /**
     * Each deletion runs as its own blocking call, one after another.
     */
    private fun delete(ids: List<String>) = ids.forEach { runBlocking { NetworkModule.dynamicApi.deleteDynamic(ApiStandIn.CSRF, DynamicDeleteRequest(it)) } }

    @Test
    fun swipingToTheEndOfTheFeedPagesOnToTheOlderDynamics() {
        StandInRule.signIn()
        // the stand-in's followed feed comes ten a page: nine reposts put UpAlpha's older dynamics on the second
        val mine = (1..9).map { repost("repost $it") }
        // The reposts are deleted in finally so that a failed assertion cannot leave the feed
        // shifted for the other tests.
        try {
            val controller = pages.open("dynamic")
            await("the first page", { pages.root(controller) }) { "repost 9" in it }
            val model = model(controller)
            // Ten items with hasMore true show that the first page is full and a second one is
            // expected.
            assertTrue(model.uiState.value.items.size == 10 && model.uiState.value.hasMore)
            // This deadline is longer than await's because each round waits for a swipe and
            // possibly a page load.
            val deadline = System.currentTimeMillis() + 30_000
            while ("new cooking video is up" !in pages.texts(pages.root(controller))) {
                check(System.currentTimeMillis() < deadline) { "the older dynamics never came: " + pages.texts(pages.root(controller)) }
                // Keeps swiping and advancing the looper until the oldest dynamic's text is drawn.
                drag(controller, 1100f, 300f)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
                pages.idle()
            }
            val state = model.uiState.value
            // After the last page, hasMore is false and UpAlpha's older dynamic is the final item,
            // beyond the first ten.
            assertTrue(state.toString(), !state.hasMore && state.items.size > 10 && state.items.last().modules.module_dynamic?.desc?.text == "new cooking video is up")
        } finally {
            delete(mine)
        }
    }

    @Test
    fun pullingTheFeedDownRefreshesItAndMarksWhereTheDynamicsSeenBeforeStart() {
        val controller = open()
        // Posted after the feed has loaded, so this repost is absent until a refresh brings it in.
        val id = repost("fresh from elsewhere")
        try {
            assertFalse("fresh from elsewhere" in pages.texts(pages.root(controller)))
            drag(controller, 300f, 1200f)
            await("the refreshed feed", { pages.root(controller) }) { "fresh from elsewhere" in it && "以下是之前的动态" in it }
        } finally {
            delete(listOf(id))
        }
    }

    @Test
    fun theUpTabsUploaderRowFiltersTheFeedToOneUploader() {
        val controller = open()
        // Switches to the UP tab, whose row lists the followed uploaders next to an all entry.
        click(pages.root(controller), "UP主")
        await("the UP list", { pages.root(controller) }) { "UpAlpha" in it && "全部" in it }
        // UpAlpha's name also appears on feed cards, so last picks the final matching control in
        // the tree.
        click(pages.root(controller), "UpAlpha", last = true)
        await("UpAlpha's dynamics", { pages.root(controller) }) { "new cooking video is up" in it || "long rice video" in it }
        val state = model(controller).uiState.value
        // Tab 4 with userId 2001 is the single-uploader view, and every item in it must be by that
        // uploader.
        assertTrue(state.toString(), state.tab == 4 && state.userId == 2001L && state.items.all { it.modules.module_author?.mid == 2001L })
    }

    @Test
    fun aDynamicsCommentSheetShowsItsCommentsAndAReplysThread() {
        val controller = open()
        val item = model(controller).uiState.value.items.first()
        val oid = item.basic!!.comment_id_str.toLong()
        // A comment and then a reply under its rpid are added to the first dynamic through its
        // comment id and type, so the sheet has a thread to open.
        val comment = runBlocking { CommentRepository.addComment(oid, item.basic!!.comment_type, "looks tasty") }.getOrThrow()!!
        runBlocking { CommentRepository.addComment(oid, item.basic!!.comment_type, "agreed", root = comment.rpid) }.getOrThrow()
        click(pages.root(controller), "评论")
        // The reply count under the comment is the control that opens its thread.
        await("the comments", { pages.root(controller) }) { "looks tasty" in it && "1条回复" in it }
        click(pages.root(controller), "1条回复")
        await("the replies", { pages.root(controller) }) { "agreed" in it && "返回评论" in it }
        click(pages.root(controller), "关闭")
        // Closing the sheet takes its close control out of the semantics tree.
        await("the feed again", { pages.root(controller) }) { "关闭" !in it }
    }

    @Test
    fun likeRepostThroughTheDialogAndDeleteOnesOwnDynamic() {
        val controller = open()
        val model = model(controller)
        // Captures the first dynamic's id, since the like button clicked next is the first one
        // matching in the tree.
        val first = model.uiState.value.items.first().id_str
        click(pages.root(controller), "点赞")
        await("the like", { pages.root(controller) }) { "点赞 1" in it }
        // The like is recorded in likedDynamics as well as in the count shown.
        assertTrue(first in model.likedDynamics.value)

        click(pages.root(controller), "转发")
        // Walks the dialog's semantics level by level and takes the first node that accepts
        // SetText, which is the repost text field.
        val field = generateSequence(listOf(dialogRoot())) { nodes -> nodes.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
            .first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Sets the text through the semantics action, as typing would, before send is clicked.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("worth a look"))
        pages.idle()
        click(dialogRoot(), "发送")
        await("the repost", { pages.root(controller) }) { "worth a look" in it }
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast() == "转发成功")
        // Finds the item authored by ApiStandIn.ME, which should be the repost just made; the
        // delete click that follows is expected to remove it.
        val mine = model.uiState.value.items.first { it.modules.module_author?.mid == ApiStandIn.ME }
        click(pages.root(controller), "删除")
        // Waits on the model's list rather than the drawn text until that id is gone.
        await("the deletion", { pages.root(controller) }) { model.uiState.value.items.none { item -> item.id_str == mine.id_str } }
        assertFalse(model.uiState.value.items.any { it.id_str == mine.id_str })
    }

    @Test
    fun aLiveRecommendationShowsTheLiveBadgeAndOpensItsRoom() {
        val controller = open()
        // the newest dynamic is UpAlpha's room on air, recommended in the feed
        await("the live room's card", { pages.root(controller) }) { "Cooking live" in it && "直播" in it }
        click(pages.root(controller), "Cooking live")
        // The card navigates to the live route built for room 7001, which awaitTag checks.
        pages.awaitTag(controller, routeOf(LiveNavKey("bilibili", "7001", "", "")))
    }

    @Test
    fun aDynamicLinkOpensItsDetailWithCommentsAndAReplyThread() {
        StandInRule.signIn()
        val id = "8000000002" // UpBeta's "new piano cover"
        // The comment and its reply are added to dynamic 8000000002 with comment type 17 before
        // the page opens, so the detail's first load already shows them.
        val comment = runBlocking { CommentRepository.addComment(id.toLong(), 17, "so good") }.getOrThrow()!!
        runBlocking { CommentRepository.addComment(id.toLong(), 17, "indeed", root = comment.rpid) }.getOrThrow()
        val controller = pages.open("dynamic_detail/$id")
        await("the dynamic and its comments", { pages.root(controller) }) { it.containsAll(listOf("new piano cover", "so good")) }
        click(pages.root(controller), "1条回复")
        await("the reply thread", { pages.root(controller) }) { "indeed" in it && "返回评论" in it }
    }
}
