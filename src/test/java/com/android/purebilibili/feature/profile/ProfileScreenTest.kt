package com.android.purebilibili.feature.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import unnamed.TokenManager
import unnamed.SettingsManager
import unnamed.PlaybackOrder

/** The profile page as the navigation opens it: the account and its counts, its favourite folders and own videos (the tree's loaders), an entry opening its page, logout, a guest's 登录; the liked videos from its entry; the splash wallpaper from its 换壁纸. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileScreenTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())
    /**
     * Set when a test opens a page; lateinit, so restore destroys it only if the test got that
     * far.
     */
    private lateinit var controller: ActivityController<MainActivity>

    /** The stand-in's media lasts a second: a video page opened here stays on its video. */
    @Before
    fun stopAfterCurrent() {
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.STOP_AFTER_CURRENT) }
    }

    @After
    fun restore() {
        runBlocking { SettingsManager.setPlaybackOrder(RuntimeEnvironment.getApplication(), PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
        if (::controller.isInitialized) controller.pause().stop().destroy()
        pages.idle()
        // The logout test leaves the account signed out; signing in here keeps later tests
        // independent of run order.
        StandInRule.signIn()
    }

    private fun texts() = pages.texts(pages.root(controller))

    private fun await(text: String) {
        // A twenty-second wall-clock limit; on timeout check throws with the texts then shown.
        val deadline = System.currentTimeMillis() + 20_000
        while (text !in texts()) {
            check(System.currentTimeMillis() < deadline) { "$text never shown: ${texts()}" }
            pages.idle()
        }
    }

    @Test
    fun profileShowsTheAccountOpensItsEntriesAndLogsOut() {
        StandInRule.signIn()
        controller = pages.open("profile")
        await("TestUser")
        // the account's balance as the stand-in holds it: tests run before this one may have given coins
        val coins = runBlocking { NetworkModule.api.getNavInfo().data!!.money }.toLong()
        // Level and coin count share one text node, with four spaces between them, so the whole
        // string is matched.
        assertTrue(texts().containsAll(listOf("LV4    硬币 $coins", "关注", "粉丝", "动态")))
        await("the test account") // the sign, from the member account
        // the header's action through the tree's body (ProfileScreenContent2 hands its 27 arguments on by position)
        pages.click(controller, "设置")
        pages.awaitTag(controller, "settings")
        controller.pause().stop().destroy()

        controller = pages.open("profile")
        await("TestUser")
        pages.click(controller, "稍后再看")
        pages.awaitTag(controller, "watch_later")
        controller.pause().stop().destroy()

        controller = pages.open("profile")
        await("TestUser")
        pages.click(controller, "退出登录")
        await("未登录")
        assertFalse(TokenManager.isLoggedIn)
        assertEquals(-101, runBlocking { NetworkModule.api.getNavInfo() }.code)
        pages.click(controller, "登录")
        pages.awaitTag(controller, "login")
    }

    @Test
    fun favouriteFoldersLoadedAlongsideTheAccountOpenTheFavourites() {
        StandInRule.signIn()
        controller = pages.open("profile")
        await("TestUser")
        val deadline = System.currentTimeMillis() + 20_000
        // Folder rows read as a name, a middle dot, then a count, so they are matched by prefix;
        // the loop idles until the Recipes row has loaded.
        while (texts().none { it.startsWith("Recipes · ") }) {
            check(System.currentTimeMillis() < deadline) { "no folder row: ${texts()}" }
            pages.idle()
        }
        assertTrue(texts().any { it.startsWith("默认收藏夹 · ") })
        // Clicks the row by its full text, whatever count follows the dot.
        pages.click(controller, texts().first { it.startsWith("Recipes · ") })
        pages.awaitTag(controller, "favorite")
    }

    @Test
    fun theAccountsOwnVideosListOnItsProfileAndOpen() {
        StandInRule.signIn()
        controller = pages.open("profile")
        await("我的投稿 1") // its upload in review, which only its own space lists
        assertTrue(texts().containsAll(listOf("My first upload", "0播放")))
        pages.click(controller, "My first upload")
        // The route tag carries the video id, cid 0 and an empty cover, as the click built it.
        pages.awaitTag(controller, "video/BV1Ab411c7A5?cid=0&cover=")
    }

    @Test
    fun likedVideosListFromTheProfile() {
        StandInRule.signIn()
        // Likes video 102 first so the liked list has one entry; the finally block unlikes it so
        // later tests see the account unchanged.
        runBlocking { ActionRepository.likeVideo(102, true) }
        try {
            controller = pages.open("profile")
            await("TestUser")
            pages.click(controller, "我的点赞")
            pages.awaitTag(controller, "liked_videos")
            await("Piano cover of a song")
            assertEquals(listOf("Piano cover of a song"), texts().filter { it == "Piano cover of a song" || it.startsWith("Cooking") })
        } finally {
            runBlocking { ActionRepository.likeVideo(102, false) }
        }
    }

    /** Clicks the first control matching [matches] under [root]. */
    private fun clickWhere(root: SemanticsNode, matches: (SemanticsNode) -> Boolean) {
        // Searches depth first, parent before children, and returns the first clickable node that
        // matches, so a matching container wins over matching controls inside it.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && matches(it) } ?: node.children.firstNotNullOfOrNull(::find)
        // Throws with the visible texts if nothing matches; otherwise invokes OnClick directly and
        // idles so the result composes.
        checkNotNull(find(root)) { "no such control in ${pages.texts(root)}" }.config[SemanticsActions.OnClick].action!!.invoke()
        pages.idle()
    }

    /**
     * Gathers the content descriptions of the node and all its descendants, so a button is found
     * by the description of an icon inside it.
     */
    private fun described(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap(::described)

    @Test
    fun wallpaperIconPicksAnImageAndStoresItAsTheSplashWallpaper() {
        StandInRule.signIn()
        controller = pages.open("profile")
        await("TestUser")
        clickWhere(pages.root(controller)) { "换壁纸" in described(it) }
        // The sheet is a separate dialog window, so its texts are read from pages.dialog(), not
        // from the activity's root.
        pages.await("the splash wallpaper sheet") { pages.dialog()?.let { "从相册选择" in pages.texts(it) } == true }
        assertTrue(pages.texts(pages.dialog()!!).containsAll(listOf("选择开屏壁纸", "设为开屏")))
        pages.click(pages.dialog()!!, "从相册选择")
        // the system's picker answers with an image
        val picked = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picked.intent.action)
        // A small file in filesDir; the next steps match its URI and its name, sea.jpg.
        val image = File(RuntimeEnvironment.getApplication().filesDir, "sea.jpg").apply { writeBytes(ByteArray(16)) }
        // Hands the activity an OK result carrying the file's URI, as a picker would.
        shadowOf(controller.get()).receiveResult(picked.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        // the picked image's adjustment sheet opens; its confirm (the unlabelled check) saves it
        pages.await("the adjustment sheet") { pages.dialog()?.let { "sea.jpg" in pages.texts(it) } == true }
        // The confirm is the Button-role node with no content description anywhere under it.
        clickWhere(pages.dialog()!!) { it.config.getOrNull(SemanticsProperties.Role) == Role.Button && described(it).isEmpty() }
        val splash = RuntimeEnvironment.getApplication().getSharedPreferences("splash_prefs", Context.MODE_PRIVATE)
        // Saving runs asynchronously, so this waits until splash_prefs holds the picked URI and a
        // tablet alignment.
        pages.await("the stored splash wallpaper") { splash.getString("wallpaper_uri", null) == Uri.fromFile(image).toString() && splash.contains("alignment_tablet") }
        assertTrue(splash.getBoolean("enabled", false))
        assertFalse(splash.getBoolean("random_enabled", true))
        assertEquals("开屏壁纸设置成功", ShadowToast.getTextOfLatestToast())
        // The sheet must be gone both from the activity's texts and from any dialog still open.
        pages.await("the sheet closed") { "选择开屏壁纸" !in texts() && pages.dialog()?.let { "选择开屏壁纸" in pages.texts(it) } != true }
    }
}
