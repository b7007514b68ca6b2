/*
 * Starts MainActivity under Robolectric with native graphics at 360×640 dp xhdpi, with some tests
 * changing the height, and drives the home screen through the Compose semantics tree of the
 * activity's window. Each test first calls signedOutPastTheFirstRunPages. Some then write settings
 * to the DataStore before building the activity, so that its first composition reads them. The
 * private helpers find the ViewRootForTest under a decor view, flatten its unmerged semantics
 * tree, and poll: click, awaitText and awaitTag idle the main looper or draw frames until a node
 * shows, then act or assert. Settings, blocked uploaders, plug-ins and sign-in outlive a test, so
 * tests that change them restore them in finally blocks.
 */
package com.android.purebilibili.feature.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.MainActivity
import com.android.purebilibili.drag
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import unnamed.PluginInstaller
import com.android.purebilibili.core.database.AppDatabase
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.semantics.Role
import unnamed.BottomBarVisibilityMode
import unnamed.SearchAutoExpandMode
import unnamed.SettingsKeys
import unnamed.SettingsManager
import unnamed.ContentSourceMode
import org.robolectric.shadows.ShadowDialog
import unnamed.TokenManager
import unnamed.UiMessages
import unnamed.FeedFilterRules
import com.android.purebilibili.feature.plugin.NativePlugin
import unnamed.KeyValueStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** From the start, the tree's home pager: the tabs turn it, each page shows its tab's feed, the popular tab its sub-lists. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeScreenTest {
    @Test
    @Config(qualifiers = "w360dp-h1000dp-xhdpi") // the opened video page shows its description under the player's rows
    fun tabsTurnThePagerToEachTabsFeed() {
        // Runs before the activity is built, so MainActivity opens straight on the home feed.
        val context = signedOutPastTheFirstRunPages()
        // setup() takes the activity through create, start and resume; its decor view is the root
        // every helper searches.
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val root = activity.window.decorView
        // The recommend card showing means the first feed page has loaded before any tab is
        // touched.
        awaitText(root, "Piano cover of a song")

        swipeTabsTo(root, "电竞") // the tree's tab row shows six tabs at a time; a finger swipes it on to the others
        click(root, "电竞")
        awaitText(root, "Esports final highlights")
        // The esports page must not still show the recommend feed's noodles card, so the pager has
        // turned and not merely added the new text.
        assertTrue(texts(root).none { it == "Cooking noodles at home" })

        swipeTabsTo(root, "热门") // back: the row went on with the shown tab
        click(root, "热门")
        // 热门 shows its sub-list chips first; 排行榜 is one of them, and its list holds the rice
        // video.
        awaitText(root, "排行榜")
        click(root, "排行榜")
        awaitText(root, "Cooking rice, long version")

        click(root, "Cooking rice, long version") // a card opens its video
        awaitText(root, "+ 关注") // the page's uploader row
    }

    @Test
    fun underTheIosPresetTheGlassCapsuleTabRowTurnsThePagerToo() {
        val context = signedOutPastTheFirstRunPages()
        // Writes or clears both keys in one DataStore edit; the call with false in finally puts
        // the preset back to its default for later tests.
        fun settings(on: Boolean) = runBlocking {
            SettingsManager.getSettingsDataStore(context).edit {
                if (on) it[SettingsKeys.UI_PRESET] = "IOS" else it.remove(SettingsKeys.UI_PRESET) // the row's capsule (Android-native, the default: its line)
                it[SettingsKeys.TOP_BAR_LIQUID_GLASS_ENABLED] = on // 顶部 Dock 液态玻璃: the row's labels seen through the capsule's lens
            }
        }
        settings(on = true)
        // The controller is kept, unlike the test above, so the activity can be destroyed in
        // finally.
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        try {
            val root = controller.get().window.decorView
            awaitText(root, "Piano cover of a song")
            swipeTabsTo(root, "电竞")
            click(root, "电竞")
            // Draws up to 100 frames, but only while the recommend card is still shown; the assert
            // after it checks that the card left.
            repeat(100) { if ("Cooking noodles at home" in texts(root)) frame(root) }
            assertFalse(texts(root).contains("Cooking noodles at home"))
            awaitText(root, "Esports final highlights")
        } finally {
            settings(on = false)
            // pause, stop and destroy end the activity, so its compositions stop before the next
            // test.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun partitionTabShowsThePartitionPageWhoseRailPicksAPartitionsVideos() {
        val context = signedOutPastTheFirstRunPages()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val root = activity.window.decorView
        awaitText(root, "Piano cover of a song")

        // The partition tab lies beyond the first shown tabs, so the row is swiped until it shows.
        swipeTabsTo(root, "分区")
        click(root, "分区")
        awaitText(root, "全站") // the rail, "全站" (the recommendation feed) chosen first
        awaitText(root, "Cooking noodles at home")
        click(root, "音乐")
        // Idles until the noodles card leaves; with 音乐 picked the list no longer holds it, which
        // shows that the rail's pick replaced the list.
        repeat(50) { if ("Cooking noodles at home" in texts(root)) idle() }
        assertFalse(texts(root).contains("Cooking noodles at home"))
        awaitText(root, "Piano cover of a song")

        click(root, "Piano cover of a song") // a row opens its video
        awaitText(root, "+ 关注")
    }

    @Test
    @Config(qualifiers = "w360dp-h360dp-xhdpi") // a screen the feed overflows, so that it scrolls
    fun bottomBarOpensItsTabsAndSearchAndHidesWhileTheFeedScrolls() {
        val context = signedOutPastTheFirstRunPages()
        // All four bar settings are stored before the activity is built; SCROLL_HIDE is what lets
        // the scroll below hide the bar.
        runBlocking {
            SettingsManager.getSettingsDataStore(context).edit {
                it[SettingsKeys.BOTTOM_BAR_LIQUID_GLASS_ENABLED] = true
                it[SettingsKeys.BOTTOM_BAR_SEARCH_ENABLED] = true
                it[SettingsKeys.BOTTOM_BAR_VISIBILITY_MODE] = BottomBarVisibilityMode.SCROLL_HIDE.value
                it[SettingsKeys.BOTTOM_BAR_VISIBLE_TABS] = "HOME,DYNAMIC,PROFILE"
            }
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val root = activity.window.decorView
        awaitText(root, "Piano cover of a song")
        assertFalse(texts(root).contains("历史")) // a tab left out of the shown ones

        // Scrolls the feed 2000 px down; the loop then gives the bar up to 20 × 100 ms of looper
        // time for its 动态 tab to leave.
        scrollFeed(root, 2000f)
        repeat(20) { if ("动态" in texts(root)) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertFalse(texts(root).contains("动态"))
        // Scrolling back up by the same amount brings the bar back.
        scrollFeed(root, -2000f)
        awaitText(root, "动态")

        click(root, "动态")
        awaitTag(root, "dynamic")
        // Back leaves the dynamic page for home, whose feed card is awaited before the search
        // button is clicked.
        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(root, "Piano cover of a song")
        click(root, "搜索")
        awaitTag(root, "search")
    }

    @Test
    fun dockedBarsTabAndTheFoldedSearchButtonOpenTheirPagesUnderAFinger() {
        val context = signedOutPastTheFirstRunPages()
        // Each call rewrites all five keys; only floating differs between the two calls below.
        fun settings(floating: Boolean) = runBlocking {
            SettingsManager.getSettingsDataStore(context).edit {
                it[SettingsKeys.BOTTOM_BAR_FLOATING] = floating
                it[SettingsKeys.BOTTOM_BAR_SEARCH_ENABLED] = true
                it[SettingsKeys.BOTTOM_BAR_SEARCH_AUTO_EXPAND_MODE] = SearchAutoExpandMode.NEVER.name
                it[SettingsKeys.BOTTOM_BAR_VISIBILITY_MODE] = BottomBarVisibilityMode.ALWAYS_VISIBLE.value
                it[SettingsKeys.BOTTOM_BAR_VISIBLE_TABS] = "HOME,DYNAMIC,PROFILE"
            }
        }
        settings(floating = false)
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        try {
            val root = controller.get().window.decorView
            awaitText(root, "Piano cover of a song")
            tap(root, "动态") // the docked tab's own press handler
            awaitTag(root, "dynamic")
            controller.get().onBackPressedDispatcher.onBackPressed()
            awaitText(root, "Piano cover of a song")

            settings(floating = true) // the floating capsule, its search folded to a button (mode NEVER)
            // Draws up to 100 frames until a Button-role node with 搜索 in its content description
            // exists, the folded search button.
            repeat(100) { if (nodes(root).none { it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                    it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("搜索") == true }) frame(root) }
            tap(root, "搜索")
            awaitTag(root, "search")
        } finally {
            // Removes the two keys that differ from the other tests' settings, in finally.
            runBlocking { SettingsManager.getSettingsDataStore(context).edit { it.remove(SettingsKeys.BOTTOM_BAR_SEARCH_AUTO_EXPAND_MODE); it.remove(SettingsKeys.BOTTOM_BAR_FLOATING) } }
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theOpenSearchFieldTakesItsWidthBesideTheDockAndAnotherTabFoldsItToAButton() {
        val context = signedOutPastTheFirstRunPages()
        runBlocking {
            SettingsManager.getSettingsDataStore(context).edit {
                it[SettingsKeys.BOTTOM_BAR_SEARCH_ENABLED] = true
                it[SettingsKeys.BOTTOM_BAR_SEARCH_AUTO_EXPAND_MODE] = SearchAutoExpandMode.ALWAYS.name
                it[SettingsKeys.BOTTOM_BAR_VISIBILITY_MODE] = BottomBarVisibilityMode.ALWAYS_VISIBLE.value
                it[SettingsKeys.BOTTOM_BAR_VISIBLE_TABS] = "HOME,DYNAMIC,PROFILE"
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        try {
            val root = controller.get().window.decorView
            awaitText(root, "Piano cover of a song")
            // Bounds of the last matching node in pre-order; the lambdas below match a clickable
            // node by the text of a direct child.
            fun bounds(found: (SemanticsNode) -> Boolean) = nodes(root).last(found).boundsInWindow
            fun lastTab() = bounds { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "我的" } == true } }
            fun searchField() = bounds { it.config.getOrNull(SemanticsActions.OnClick) != null &&
                it.children.any { c -> c.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "搜索" } == true } }
            // The widths are only read after 20 frames, so they have settled before the asserts.
            repeat(20) { frame(root) } // the row's widths settle
            assertEquals(264f, searchField().width, 1f) // 132 dp at xhdpi, 10 dp from the dock
            // 20 px is 10 dp at xhdpi's density of 2.
            assertEquals(20f, searchField().left - lastTab().right, 1f)
            val openDockRight = lastTab().right

            click(root, "动态") // another tab folds the field to its round button, and the dock takes the room
            awaitTag(root, "dynamic")
            repeat(20) { frame(root) }
            val button = bounds { it.config.getOrNull(SemanticsProperties.Role) == Role.Button &&
                it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("搜索") == true }
            // 120 px is 60 dp at xhdpi's density of 2.
            assertEquals(120f, button.width, 1f)
            // 144 px equals the open field's 264 px less the button's 120 px, so the dock's last
            // tab moves right by the room the fold frees.
            assertEquals(openDockRight + 144f, lastTab().right, 1f)
        } finally {
            runBlocking { SettingsManager.getSettingsDataStore(context).edit { it.remove(SettingsKeys.BOTTOM_BAR_SEARCH_AUTO_EXPAND_MODE) } }
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun theBarsTabsTurnTheMainPagerWhosePagesKeepTheBar() {
        val context = signedOutPastTheFirstRunPages()
        runBlocking {
            SettingsManager.getSettingsDataStore(context).edit {
                it[SettingsKeys.BOTTOM_BAR_VISIBILITY_MODE] = BottomBarVisibilityMode.ALWAYS_VISIBLE.value
                // HISTORY among the visible tabs puts 历史 in the bar, so the pager's history page
                // can be opened from it.
                it[SettingsKeys.BOTTOM_BAR_VISIBLE_TABS] = "HOME,DYNAMIC,HISTORY"
            }
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        try {
            val root = controller.get().window.decorView
            awaitText(root, "Piano cover of a song")
            click(root, "历史") // the pager's history page, under the bar
            awaitTag(root, "history")
            // The bar's home tab is still there on the history page, so the bar stays over the
            // pager's pages.
            assertTrue("首页" in texts(root))
            click(root, "动态")
            awaitTag(root, "dynamic")
            click(root, "首页") // back to the home page of the pager
            awaitText(root, "Piano cover of a song")
            click(root, "动态")
            awaitTag(root, "dynamic")
            controller.get().onBackPressedDispatcher.onBackPressed() // back from a tab's page turns the pager home
            awaitText(root, "Piano cover of a song")
        } finally {
            controller.pause().stop().destroy()
        }
    }

    /** Signed out, the settings at their defaults (Compose's dispatchers re-armed after earlier tests of this JVM), the first-run pages seen. */
    private fun signedOutPastTheFirstRunPages(): android.app.Application {
        // Signs out first, so each test starts signed out whatever the test before it did.
        StandInRule.signOut()
        val context = RuntimeEnvironment.getApplication()
        // The instance is not kept; only its construction is needed.
        SettingsPages(context)
        // Both flags set to true skip the first-run pages, so the activity opens on home; commit
        // writes them at once, before any activity reads them.
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        return context
    }

    /** A finger's tap (down and up) on the centre of the last node showing [text]. */
    private fun tap(view: View, text: String) {
        // Matches by text or content description; last takes the latest such node in pre-order,
        // whose centre is the point touched.
        val node = nodes(view).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true ||
            it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true }
        val at = node.boundsInWindow.center
        // Both events share this down time, so they make one gesture.
        val down = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            // The events go to the view's own touch dispatch, so the widget's press handler runs
            // instead of a semantics action.
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.x, at.y, 0))
            // 50 ms of looper time after each event, so down and up are 50 ms apart, a short
            // press.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        idle()
    }

    @Test
    fun cardMenuBlocksTheUploaderWhoseVideosLeaveTheFeed() {
        val context = signedOutPastTheFirstRunPages()
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        val root = activity.window.decorView
        awaitText(root, "Piano cover of a song") // by UpBeta (mid 2002)
        // The blocked-uploader table, checked after the block and cleared in finally.
        val dao = AppDatabase.getDatabase(context).blockedUpDao()
        try {
            // The card is the long-clickable node with the title as a direct child; its long click
            // opens the card's menu.
            nodes(root).first { node -> node.config.getOrNull(SemanticsActions.OnLongClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Piano cover of a song" } == true } }
                .config[SemanticsActions.OnLongClick].action?.invoke()
            awaitText(root, "屏蔽UP主")
            nodes(root).last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && // the item, not the card around it
                node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "屏蔽UP主" } == true } }
                .config[SemanticsActions.OnClick].action?.invoke()
            // Up to 50 idle rounds for the card to leave the feed; the assert message lists all
            // shown texts if it stays.
            repeat(50) { if ("Piano cover of a song" in texts(root)) idle() }
            assertFalse(texts(root).toString(), texts(root).contains("Piano cover of a song"))
            awaitText(root, "Cooking noodles at home")
            // The table write is polled on its own, since it may land after the feed has changed.
            repeat(50) { if (runBlocking { dao.findByMid(2002) } == null) idle() }
            assertTrue(runBlocking { dao.findByMid(2002) } != null)
        } finally {
            // Unblocks mid 2002, so later tests see UpBeta's videos again.
            runBlocking { dao.deleteByMid(2002) }
        }
    }

    @Test
    fun aCardOfTheAppFeedOffersTheSitesReasonsAndTheUploadersReasonBlocksThem() {
        val context = signedOutPastTheFirstRunPages()
        // The APP content source is set before the activity is built, and set back to WEB in
        // finally.
        runBlocking { SettingsManager.setContentSourceMode(context, ContentSourceMode.APP) }
        val dao = AppDatabase.getDatabase(context).blockedUpDao()
        try {
            val root = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get().window.decorView
            awaitText(root, "Esports final highlights") // the app's feed, whose cards carry the reasons the sheet shows
            nodes(root).first { node -> node.config.getOrNull(SemanticsActions.OnLongClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Piano cover of a song" } == true } }
                .config[SemanticsActions.OnLongClick].action?.invoke()
            awaitText(root, "不感兴趣")
            nodes(root).last { node -> node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.children.any { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "不感兴趣" } == true } }
                .config[SemanticsActions.OnClick].action?.invoke()
            idle()
            // The reason sheet opens as a dialog, so its texts are read from the dialog window's
            // decor view and not from the activity's root.
            val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView // the tree's reason sheet, in its own window
            awaitText(sheet, "UP主:UpBeta")
            val shown = texts(sheet)
            // Checks the group order (负面体验 before 兴趣偏好) and that the partition and title reasons
            // are offered.
            assertTrue(shown.toString(), shown.indexOf("负面体验") < shown.indexOf("兴趣偏好") && "分区:音乐" in shown && "标题党/封面党" in shown)
            click(sheet, "UP主:UpBeta")
            repeat(50) { if ("Esports final highlights" in texts(root)) idle() } // the uploader's other video leaves too
            assertFalse(texts(root).toString(), texts(root).any { it == "Piano cover of a song" || it == "Esports final highlights" })
            repeat(50) { if (runBlocking { dao.findByMid(2002) } == null) idle() }
            // Blocking by the uploader's reason stores mid 2002 as a blocked uploader too.
            assertTrue(runBlocking { dao.findByMid(2002) } != null)
        } finally {
            runBlocking { dao.deleteByMid(2002); SettingsManager.setContentSourceMode(context, ContentSourceMode.WEB) }
        }
    }

    @Test
    fun aRulePluginInstalledFromThePluginPageHidesItsCardsOnTheNextRefreshAndCountsThem() {
        val context = signedOutPastTheFirstRunPages()
        // init comes before removePlugin, and removing any earlier copy means the import below
        // installs it afresh.
        PluginInstaller.init(context)
        PluginInstaller.removePlugin("no-up")
        // A feed-type plug-in whose one rule matches cards whose owner equals UpBeta, written to a
        // temp file and imported by its file URI.
        val rule = File.createTempFile("plugin", ".json").apply {
            writeText("""{"id":"no-up","name":"No UpBeta","author":"me","type":"feed","rules":[{"field":"owner","op":"eq","value":"UpBeta"}]}""")
        }
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        val activity = controller.get()
        val root = activity.window.decorView
        try {
            awaitText(root, "Piano cover of a song") // by UpBeta
            // Opens settings, its section, the plug-in page, and last the link field.
            for (label in listOf("设置", "内容与播放", "插件", "插件链接 (http/https/file)")) click(root, label)
            // The field just clicked is the focused one with SetText; the file URI is typed into
            // it.
            nodes(root).first { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in it.config }
                .config[SemanticsActions.SetText].action?.invoke(AnnotatedString(rule.toURI().toString()))
            idle()
            click(root, "导入插件")
            awaitText(root, "已安装：No UpBeta")
            // Each back is followed by an idle, so the pages close one by one before the feed is
            // awaited.
            repeat(3) { activity.onBackPressedDispatcher.onBackPressed(); idle() }
            awaitText(root, "Esports final highlights") // the feed loaded before the install keeps its cards
            drag(controller, 300f, 1200f) // pulled down, the feed loads again
            repeat(50) { if ("Piano cover of a song" in texts(root)) idle() }
            // Both UpBeta videos must be gone after the reload, the two cards the rule matches.
            assertFalse(texts(root).toString(), texts(root).any { it == "Piano cover of a song" || it == "Esports final highlights" })
            awaitText(root, "Cooking noodles at home") // UpAlpha's
            for (label in listOf("设置", "内容与播放", "插件")) click(root, label)
            awaitText(root, "已过滤 2 项") // the plug-in's row counts the two cards it hid
        } finally {
            // Removing the plug-in in finally keeps its rule out of later tests' feeds.
            PluginInstaller.removePlugin("no-up")
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h360dp-xhdpi") // a screen the feed overflows, so that it scrolls
    fun headerBrowsesAllPartitionsAndARefreshShowsItsToast() {
        val context = signedOutPastTheFirstRunPages()
        // Sets enabled in the easter_egg preferences; finally clears them again.
        context.getSharedPreferences("easter_egg", Context.MODE_PRIVATE).edit().putBoolean("enabled", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        try {
            val root = controller.get().window.decorView
            awaitText(root, "Piano cover of a song")

            // Three 10 000 px scrolls, each with a frame, take the feed down past its later pages;
            // the assert needs it over 200 px from the top.
            repeat(3) { scrollFeed(root, 10_000f); frame(root) } // down the feed, its later pages loaded
            assertTrue(feedScroll(root).toString(), feedScroll(root) > 200f)
            // from now on a load of the feed leaves the piano video out, so a refresh shows by its card leaving
            KeyValueStore.putString(context, FeedFilterRules.PLUGIN_ID, """{"banWordForRecommend":"piano"}""")
            // Enabled only after the feed has loaded, so the card stays until the next load.
            NativePlugin.FEED_FILTER.setEnabled(context, true)
            click(root, "首页") // down the feed, the bar's home tab takes it back to its top, with no refresh
            // Up to 100 rounds of 50 ms and a frame, while the feed scrolls back to its top.
            repeat(100) { if (feedScroll(root) > 0f) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); frame(root) } }
            assertEquals(0f, feedScroll(root))
            awaitText(root, "Piano cover of a song")
            click(root, "首页") // at the top, it refreshes the feed; the toast under the header tells it
            // The card leaving shows the feed loaded again with the ban word applied.
            repeat(200) { if ("Piano cover of a song" in texts(root)) frame(root) }
            assertFalse(texts(root).toString(), "Piano cover of a song" in texts(root))
            // Any of the refresh success messages counts as the toast.
            repeat(200) { if (texts(root).none { it in UiMessages.refreshSuccessMessages }) idle() }
            assertTrue(texts(root).toString(), texts(root).any { it in UiMessages.refreshSuccessMessages })

            click(root, "浏览全部分区")
            awaitTag(root, "partition")
            awaitText(root, "全站")
        } finally {
            // Clears both preference files written above, so the feed filter and the easter_egg
            // flag do not reach later tests.
            context.getSharedPreferences("plugin_store", Context.MODE_PRIVATE).edit().clear().commit()
            context.getSharedPreferences("easter_egg", Context.MODE_PRIVATE).edit().clear().commit()
            controller.pause().stop().destroy() // the page's compositions end with it, none left running into the next test
        }
    }

    @Test
    fun theAvatarOpensTheSideDrawerWhoseEntryOpensItsPage() {
        val context = signedOutPastTheFirstRunPages()
        // Signed in after the helper's sign-out, so the drawer shows the account's card.
        StandInRule.signIn()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        try {
            val root = controller.get().window.decorView
            awaitText(root, "Piano cover of a song")
            // The history row counts as shown only when its right edge is on screen; the closed
            // drawer's rows lie left of it.
            fun historyRowShown() = nodes(root).any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "历史记录" } == true &&
                node.boundsInWindow.right > 0f }
            assertFalse(historyRowShown()) // the drawer waits beside the screen
            click(root, "用户头像") // the header's avatar
            // Draws frames while the drawer opens, up to 100.
            repeat(100) { if (!historyRowShown()) frame(root) }
            assertTrue(historyRowShown())
            awaitText(root, "TestUser") // the account's card, and signed in its 退出登录
            click(root, "退出登录")
            awaitText(root, "未登录")
            // The token store must agree that the sign-out took effect, not only the drawer's
            // text.
            assertFalse(TokenManager.isLoggedIn)
            repeat(100) { if (historyRowShown()) frame(root) } // an entry closes the drawer
            click(root, "用户头像")
            // The drawer is opened again for its history entry, which opens the history page.
            repeat(100) { if (!historyRowShown()) frame(root) }
            click(root, "历史记录")
            awaitTag(root, "history")
        } finally {
            // Signs out in finally, after a failure too.
            StandInRule.signOut()
            controller.pause().stop().destroy()
        }
    }

    /**
     * The feed is the last vertically scrollable node with ScrollBy whose right edge is on screen.
     */
    private fun feedNode(view: View) =
        nodes(view).last { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null &&
            it.boundsInWindow.right > 0f } // not the closed side drawer's list beside the screen

    private fun scrollFeed(view: View, by: Float) {
        // Scrolls through the semantics action in pixels; a positive y scrolls down, a negative
        // one back up.
        feedNode(view).config[SemanticsActions.ScrollBy].action?.invoke(0f, by)
        idle()
    }

    /** How far the shown feed is scrolled from its top. */
    private fun feedScroll(view: View): Float = feedNode(view).config[SemanticsProperties.VerticalScrollAxisRange].value()

    /** Swipes the header's tab row (the shortest horizontal list shown) on, then back, until a tab shows [text]. */
    private fun swipeTabsTo(view: View, text: String) {
        // Up to 12 attempts: the first six swipe the row 150 px on and the last six 150 px back,
        // so tabs on either side of the shown ones are reached.
        repeat(12) { swipe ->
            if (text in texts(view)) return
            // The tab row is taken as the horizontally scrollable node on screen with the smallest
            // height.
            nodes(view).filter { it.config.getOrNull(SemanticsProperties.HorizontalScrollAxisRange) != null && it.boundsInWindow.right > 0f }
                .minBy { it.boundsInWindow.height }.config[SemanticsActions.ScrollBy].action?.invoke(if (swipe < 6) 150f else -150f, 0f)
            frame(view)
        }
        // Fails with all shown texts if 12 swipes did not bring the tab into view.
        assertTrue(texts(view).toString(), text in texts(view))
    }

    private fun awaitTag(view: View, tag: String) {
        // Matches a semantics test tag equal to the route name.
        fun shown() = nodes(view).any { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        // Up to 200 idle rounds; no frames are drawn, so only composed nodes count.
        repeat(200) { if (!shown()) idle() }
        assertTrue(tag, shown())
    }

    private fun idle() {
        // Five rounds of running the main looper's pending tasks, with 20 ms of real time between
        // them for work on other threads to post back.
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Idles and draws a frame (a lazy list lays out its rows as it is drawn). */
    private fun frame(view: View) {
        // Idles first, so the drawn frame shows the latest state.
        idle()
        // Both sizes are at least 1, since a bitmap cannot have a zero size, as a view not yet
        // laid out has; the bitmap is recycled once drawn.
        Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).let { view.draw(Canvas(it)); it.recycle() }
    }

    private fun awaitText(view: View, text: String) {
        // Up to 200 frames, and frames rather than idles, since a lazy list composes only the rows
        // it draws.
        repeat(200) {
            if (text !in texts(view)) frame(view)
        }
        assertTrue(texts(view).toString(), text in texts(view))
    }

    private fun click(view: View, text: String) {
        // A node shows the text if it or any descendant carries it as text or content description,
        // so a clickable wrapper matches by its label.
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true || node.children.any(::shows)
        fun nodes() = nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
        // Draws up to 100 frames while no clickable node shows the text.
        repeat(100) { if (nodes().isEmpty()) frame(view) } // the page that shows it may still be opening
        (nodes().firstOrNull() ?: error("no \"$text\" to click in ${texts(view)}")).config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    private fun nodes(view: View): List<SemanticsNode> {
        // Depth-first search of the view tree for the first view that is a ViewRootForTest, the
        // Compose view that owns the semantics tree.
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            if (!node.config.isClearingSemantics) node.children.forEach(::walk) // not the glass tab row's copy, which a reader never hears
        }
        // The unmerged tree keeps each text on its own node; a view tree with no Compose root
        // gives an empty list.
        find(view)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * Every Text value of every node, as plain strings, in pre-order.
     */
    private fun texts(view: View): List<String> = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
