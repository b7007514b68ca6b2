/*
 * Launches MainActivity under Robolectric with native graphics on a 360x640dp screen and reads the
 * Compose semantics tree to check what the home entry draws. One test starts from the main_host
 * pending route, waits for a feed card and clicks it to reach its video route. The other opens the
 * profile tab, pushes login, presses back and expects the profile tab rather than the feed. Every
 * check goes through nodes, which finds the ViewRootForTest under the decor view and flattens its
 * unmerged semantics tree. frame forces a draw between polls so composition and layout keep
 * advancing.
 */
package com.android.purebilibili.navigation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The tree's home entry (HomeScreenContent) draws home for both its keys, and a card it shows opens its video; back to home shows the tab left. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeEntryTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Signs out, touches the server, builds SettingsPages and writes the welcome and disclaimer
     * flags, all before setup. commit writes synchronously, so the flags are stored before the
     * activity is created.
     */
    private fun start(intent: Intent): ActivityController<MainActivity> {
        StandInRule.signOut()
        StandInRule.server
        SettingsPages(context)
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    @Test
    fun theMainHostsKeyOpensHomeThroughTheEntryWhoseCardOpensItsVideo() {
        val controller = start(Intent(context, MainActivity::class.java).putExtra("pending_navigation_route", "main_host"))
        val root = controller.get().window.decorView
        awaitTag(root, "main_host") // the entry's kind 1 on top of home's kind 0
        awaitText(root, "Piano cover of a song")
        click(root, "Piano cover of a song")
        // Matched as a prefix, so only the bvid, cid and empty cover at the start of the tag need
        // to agree.
        awaitTag(root, "video/BV1Ab411c7A2?cid=5002&cover=", prefix = true)
        controller.pause().stop().destroy()
    }

    @Test
    fun backFromAPagePushedFromTheProfileTabShowsThatTabAgain() {
        val controller = start(Intent(context, MainActivity::class.java))
        val root = controller.get().window.decorView
        awaitText(root, "Piano cover of a song")
        click(root, "我的")
        awaitText(root, "未登录")
        click(root, "登录")
        awaitTag(root, "login")
        // Back goes through the activity's OnBackPressedDispatcher, not through a key event.
        controller.get().onBackPressedDispatcher.onBackPressed()
        awaitTag(root, "home")
        awaitText(root, "登录") // the profile's button, not the home feed
        // The feed card's text must be gone, showing the main pager still sits on the profile tab.
        assertFalse("Piano cover of a song" in texts(root))
        controller.pause().stop().destroy()
    }

    /**
     * Five rounds of idling the main looper, each followed by a 20 ms sleep, so work posted from
     * other threads has time to arrive and run.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    /**
     * Draws the view into a throwaway ARGB_8888 bitmap after idling. coerceAtLeast(1) keeps
     * createBitmap from rejecting a zero size before layout has measured the view.
     */
    private fun frame(view: View) {
        idle()
        Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).let { view.draw(Canvas(it)); it.recycle() }
    }

    /**
     * Frames up to 200 times until some node's TestTag equals tag, or starts with it when prefix
     * is set, then asserts with the tag as the message. Each frame sleeps at least 100 ms, so the
     * wait can run about 20 s.
     */
    private fun awaitTag(view: View, tag: String, prefix: Boolean = false) {
        fun shown() = nodes(view).any { node -> node.config.getOrNull(SemanticsProperties.TestTag)?.let { if (prefix) it.startsWith(tag) else it == tag } == true }
        repeat(200) { if (!shown()) frame(view) }
        assertTrue(tag, shown())
    }

    private fun awaitText(view: View, text: String) {
        // Same polling as awaitTag, skipping the frame once the text appears; the failure message
        // lists every text found.
        repeat(200) { if (text !in texts(view)) frame(view) }
        assertTrue(texts(view).toString(), text in texts(view))
    }

    /**
     * Clicks the first clickable node whose own text or any descendant's text equals text, since a
     * card's label may sit in a child node. first throws NoSuchElementException when nothing
     * matches.
     */
    private fun click(view: View, text: String) {
        fun shows(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any(::shows)
        // The OnClick action is invoked directly through semantics, bypassing touch input; idle
        // then lets the navigation it triggers run.
        nodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }.config[SemanticsActions.OnClick].action?.invoke()
        idle()
    }

    /**
     * Returns an empty list when no ViewRootForTest sits under view, so the await helpers keep
     * polling instead of failing.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        fun find(v: View): ViewRootForTest? = v as? ViewRootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { out += node; node.children.forEach(::walk) }
        // The unmerged tree keeps each text on its own node, which the descendant search in click
        // and the flattening in texts both rely on.
        find(view)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * A node may carry several Text entries, and each one becomes its own string.
     */
    private fun texts(view: View): List<String> = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
