/*
 * Drives the search route inside MainActivity under Robolectric and checks both what the page
 * shows and what SearchViewModel holds afterwards. Each test signs out through StandInRule, opens
 * the route with SettingsPages, writes into the text field through its SetText action, clicks
 * labelled nodes, and then polls the list of on-screen texts with await until the expected words
 * appear. Tests that look at the history section first empty the search table, because that
 * section is built from stored rows. Ordering checks compare positions in the same text list.
 */
package com.android.purebilibili.feature.search

import android.content.Context
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.database.AppDatabase
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.navigation.navKeyOf
import com.android.purebilibili.navigation.routeOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.SettingsManager

/** The search route's page as MainActivity shows it, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchScreenTest {
    /**
     * Application context that SettingsPages is built on.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * SettingsPages is the shared helper that opens routes in MainActivity, reads the semantics
     * tree's texts, clicks labels and idles the app.
     */
    private val pages = SettingsPages(context)

    /**
     * Polls the page until done accepts its current texts. Each failed round advances the main
     * looper's clock by 100 ms and idles. After 15 seconds of wall-clock time, the check throws
     * with the texts that were on screen, so a timeout shows what the page actually held.
     */
    private fun await(controller: ActivityController<MainActivity>, what: String, done: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!done(pages.texts(pages.root(controller)))) {
            check(System.currentTimeMillis() < deadline) { "$what never showed: " + pages.texts(pages.root(controller)) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the suggestions wait out typing
            pages.idle()
        }
    }

    /**
     * Depth-first, parent before children: returns the first node that exposes SetText, which is
     * the search field. Returns null if no node has that action.
     */
    private fun field(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::field)

    /**
     * SetText replaces the field's whole content rather than appending, so passing an empty query
     * clears the field. checkNotNull fails the test when no field is on screen.
     */
    private fun type(controller: ActivityController<MainActivity>, query: String) {
        checkNotNull(field(pages.root(controller))).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        pages.idle()
    }

    @Test
    fun theKeyboardsSearchActionSubmitsTheTrimmedQueryThroughTheTreesCommand() {
        // Signs out before every test so each one works against the signed-out responses.
        StandInRule.signOut()
        val controller = pages.open("search")
        // The trailing space is deliberate: the final assertion expects the stored query to be
        // "piano", without it.
        type(controller, "piano ")
        await(controller, "suggestions") { "Piano cover of a song" in it }
        // Invokes the field's IME action, as the keyboard's search key would, instead of clicking
        // the on-screen search button.
        checkNotNull(field(pages.root(controller))).config[SemanticsActions.OnImeAction].action!!.invoke()
        pages.idle()
        await(controller, "results") { "视频" in it && "Piano cover of a song" in it }
        // Reads the SearchViewModel kept in the activity's ViewModelStore and checks its state
        // directly.
        val search = ViewModelProvider(controller.get())[SearchViewModel::class.java].uiState.value
        // A submitted search must hold the trimmed query, show results and drop the open
        // suggestions. The state is printed if the check fails.
        assertTrue(search.toString(), search.query == "piano" && search.showResults && search.suggestions.isEmpty())
    }

    @Test
    fun landingShowsHotWordsAHotWordSearchesAndHistoryKeepsItUntilCleared() {
        StandInRule.signOut()
        // clearAll is called inside runBlocking, so the table is empty before the page reads it
        // and no earlier test's history shows up.
        runBlocking { AppDatabase.getDatabase(context).searchDao().clearAll() }
        val controller = pages.open("search")
        await(controller, "hot words") { it.containsAll(listOf("大家都在搜", "noodles", "piano", "rice")) }
        // With an empty table, the landing page has no history heading.
        assertFalse("搜索历史" in pages.texts(pages.root(controller)))

        // Tapping a hot word runs a search for it, which also stores it in history.
        pages.click(controller, "piano")
        await(controller, "results") { "Piano cover of a song" in it }

        // Clearing the field returns the page to its landing view, where the stored keyword now
        // shows under the history heading.
        type(controller, "")
        await(controller, "history") { "搜索历史" in it && "piano" in it }
        pages.click(controller, "清空")
        await(controller, "cleared history") { "搜索历史" !in it }
        // Clearing history removes only that section; the hot words stay on screen.
        assertTrue("noodles" in pages.texts(pages.root(controller)))
        // an empty query searches nothing and keeps nothing
        pages.click(controller, "搜索")
        // Read straight away, without await: pressing search with a blank field must leave the
        // landing view as it was.
        val texts = pages.texts(pages.root(controller))
        assertTrue(texts.toString(), "大家都在搜" in texts && "视频" !in texts && "搜索历史" !in texts)
    }

    @Test
    fun discoverWordsFollowTheHistoryOnRefreshAndAWordIsSearched() {
        StandInRule.signOut()
        runBlocking { AppDatabase.getDatabase(context).searchDao().clearAll() }
        val controller = pages.open("search")
        val piano = "Piano cover of a song"
        val rice = "Cooking rice, long version"
        // with no history, the opening suggestions: the most viewed titles
        await(controller, "discover and hot words") {
            // piano must come before rice, because the opening suggestions are ranked with the
            // most viewed title first.
            it.containsAll(listOf("搜索发现", piano, "Cooking noodles at home", rice, "rice")) && it.indexOf(piano) < it.indexOf(rice)
        }

        pages.click(controller, "rice")
        // The discover heading disappears once results replace the landing view.
        await(controller, "results") { "搜索发现" !in it }
        type(controller, "")
        await(controller, "history") { "搜索历史" in it }
        // the section's 换一换 (the hot words' comes first): the history's suggestions lead
        fun refreshes(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap(::refreshes) +
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && "换一换" in pages.texts(it) })
        // Children are listed before their parent, so the last match in that list is the one the
        // comment above expects to be the discover section's refresh button. It is pressed through
        // its OnClick action.
        refreshes(pages.root(controller)).last().config[SemanticsActions.OnClick].action!!.invoke()
        // The range check fails when either title is missing. If rice is absent, its index is -1,
        // which is outside the range. If piano is absent, the range is 0 until -1, which is empty.
        // So the check passes only when rice comes before piano.
        await(controller, "discover words of the history") { it.indexOf(rice) in 0 until it.indexOf(piano) }

        pages.click(controller, piano)
        val search = ViewModelProvider(controller.get())[SearchViewModel::class.java].uiState.value
        // Tapping a discover title searches the full title exactly as shown.
        assertTrue(search.query == piano && search.showResults)
    }

    @Test
    fun theTrendingPageRanksTheWordsUnderThePinnedOneAndAWordIsSearched() {
        StandInRule.signOut()
        val controller = pages.open("search")
        await(controller, "hot words") { "热搜榜" in it }
        pages.click(controller, "热搜榜")
        // Waits until the trending route's tag appears, confirming navigation to that page.
        pages.awaitTag(controller, "search_trending")
        // The pinned word is shown with the 置顶 label, and the ranked words below it get the
        // numbers 1 to 3.
        await(controller, "the ranking") { it.containsAll(listOf("置顶", "cover", "1", "noodles", "2", "piano", "3", "rice")) }
        val texts = pages.texts(pages.root(controller))
        // Checks that the pinned word comes first and the ranked words follow in rank order.
        assertTrue(texts.indexOf("cover") < texts.indexOf("noodles") && texts.indexOf("noodles") < texts.indexOf("rice"))

        // The word is searched on the search page under it (this driver keeps no back stack to return to).
        pages.click(controller, "piano")
        val search = ViewModelProvider(controller.get())[SearchViewModel::class.java].uiState.value
        // Clicking a ranked word sets the query and shows results, checked on the activity's
        // SearchViewModel.
        assertTrue(search.query == "piano" && search.showResults)
    }

    @Test
    fun typingSuggestsAndAQueryListsResultsByType() {
        StandInRule.signOut()
        val controller = pages.open("search")
        type(controller, "pia")
        await(controller, "suggestions") { "Piano cover of a song" in it }
        // Tapping a suggestion searches its term directly, with no press of the search button.
        pages.click(controller, "Piano cover of a song")
        await(controller, "video results") { "视频" in it && "Piano cover of a song" in it }

        type(controller, "up")
        // The 搜索 button submits the typed query. The type tab clicked next switches the same query
        // to another result type.
        pages.click(controller, "搜索")
        pages.click(controller, "用户")
        await(controller, "user results") { it.containsAll(listOf("UpAlpha", "UpBeta")) }

        type(controller, "kitchen")
        pages.click(controller, "搜索")
        pages.click(controller, "番剧")
        await(controller, "bangumi results") { "Kitchen Stories" in it }
        type(controller, "cooking")
        pages.click(controller, "搜索")
        pages.click(controller, "直播")
        // A live result shows its area and a line joining the host, the live state and the viewer
        // count.
        await(controller, "live results") { "Cooking live" in it && "美食" in it && "UpAlpha · 直播中 · 42人" in it }
        pages.click(controller, "Cooking live")
        // Opening a live result navigates to the route built from the live/7001 key.
        pages.awaitTag(controller, routeOf(navKeyOf("live/7001")))
    }

    @Test
    fun resultsPageOnWhenTheListIsScrolledToItsEnd() {
        StandInRule.signOut()
        val controller = pages.open("search")
        // A single "e" matches many users, enough to need more than one page.
        type(controller, "e")
        pages.click(controller, "搜索")
        pages.click(controller, "用户")
        await(controller, "the first page") { "TestUser" in it }
        // Finds the first node with a vertical scroll range, which is the results list.
        fun list(node: SemanticsNode): SemanticsNode? =
            node.takeIf { SemanticsProperties.VerticalScrollAxisRange in it.config } ?: node.children.firstNotNullOfOrNull(::list)
        // 23 users match: the row three from the end of the first 20 asks for the rest
        await(controller, "the second page's last user") {
            // Scrolls by 10,000 px on every poll, far past the end, so the near-end row is drawn
            // and the next page is requested. Viewer20 only exists on the second page.
            checkNotNull(list(pages.root(controller))).config[SemanticsActions.ScrollBy].action!!.invoke(0f, 10_000f)
            "Viewer20" in it
        }
    }

    @Test
    fun privacyModeKeepsSearchesOutOfTheHistory() {
        StandInRule.signOut()
        runBlocking { AppDatabase.getDatabase(context).searchDao().clearAll() }
        // Turns on privacy mode in settings before the page opens, so the page starts with it on.
        runBlocking { SettingsManager.setPrivacyMode(context, true) }
        val controller = pages.open("search")
        await(controller, "hot words") { "rice" in it }
        // A hot-word search that would normally be recorded in history.
        pages.click(controller, "rice")
        await(controller, "results") { "Cooking rice, long version" in it }
        type(controller, "")
        await(controller, "landing") { "大家都在搜" in it }
        // With privacy mode on, the earlier search left no history heading on the landing page.
        assertFalse("搜索历史" in pages.texts(pages.root(controller)))
    }

    @Test
    fun videoResultsFollowTheOrderAndLengthFilters() {
        StandInRule.signOut()
        val controller = pages.open("search")
        type(controller, "cooking")
        pages.click(controller, "搜索")
        val noodles = "Cooking noodles at home"
        val rice = "Cooking rice, long version"
        // With the default order, noodles must come before rice; the range form fails if either
        // title is missing.
        await(controller, "results by rank") { it.indexOf(noodles) in 0 until it.indexOf(rice) }
        pages.click(controller, "最新发布")
        // 最新发布 re-sorts the results by date, which puts rice first.
        await(controller, "results by date") { it.indexOf(rice) in 0 until it.indexOf(noodles) }
        pages.click(controller, "30-60分钟")
        // The 30-60 minute length filter keeps rice and drops noodles.
        await(controller, "the 30-60 minute video") { rice in it && noodles !in it }
    }

    @Test
    fun videoResultsFollowThePartitionAndDateFilters() {
        StandInRule.signOut()
        val controller = pages.open("search")
        type(controller, "co")
        pages.click(controller, "搜索")
        val piano = "Piano cover of a song"
        val noodles = "Cooking noodles at home"
        await(controller, "results of every partition") { piano in it && noodles in it }
        // Each filter is a dropdown: clicking its ▾ label opens the options, and the chosen option
        // then replaces that label.
        pages.click(controller, "全部分区 ▾")
        pages.click(controller, "美食")
        await(controller, "the food partition") { noodles in it && piano !in it && "美食 ▾" in it }
        pages.click(controller, "全部日期 ▾")
        pages.click(controller, "最近一周")
        // The one-week date filter leaves no noodles result, and the label changes to the chosen
        // range.
        await(controller, "nothing published this week") { noodles !in it && "最近一周 ▾" in it }
    }

    @Test
    fun articleResultsOpenTheirArticle() {
        StandInRule.signOut()
        val controller = pages.open("search")
        type(controller, "piano")
        pages.click(controller, "搜索")
        pages.click(controller, "专栏")
        await(controller, "article results") { "Piano basics" in it && "Noodle notes" !in it }
        pages.click(controller, "Piano basics")
        // The article route carries the title as a query parameter, with its space URL-encoded as
        // %20.
        pages.awaitTag(controller, routeOf(navKeyOf("article/3002?title=Piano%20basics")))
    }

    @Test
    fun albumAndTopicResultsShowAndATopicOpensItsPage() {
        StandInRule.signOut()
        val controller = pages.open("search")
        type(controller, "cooking")
        pages.click(controller, "搜索")
        pages.click(controller, "相簿")
        // Album results show a meta line joining the author, the picture count, the views and the
        // likes.
        await(controller, "album results") { "Cooking photos" in it && "UpAlpha · 4 张 · 30 浏览 · 3 点赞" in it }
        pages.click(controller, "话题")
        // Switching to the topic tab replaces the album results rather than adding to them.
        await(controller, "topic results") { "#Cooking club" in it && "Cooking photos" !in it }
        pages.click(controller, "#Cooking club")
        pages.awaitTag(controller, routeOf(navKeyOf("topic/501")))
    }
}
