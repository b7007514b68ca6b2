package com.android.purebilibili.feature.live

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import kotlinx.coroutines.runBlocking
import standin.ApiStandIn
import kotlinx.coroutines.flow.first
import unnamed.BilibiliApiRepository
import unnamed.SettingsKeys
import unnamed.SettingsManager
import com.android.purebilibili.feature.home.components.toAppNavigationSettings
import unnamed.saveLiveFavoriteTags
import unnamed.settingsDataStore
import unnamed.ReplyDanmakuRequest
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.android.purebilibili.MainActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The home page's live tab and the live-room route as the navigation opens them inside MainActivity. */
@RunWith(RobolectricTestRunner::class)
class LiveRoutesTest {
    /** A test that signs in leaves the account signed out, also when it fails. */
    @After
    fun signOutAfter() = StandInRule.signOut()

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the home page's vector icons draw into bitmaps
    @Config(qualifiers = "w360dp-h640dp-xhdpi") // the size the pages are laid out at, so the pager turns to the tab touched
    fun homesLiveTabListsTheRecommendedRoomsThroughTheTreesGridAndARoomOpens() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("home")
        pages.await("the home feed") { "Piano cover of a song" in pages.texts(pages.root(controller)) }
        pages.click(controller, "直播") // the home feed's 直播 tab: the tree's grid, its recommended rooms (none followed, signed out)
        // The room titles alone would also match signed in; the check that 关注的直播 is absent is what
        // ties this to the signed-out account.
        pages.await("the live tab's rooms") { pages.texts(pages.root(controller)).let { "推荐直播" in it && "Piano evening" in it && "关注的直播" !in it } }
        pages.click(controller, "Piano evening")
        // The room has opened once its send control and its streamer's name both show.
        pages.await("the room") { pages.texts(pages.root(controller)).let { "发个弹幕" in it && "UpBeta" in it } }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun theLiveListRouteListsAnAreasRoomsAndARoomOpens() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live_list")
        pages.await("the recommended rooms and the areas") { pages.texts(pages.root(controller)).let { "Cooking live" in it && "音乐" in it } }
        pages.click(controller, "音乐")
        // Requiring Cooking live to be gone shows that the list was replaced by the area's rooms,
        // not merely extended.
        pages.await("the area's rooms") { pages.texts(pages.root(controller)).let { "Piano evening" in it && "Cooking live" !in it } }
        pages.click(controller, "Piano evening")
        pages.await("the room") { pages.texts(pages.root(controller)).let { "发个弹幕" in it && "UpBeta" in it } }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the back arrow's and the star's vector icons draw into bitmaps
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theLiveAreaPageStoresAFavouriteAreaAndOpensItsRooms() {
        StandInRule.signOut()
        val app = RuntimeEnvironment.getApplication()
        // Starts with no favourite areas, so the chip counts below hold whatever an earlier run
        // left.
        runBlocking { saveLiveFavoriteTags(app, emptyList()) }
        // Reads the raw stored value of LIVE_FAVORITE_TAGS; a missing key and an empty value both
        // read as "".
        val stored = suspend { app.settingsDataStore.data.first()[SettingsKeys.LIVE_FAVORITE_TAGS].orEmpty() }
        val pages = SettingsPages(app)
        val controller = pages.open("live_area")
        // Waits until 音乐 shows exactly twice, as the await's label says: once among the areas and
        // once among their child areas.
        pages.await("the areas and their child areas") { pages.texts(pages.root(controller)).let { it.count { t -> t == "音乐" } == 2 && "美食" in it } }
        pages.click(controller, "编辑")
        pages.click(controller, "音乐") // the child area's chip, while editing: a favourite area now
        // The stored value must hold the quoted name "音乐" and nothing for 美食, so only the chip
        // clicked was saved.
        pages.awaitStored({ stored().let { "\"音乐\"" in it && "美食" !in it } }, true)
        // A third 音乐 chip appears once the favourite areas row shows it.
        pages.await("the favourite areas") { pages.texts(pages.root(controller)).count { it == "音乐" } == 3 }
        pages.clickAnywhere(controller, "移除常用标签") // the favourite's star takes it off
        // Removing the only favourite must leave the stored value reading as empty.
        pages.awaitStored(stored, "")
        pages.click(controller, "音乐")
        pages.awaitStored({ "\"音乐\"" in stored() }, true)
        // Only after 完成 does a click on 音乐 open its rooms instead of toggling it as a favourite.
        pages.click(controller, "完成")
        pages.await("the favourite areas") { pages.texts(pages.root(controller)).count { it == "音乐" } == 3 }
        pages.click(controller, "音乐") // the favourite area opens its rooms
        // The absence of 编辑 shows that the area's rooms page has replaced the area page.
        pages.await("the area's rooms") { pages.texts(pages.root(controller)).let { "Piano evening" in it && "Cooking live" !in it && "编辑" !in it } }
        pages.click(controller, "Piano evening")
        pages.await("the room") { pages.texts(pages.root(controller)).let { "发个弹幕" in it && "UpBeta" in it } }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun theLiveSearchPageCountsTheRoomsAndStreamersFoundAndARoomOpens() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live_search")
        // Before a search the tab labels end in a space with no count, and the text must match
        // exactly.
        pages.await("the page's tabs") { pages.texts(pages.root(controller)).let { "正在直播 " in it && "主播 " in it } }
        // Depth first: a node that takes SetText is returned itself, otherwise the first match
        // among its children, so this finds the first text field in the tree.
        fun field(node: SemanticsNode): SemanticsNode? = node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::field)
        // Sets the query through the field's semantics action rather than through key events.
        field(pages.root(controller))!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("cooking"))
        pages.idle()
        pages.click(controller, "搜索")
        // After the search each tab label carries its count: one room and one streamer for
        // "cooking".
        pages.await("the tabs' counts and the room") { pages.texts(pages.root(controller)).let { "正在直播 1" in it && "主播 1" in it && "Cooking live" in it } }
        pages.click(controller, "Cooking live")
        pages.await("the room") { pages.texts(pages.root(controller)).let { "发个弹幕" in it && "UpAlpha" in it } }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // home's and the bar's vector icons draw into bitmaps
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun theBarsLiveTabOpensTheLiveListWhoseEntriesOpenAnAreasPageAndTheLiveSearch() {
        StandInRule.signOut()
        val app = RuntimeEnvironment.getApplication()
        val pages = SettingsPages(app)
        // Written with commit, so the flags are on disk before MainActivity starts. This test
        // builds the activity itself instead of using pages.open.
        app.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        // setup takes the activity through create, start and resume.
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
        fun texts() = pages.texts(pages.root(home))
        // Back goes through the activity's OnBackPressedDispatcher, then idles so the navigation
        // settles.
        fun back() { home.get().onBackPressedDispatcher.onBackPressed(); pages.idle() }
        // the last control showing 直播: home's feed has a tab of rooms by that name, composed before the bar and the pages over home
        fun clickable(node: SemanticsNode): List<SemanticsNode> = node.children.flatMap(::clickable) +
            listOfNotNull(node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && pages.hasText(it, "直播") })
        // Invokes the OnClick action directly instead of a touch.
        fun clickLive() { clickable(pages.root(home)).last().config[SemanticsActions.OnClick].action!!.invoke(); pages.idle() }
        pages.await("the recommend feed", 60_000) { "Piano cover of a song" in texts() }
        // 直播 joins the bar in its settings (five tabs at most: 听视频 leaves it)
        for (label in listOf("设置", "外观与交互", "底栏设置")) pages.await(label, 60_000) { pages.runCatching { clickAnywhere(home, label) }.isSuccess }
        // Reads the ordered visible tab ids from the settings data store, as the bar settings
        // saved them.
        val tabs = suspend { SettingsManager.getSettingsDataStore(app).data.first().toAppNavigationSettings().orderedVisibleTabIds }
        pages.click(home, "听视频")
        // Taking 听视频 off leaves four tabs, in this order.
        pages.awaitStored(tabs, listOf("HOME", "DYNAMIC", "HISTORY", "PROFILE"))
        // Children are searched first, so the innermost toggleable node labelled 直播 is found.
        fun liveSwitch(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::liveSwitch)
            ?: node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && pages.hasText(it, "直播") }
        // The switch counts as enabled when it carries no Disabled property; a missing switch
        // gives null and keeps the wait going.
        pages.await("直播's switch enabled") { liveSwitch(pages.root(home))?.config?.contains(SemanticsProperties.Disabled) == false }
        clickLive()
        // LIVE is appended after the existing four.
        pages.awaitStored(tabs, listOf("HOME", "DYNAMIC", "HISTORY", "PROFILE", "LIVE"))
        // Three backs close the three settings pages opened above.
        repeat(3) { back() }
        // Two 直播 texts: the feed's tab and the bar's new tab.
        pages.await("home's bar with 直播") { texts().count { it == "直播" } == 2 }
        clickLive() // the bar's tab
        pages.await("the live list") { texts().let { "全部分区" in it && "Cooking live" in it } }
        pages.click(home, "全部分区")
        pages.await("the area page") { texts().let { "编辑" in it && "美食" in it } }
        pages.click(home, "音乐") // the child area's chip opens the area's page, its chip marked
        pages.await("the area's page") { texts().let { "Piano evening" in it && "Cooking live" !in it && "编辑" !in it } }
        // && binds tighter than ||: a node counts when it is both selected and labelled 音乐, or
        // when any descendant counts.
        fun selected(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Selected) == true && pages.hasText(node, "音乐") || node.children.any(::selected)
        assertTrue(selected(pages.root(home)))
        pages.click(home, "Piano evening")
        pages.await("the room") { texts().let { "发个弹幕" in it && "UpBeta" in it } }
        repeat(3) { back() } // home, on the bar's tab it was left on
        pages.await("the live list again") { "全部分区" in texts() }
        pages.click(home, "搜索")
        pages.await("the live search") { texts().let { "正在直播 " in it && "主播 " in it } }
        home.pause().stop().destroy()
        pages.idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the back arrow's vector icon draws into a bitmap
    fun signedInTheLiveListsFollowedRoomsOpenTheirPageAndARoom() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live_list")
        // Followed rooms come from a separate request, so this wait allows 30 seconds.
        pages.await("the followed rooms on air", 30_000) { "关注的直播" in pages.texts(pages.root(controller)) }
        pages.click(controller, "关注的直播")
        // the followed rooms' page: UpAlpha's room alone (the recommended ones are the list's)
        pages.await("the followed rooms' page") { pages.texts(pages.root(controller)).let { "Cooking live" in it && "Piano evening" !in it && "全部分区" !in it } }
        pages.click(controller, "Cooking live")
        pages.await("the room") { pages.texts(pages.root(controller)).let { "发个弹幕" in it && "UpAlpha" in it } }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun signedInTheLiveTabListsTheFollowedRoomsOnAirAboveTheRecommended() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("home")
        pages.await("the home feed") { "Piano cover of a song" in pages.texts(pages.root(controller)) }
        pages.click(controller, "直播")
        // UpAlpha, whom the account follows, is on air: the room shows under 关注的直播 and again among the recommended
        pages.await("the followed rooms", 30_000) { pages.texts(pages.root(controller)).let { it.indexOf("关注的直播") in 0 until it.indexOf("推荐直播") && it.count { t -> t == "Cooking live" } == 2 } }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun liveRoomRouteShowsTheRoomsTitle() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        // The route's title and uname are empty, so the title and streamer shown come from the
        // room's own data; room 21 is expected to show Cooking live.
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        // Up to 100 idles with no failure of its own; the assertion below fails with the texts
        // seen.
        repeat(100) { if ("Cooking live" !in pages.texts(pages.root(controller))) pages.idle() }
        val texts = pages.texts(pages.root(controller))
        assertTrue(texts.toString(), "Cooking live" in texts && "UpAlpha" in texts && "发个弹幕" in texts)
        controller.pause().stop().destroy() // leaves no frame pending for the next test's Compose
        pages.idle()
    }

    @Test
    fun theRoomsDanmakuSettingsDialogTurnsTheDanmakuOff() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        // 弹幕:开 is the control's label while the danmaku is on; 弹幕:关 after the toggle.
        pages.await("the room's controls") { "弹幕:开" in pages.texts(pages.root(controller)) }
        pages.click(controller, "弹幕设置") // the control opens the tree's dialog
        // dialog() yields null while no dialog is open, which keeps the wait going.
        pages.await("the dialog") { pages.dialog()?.let { "互动区" in pages.texts(it) && "弹幕显示" in pages.texts(it) } == true }
        pages.click(pages.dialog()!!, "弹幕显示")
        pages.await("the danmaku off") { "弹幕:关" in pages.texts(pages.root(controller)) }
        pages.click(pages.dialog()!!, "完成")
        pages.await("the dialog closed") { pages.dialog() == null }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun theRoomsInfoDialogShowsTheRoomsPlayback() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        pages.await("the room's controls") { "Cooking live" in pages.texts(pages.root(controller)) }
        pages.click(controller, "设置")
        pages.click(controller, "信息") // the tree's info body: the room by its real id, its title, quality and address
        pages.await("the info dialog") {
            // The address must carry the room's real id and quality 10000, the one the room is
            // expected to open at as 原画.
            pages.dialog()?.let { pages.texts(it) }?.let { "7001" in it && "Cooking live" in it && "原画" in it && it.any { t -> "/media/live/7001_10000.flv" in t } } == true
        }
        pages.click(pages.dialog()!!, "关闭")
        pages.await("the dialog closed") { pages.dialog() == null }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun theRoomPlaysItsStreamAtTheQualityChosen() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        // Depth-first search of the view tree for the first PlayerView.
        fun find(view: View): PlayerView? = view as? PlayerView ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull(::find)
        // played: ready, or already at the end of the stand-in's one-second stream (room 21's real id is 7001)
        fun played(qn: Int): Boolean {
            // the player's clock is the main looper's: let it run
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // No PlayerView yet reads as not played, so the await keeps polling.
            val player = find(controller.get().window.decorView)?.player ?: return false
            // STATE_READY and STATE_ENDED both pass the >= check. The media item's uri must name
            // the quality asked for, so a stale stream from the earlier quality fails.
            return player.playerError == null && player.playbackState >= Player.STATE_READY &&
                player.currentMediaItem?.localConfiguration?.uri?.toString()?.contains("/media/live/7001_$qn.flv") == true
        }
        // The room opens at quality 10000.
        pages.await("the stream at its best quality") { played(10000) }
        pages.click(controller, "画质") // the tree's room controls open the qualities
        pages.click(controller, "高清")
        // The test expects 高清 to switch the stream to qn 150.
        pages.await("the stream at the chosen quality") { played(150) }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun aLikeInTheRoomCountsWhenSignedInAndIsRefusedSignedOut() {
        StandInRule.signOut()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        fun await(text: String) {
            // Up to 100 idles, then an assertion that prints the texts seen.
            repeat(100) { if (text !in pages.texts(pages.root(controller))) pages.idle() }
            assertTrue(pages.texts(pages.root(controller)).toString(), text in pages.texts(pages.root(controller)))
        }
        await("点赞")
        pages.click(controller, "点赞")
        // Signed out, the like is refused and the site's message shows.
        await("账号未登录")
        StandInRule.signIn()
        pages.click(controller, "点赞")
        // Signed in within the same room, without reopening it, the like is counted.
        await("点赞 1")
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun aDanmakuSentArrivesOverTheRoomsConnectionAndABlockWordHidesIt() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        fun shown(text: String) = pages.texts(pages.root(controller)).any { text in it }
        fun type(text: String, root: SemanticsNode = pages.root(controller)) {
            fun field(node: SemanticsNode): SemanticsNode? =
                node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::field)
            checkNotNull(field(root)).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            pages.idle()
        }
        // A suffix of 0 to 999999 taken from nanoTime keeps this run's block word and danmaku
        // apart from those an earlier run left on the server.
        val word = "w" + System.nanoTime() % 1_000_000
        // Per the await's label, 人气 42 is the sign that the room's danmaku connection is up.
        pages.await("the room's danmaku connection") { shown("人气 42") }
        // the send control opens the send sheet, its text held to the viewer's length in the room
        pages.click(controller, "发个弹幕")
        pages.await("the send sheet") { pages.dialog()?.let { "0/20" in pages.texts(it) } == true }
        type("x".repeat(21), pages.dialog()!!) // past the viewer's 20 characters: refused whole
        // The counter still reads 0/20, so text over the limit is rejected whole rather than cut
        // to 20 characters.
        assertTrue("0/20" in pages.texts(pages.dialog()!!))
        type("hot $word soup", pages.dialog()!!)
        pages.click(pages.dialog()!!, "发送")
        // it reaches the list only through the danmaku connection (the history was read before it was sent)
        pages.await("the danmaku over the connection") { shown("TestUser: hot $word soup") }
        // With no root given, the word goes into the first text field in the page's tree.
        type(word)
        pages.click(controller, "加入屏蔽词")
        // the room's list hides it (over the picture a line passes by on its own)
        pages.await("the block word hides it") { !shown("TestUser: hot $word soup") && shown("已加入屏蔽词") }
        // Removes the block word from the account so that it hides nothing in later tests.
        runBlocking { NetworkModule.api.deleteLiveShieldKeyword(word, ApiStandIn.CSRF, ApiStandIn.CSRF) }
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sender's space draws vector icons
    fun aDanmakuShowsAsTheTreesBubbleWhoseMenuCopiesItAndOpensTheSendersSpace() {
        StandInRule.signIn()
        val text = "menu " + System.nanoTime() % 1_000_000
        // Sent through the repository before the room opens, so the room's danmaku history already
        // holds it; getOrThrow fails the test if the send was refused.
        runBlocking { BilibiliApiRepository.sendMessage(ReplyDanmakuRequest(7001, text)) }.getOrThrow()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        pages.await("the room's last danmaku as the tree's bubble") { "TestUser: $text" in pages.texts(pages.root(controller)) }
        pages.click(controller, "TestUser: $text") // a touch opens the bubble's menu
        pages.click(controller, "复制弹幕")
        // The clipboard gets only the danmaku's text, without the "TestUser: " prefix shown in the
        // bubble.
        assertEquals(text, controller.get().getSystemService(ClipboardManager::class.java)!!.primaryClip?.getItemAt(0)?.text?.toString())
        assertTrue("去TA的个人空间" !in pages.texts(pages.root(controller))) // an entry closes the menu
        pages.click(controller, "TestUser: $text")
        pages.click(controller, "去TA的个人空间")
        // Per the test's name, the sender's space opens on route space/1001.
        pages.awaitTag(controller, "space/1001")
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun theChatMenuReportsAnothersDanmakuForTheReasonChosen() {
        StandInRule.signIn()
        val text = "spam " + System.nanoTime() % 1_000_000
        // Seconds, as check_info carries them; the report must echo this ts back.
        val ts = System.currentTimeMillis() / 1000
        // Added straight into the server's danmaku list for room 7001, as UpBeta with uid 2002, so
        // it is another user's danmaku.
        StandInRule.server.roomDanmaku.getOrPut(7001L) { ArrayList() }.add(mapOf("text" to text, "uid" to 2002L, "nickname" to "UpBeta",
            "isadmin" to 0, "guard_level" to 0, "user_level" to listOf(3), "medal" to listOf<Any>(), "check_info" to mapOf("ts" to ts, "ct" to "c")))
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        pages.await("another's danmaku in the chat section") { "UpBeta: $text" in pages.texts(pages.root(controller)) }
        pages.click(controller, "UpBeta: $text")
        pages.click(controller, "举报选中弹幕") // the report dialog, its reasons
        pages.await("the report dialog") { pages.dialog()?.let { "举报弹幕" in pages.texts(it) } == true }
        pages.click(pages.dialog()!!, "刷屏")
        pages.await("the report made") { "举报成功" in pages.texts(pages.root(controller)) }
        // The server records a report as room/ts/text/reason, and exactly one matches this run's
        // text.
        assertEquals(listOf("7001/$ts/$text/刷屏"), StandInRule.server.liveReports.filter { text in it })
        controller.pause().stop().destroy()
        pages.idle()
    }

    @Test
    fun theChatSectionUnfollowsTheStreamerAndFollowsAgain() {
        StandInRule.signIn()
        val pages = SettingsPages(RuntimeEnvironment.getApplication())
        val controller = pages.open("live/21?title=&uname=&site=bilibili")
        // Reads the relation to uid 2001 straight from the API, independent of the screen.
        fun attribute() = runBlocking { NetworkModule.api.getRelation(2001) }.data?.attribute
        // the stand-in's viewer follows the cooking room's streamer: 已关注 unfollows, 关注 follows again
        pages.await("the chat section's 已关注") { "已关注" in pages.texts(pages.root(controller)) }
        pages.click(controller, "已关注")
        // List membership is exact equality, so 已关注 does not count as 关注 here; the plain 关注 label
        // must show.
        pages.await("unfollowed") { "关注" in pages.texts(pages.root(controller)) }
        // The attribute is 0 once unfollowed and 2 once followed again.
        assertEquals(0, attribute())
        pages.click(controller, "关注")
        pages.await("followed again") { "已关注" in pages.texts(pages.root(controller)) }
        assertEquals(2, attribute())
        controller.pause().stop().destroy()
        pages.idle()
    }
}
