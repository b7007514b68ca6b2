/*
 * Drives MainActivity's home route under Robolectric at 360×640 dp xhdpi, reading and acting
 * through SettingsPages and the Compose semantics tree instead of a Compose test rule. Each test
 * opens home through openHome. openHome signs out, runs an optional setup lambda, opens the "home"
 * route and blocks until the recommend feed's piano card shows. The test then finds nodes by their
 * semantics actions and texts, invokes their click actions directly, and waits for a text, a
 * repository answer or a route tag. StandInRule's sign-in state and the follow state outlive a
 * test, so tests that change them restore them in finally blocks.
 */
package com.android.purebilibili.feature.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.datastore.preferences.core.edit
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.SettingsKeys
import unnamed.SettingsManager

/** The home feed through the tree's grid (CategoryGridContent → HomeFeedGridContent → VideoCardContent), from the home route. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeFeedGridTest {
    /**
     * The Robolectric application, shared by pages and by the DataStore edit in the display-mode
     * test.
     */
    private val context = RuntimeEnvironment.getApplication()

    private val pages = SettingsPages(context) // from the default settings

    /**
     * Pre-order flattening: a node comes before its descendants, so first over a match finds the
     * outermost matching node on a branch, and last finds a later or deeper one.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /** Home signed out, its recommend feed shown; [before] runs first (settings stored, a sign-in). */
    private fun openHome(before: () -> Unit = {}): ActivityController<MainActivity> {
        // Signing out first gives every test the same account state, even after a test that signed
        // in; before may then sign in again, since it runs after this.
        StandInRule.signOut()
        before()
        // before has already run, so settings it stored are in place when the route's first
        // composition reads them.
        val controller = pages.open("home")
        pages.await("the recommend feed") { pages.hasText(pages.root(controller), "Piano cover of a song") }
        return controller
    }

    @Test
    fun theFeedLoadsItsNextPageToItsEndWhichItsLastRowTells() {
        // Only the end row is awaited; it shows only after the feed has gone on loading its next
        // pages until none are left.
        val controller = openHome()
        pages.await("the feed's end under its videos") { pages.hasText(pages.root(controller), "没有更多了") }
    }

    @Test
    fun aTabsErrorOffersRetryWhichLoadsTheTabOnceItCan() {
        val controller = openHome()
        pages.click(controller, "关注") // the following feed needs the account: signed out, the tab's error
        pages.await("the tab's error and its retry") { pages.hasText(pages.root(controller), "账号未登录") && pages.hasText(pages.root(controller), "重试") }
        // The sign-in comes only after the error has shown, so the retry, and not the tab's first
        // load, is what must load the videos.
        StandInRule.signIn()
        try {
            pages.click(controller, "重试")
            // Both conditions must hold, so an error still shown beside new videos does not pass.
            pages.await("the followed uploader's videos") {
                !pages.hasText(pages.root(controller), "账号未登录") && pages.hasText(pages.root(controller), "Cooking rice, long version")
            }
        } finally {
            // In finally, so a failed await does not leave the account signed in for later tests.
            StandInRule.signOut()
        }
    }

    @Test
    fun aCardsUploaderLineOpensTheUploadersSpace() {
        val controller = openHome()
        // The uploader line is a clickable node whose own text starts with the uploader's name;
        // first takes the earliest such line in the tree.
        all(pages.root(controller)).first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.startsWith("UpBeta") } == true }
            .config[SemanticsActions.OnClick].action?.invoke()
        // The route tag carries the uploader's mid, 2002 for UpBeta.
        pages.awaitTag(controller, "space/2002")
    }

    @Test
    fun inDisplayMode1TheCardsAreStoryCardsWhoseTouchOpensTheVideo() {
        // Display mode 1 is written before the activity opens, so the feed is laid out as story
        // cards from its first frame.
        val controller = openHome { runBlocking { SettingsManager.getSettingsDataStore(context).edit { it[SettingsKeys.DISPLAY_MODE] = 1 } } }
        val title = "Piano cover of a song"
        // Returns the title's node only when its bounds' centre lies inside the cover's bounds, so
        // the title is drawn over the cover; otherwise null, and the await below keeps polling.
        fun titleOverCover(nodes: List<SemanticsNode>): SemanticsNode? {
            val cover = nodes.first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true }
            val text = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true }
            return text.takeIf { cover.boundsInWindow.contains(it.boundsInWindow.center) }
        }
        pages.await("the title over its cover (a story card)") { titleOverCover(all(pages.root(controller))) != null }
        // The tree is read again after the wait, and the clicked node is the first clickable one,
        // in pre-order, that holds the title node (matched by id), so the click goes to the card
        // around the text.
        val nodes = all(pages.root(controller))
        val text = titleOverCover(nodes)!!
        nodes.first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && all(node).any { it.id == text.id } }
            .config[SemanticsActions.OnClick].action?.invoke()
        // The video page is recognised by its uploader row.
        pages.await("the video page") { pages.hasText(pages.root(controller), "+ 关注") }
    }

    @Test
    fun aCardsFollowFollowsItsUploaderWhoseCardsThenTellIt() {
        // The sign-in runs inside openHome, after its sign-out and before the activity starts.
        val controller = openHome { StandInRule.signIn() }
        try {
            // The account must not already follow mid 2002, or the follow click would change
            // nothing the awaits could see.
            assertFalse(runBlocking { ActionRepository.checkFollowStatus(2002) })
            val card = all(pages.root(controller)).first { node -> node.config.getOrNull(SemanticsActions.OnLongClick) != null &&
                pages.hasText(node, "Piano cover of a song") } // by UpBeta (mid 2002)
            // last picks the innermost clickable node holding +关注, the follow button, and not the
            // card, which holds the text too.
            all(card).last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && pages.hasText(node, "+关注") }
                .config[SemanticsActions.OnClick].action?.invoke()
            // The repository is checked first, then the UI: all cards by that uploader should then
            // read 已关注.
            pages.await("the uploader followed") { runBlocking { ActionRepository.checkFollowStatus(2002) } }
            pages.await("its cards marked") { pages.hasText(pages.root(controller), "已关注") }
        } finally {
            // Unfollows and signs out in finally, so neither the follow nor the sign-in carries
            // over into later tests.
            runBlocking { ActionRepository.followUser(2002, false) }
            StandInRule.signOut()
        }
    }
}
