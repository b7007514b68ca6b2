package com.android.purebilibili.feature.video.ui.overlay

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import unnamed.MainActivityAction
import unnamed.MiniPlayerManager
import unnamed.PipMode
import unnamed.SettingsKeys

/**
 * The app as MainActivity hosts it: a video left for home plays on in the mini player window
 * (where the setting has it), whose buttons expand it back to its page, close it, or send it to
 * picture-in-picture; leaving the app enters picture-in-picture as MainActivity decides.
 */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerOverlayTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)
    private val manager = MiniPlayerManager.getInstance(context)

    private fun until(what: String, check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!check()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
            pages.idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** The screen's semantics after a layout pass (not drawn: the player's view draws nothing in this graphics mode). */
    private fun root(controller: ActivityController<MainActivity>): SemanticsNode {
        val decor = controller.get().window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 720, 1280)
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(decor)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /** The clickable node labelled [label] (a control's content description), if shown. */
    private fun control(controller: ActivityController<MainActivity>, label: String): SemanticsNode? {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { n -> n.config.getOrNull(SemanticsActions.OnClick) != null &&
                (n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
                    n.children.any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }) }
        return find(root(controller))
    }

    private fun press(controller: ActivityController<MainActivity>, label: String) {
        checkNotNull(control(controller, label)) { "no $label" }.config[SemanticsActions.OnClick].action!!.invoke()
        pages.idle()
    }

    private fun videoShown(controller: ActivityController<MainActivity>): Boolean {
        fun find(node: SemanticsNode): Boolean =
            node.config.getOrNull(SemanticsProperties.TestTag)?.startsWith("video/BV1Ab411c7A1") == true || node.children.any(::find)
        return find(root(controller))
    }

    /** Opens the video as a link would, waits for it to play, and goes back home. */
    private fun playThenLeaveForHome(mode: PipMode): ActivityController<MainActivity> {
        runBlocking { SettingsKeys.setPipMode(context, mode) }
        StandInRule.server
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        val intent = Intent(context, MainActivity::class.java).putExtra("pending_navigation_route", "video/BV1Ab411c7A1?cid=0&cover=")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        until("the video playing") { manager.getPlayer()?.isPlaying == true }
        controller.get().onBackPressedDispatcher.onBackPressed()
        pages.idle()
        return controller
    }

    private fun finish(controller: ActivityController<MainActivity>) {
        manager.releasePlayer()
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun leftVideoPlaysOnInTheWindowWhichExpandsToItsPageAndCloses() {
        val controller = playThenLeaveForHome(PipMode.IN_APP_ONLY)
        val player = manager.getPlayer()
        until("the mini player window") { control(controller, "关闭小窗") != null }
        assertTrue(player!!.isPlaying && pages.hasText(root(controller), "Cooking noodles at home"))
        // Only the in-app window is set: no picture-in-picture button, and leaving the app enters none.
        assertNull(control(controller, "画中画"))
        controller.userLeaving()
        assertFalse(controller.get().isInPictureInPictureMode)

        press(controller, "展开")
        until("the video's page") { videoShown(controller) && manager.getPlayer()?.isPlaying == true }
        assertFalse(manager.isMiniPlayerVisible())

        finish(controller)

        // Left again, the window's close ends the video.
        val again = playThenLeaveForHome(PipMode.IN_APP_ONLY)
        until("the window again") { control(again, "关闭小窗") != null }
        press(again, "关闭小窗")
        until("the window closed") { control(again, "关闭小窗") == null }
        assertNull(manager.currentPlayer)
        finish(again)
    }

    @Test
    fun withSystemPipTheWindowAndLeavingTheAppEnterPictureInPicture() {
        val controller = playThenLeaveForHome(PipMode.IN_APP_AND_SYSTEM_PIP)
        until("the mini player window") { control(controller, "画中画") != null }
        press(controller, "画中画")
        assertTrue(controller.get().isInPictureInPictureMode)
        // In picture-in-picture the app shows the player alone, without the window's controls.
        controller.get().onPictureInPictureModeChanged(true, Configuration())
        pages.idle()
        assertTrue(controller.get().isInPipMode())
        assertNull(control(controller, "关闭小窗"))
        assertSame(controller.get().miniPlayerManager.currentPlayer(), manager.currentPlayer)
        finish(controller)

        // Leaving the app with the window shown enters it too; from the video page itself (no window) it does not.
        val again = playThenLeaveForHome(PipMode.IN_APP_AND_SYSTEM_PIP)
        until("the mini player window") { control(again, "画中画") != null }
        again.userLeaving()
        assertTrue(again.get().isInPictureInPictureMode)
        finish(again)
        val onPage = Robolectric.buildActivity(MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("pending_navigation_route", "video/BV1Ab411c7A1?cid=0&cover=")).setup()
        until("the video playing") { manager.getPlayer()?.isPlaying == true }
        onPage.userLeaving()
        assertFalse(onPage.get().isInPictureInPictureMode)
        // In audio mode (MainActivity's action 2) it does.
        MainActivityAction(onPage.get(), 2).invoke()
        onPage.userLeaving()
        assertTrue(onPage.get().isInPictureInPictureMode)
        finish(onPage)
    }

    @Test
    fun dragRules() {
        // A drag is decided past the touch slop: across seeks, along moves (or stays undecided where the window cannot move).
        assertEquals(MiniPlayerContentDragIntent.UNDECIDED, resolveMiniPlayerContentDragIntent(3f, 2f, false, 8f))
        assertEquals(MiniPlayerContentDragIntent.SEEK, resolveMiniPlayerContentDragIntent(-20f, 5f, false, 8f))
        assertEquals(MiniPlayerContentDragIntent.MOVE, resolveMiniPlayerContentDragIntent(4f, 30f, false, 8f))
        assertEquals(MiniPlayerContentDragIntent.UNDECIDED, resolveMiniPlayerContentDragIntent(4f, 30f, true, 8f))
        // A drag over the picture's width seeks through the video, within it.
        assertEquals(40_000L, resolveMiniPlayerSeekTargetPosition(10_000L, 50f, 200f, 120_000L))
        assertEquals(0L, resolveMiniPlayerSeekTargetPosition(10_000L, -100f, 200f, 120_000L))
        assertEquals(120_000L, resolveMiniPlayerSeekTargetPosition(100_000L, 100f, 200f, 120_000L))
        // Released, the window goes to the nearer side and stays between the insets.
        val x = mutableFloatStateOf(600f)
        val y = mutableFloatStateOf(2000f)
        snapMiniPlayerToNearestHorizontalEdge(1000f, 200f, 20f, x, 1600f, 150f, 100f, 200f, y)
        assertEquals(780f, x.floatValue)
        assertEquals(1230f, y.floatValue)
        moveMiniPlayerBy(1000f, 1600f, 200f, 150f, 20f, 100f, 200f, x, y, -2000f, -2000f)
        assertEquals(20f, x.floatValue)
        assertEquals(120f, y.floatValue)
        // The corner handle grows the width by the mean of its steps, within the bounds.
        assertEquals(420f, resolveResizedMiniPlayerWidth(400f, 20f, 10f, 2f, 300f, 600f))
        assertEquals(300f, resolveResizedMiniPlayerWidth(400f, -300f, 0f, 2f, 300f, 600f))
    }
}
