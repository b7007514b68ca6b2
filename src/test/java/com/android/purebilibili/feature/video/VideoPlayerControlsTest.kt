package com.android.purebilibili.feature.video

import android.content.Intent
import android.media.AudioManager
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.feature.video.screen.VideoDetailScreen
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import unnamed.MiniPlayerManager
import unnamed.PlayerUiState
import unnamed.SettingsKeys
import unnamed.SettingsManager
import androidx.compose.runtime.key
import androidx.compose.runtime.remember

/** The player's controls on the video page: play/pause, seek, the speed and quality menus, fullscreen, share, parts and watch progress. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class VideoPlayerControlsTest {
    private val pages = SettingsPages(RuntimeEnvironment.getApplication())

    @Before @After
    fun normalSpeed() = resetPlaybackSpeed(RuntimeEnvironment.getApplication())

    @Before
    fun stayOnTheVideo() = pauseAtEnd(RuntimeEnvironment.getApplication())

    private val openedPages = mutableListOf<ActivityController<*>>()

    private fun openPage(): ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also(openedPages::add).get()

    /** The shared player and the pages a test opened go with the test, so that none of them plays on into the next one. */
    @After
    fun closeThePages() {
        MiniPlayerManager.getInstance(RuntimeEnvironment.getApplication()).releasePlayer()
        openedPages.forEach { it.pause().stop().destroy() }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    @Test
    fun controlsPlayPauseSeekAndChooseSpeedAndQuality() {
        StandInRule.signOut()
        val activity = openPage()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1") }
        val root = activity.window.decorView
        val player = await { MiniPlayerManager.getInstance(activity).currentPlayer }
        await { texts(root).takeIf { "720P 高清" in it && "倍速" in it } }
        click(root, "暂停")
        await { Unit.takeIf { !player.playWhenReady && "播放" in descriptions(root) } }

        progress(root, 0f)
        assertEquals(0L, player.currentPosition)
        progress(root, 0.5f)
        assertTrue(player.currentPosition > 0L)

        click(root, "倍速")
        // the tree's speed menu: its list names normal speed 正常
        click(root, await { "1.5x".takeIf { "播放速度" in texts(root) && "正常" in texts(root) } })
        await { Unit.takeIf { player.playbackParameters.speed == 1.5f && "1.5x" in texts(root) } }
        await { runBlocking { SettingsKeys.getSettingsDataStore(activity).data.first()[SettingsKeys.PLAYBACK_SPEED] }?.takeIf { it == 1.5f } }

        click(root, "720P 高清")
        click(root, "480P 清晰")
        await { Unit.takeIf { "480P 清晰" in texts(root) && "720P 高清" !in texts(root) } }
    }

    /** With "remember last speed" on, a page opened again starts at the speed chosen from the menu; off, at the default speed. */
    @Test
    fun theSpeedChosenIsAppliedWhenThePageOpensAgain() {
        StandInRule.signOut()
        val activity = openPage()
        runBlocking { SettingsManager.setRememberLastPlaybackSpeed(activity, true) }
        val opened = mutableStateOf(0)
        activity.setContent { key(opened.value) { VideoDetailScreen("BV1Ab411c7A1", viewModel = remember { PlayerViewModel() }) } }
        val root = activity.window.decorView
        await { MiniPlayerManager.getInstance(activity).currentPlayer }
        click(root, "倍速")
        click(root, await { "1.25x".takeIf { "播放速度" in texts(root) } })
        step(0) { runBlocking { SettingsKeys.getSettingsDataStore(activity).data.first()[SettingsKeys.PLAYBACK_SPEED] }?.takeIf { it == 1.25f } }
        opened.value = 1
        step(1) { MiniPlayerManager.getInstance(activity).currentPlayer?.takeIf { it.playbackParameters.speed == 1.25f && "1.25x" in texts(root) } }
        runBlocking { SettingsManager.setRememberLastPlaybackSpeed(activity, false) }
        opened.value = 2
        step(2) { MiniPlayerManager.getInstance(activity).currentPlayer?.takeIf { it.playbackParameters.speed == 1f } }
    }

    @Test
    fun fullscreenHidesThePageUntilBackAndShareSendsTheLink() {
        StandInRule.signOut()
        val activity = openPage()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1") }
        val root = activity.window.decorView
        await { texts(root).takeIf { "三连" in it } }
        click(root, "全屏")
        await { Unit.takeIf { "三连" !in texts(root) && "退出全屏" in descriptions(root) } }
        activity.onBackPressedDispatcher.onBackPressed()
        await { Unit.takeIf { "三连" in texts(root) } }

        click(root, "分享")
        val chooser = shadowOf(activity).nextStartedActivity
        val sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("Cooking noodles at homehttps://www.bilibili.com/video/BV1Ab411c7A1", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    /** The tree's handlers: a long press speeds up, drags set the brightness on the left and the volume on the right, a double tap seeks, a tap hides the controls. */
    @Test
    fun longPressDragsAndTapOnThePlayer() {
        StandInRule.signOut()
        val activity = openPage()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1") }
        val root = activity.window.decorView
        step(1) { texts(root).takeIf { "倍速" in it } }
        val view = composeView(root)
        // the player starts below the back button; the touches miss the controls over it
        val top = clickable(root, "返回").boundsInRoot.bottom
        // a long press plays at 2x until released
        val player = MiniPlayerManager.getInstance(activity).currentPlayer!!
        touch(view, MotionEvent.ACTION_DOWN, view.width * 0.3f, top + 100f)
        step(2) { Unit.takeIf { player.playbackParameters.speed == 2f } }
        touch(view, MotionEvent.ACTION_UP, view.width * 0.3f, top + 100f)
        step(3) { Unit.takeIf { player.playbackParameters.speed == 1f } }
        // while the finger is down the tree's percent text (AnimatedGesturePercentText) shows the level
        drag(view, view.width * 0.1f, top + 150f, -80f) { step(8) { texts(root).firstOrNull { it.endsWith("%") } } }
        step(4) { activity.window.attributes.screenBrightness.takeIf { it >= 0f } }
        val audio = activity.getSystemService(AudioManager::class.java)!!
        val before = audio.getStreamVolume(AudioManager.STREAM_MUSIC)
        drag(view, view.width * 0.9f, top + 150f, -200f)
        step(5) { Unit.takeIf { audio.getStreamVolume(AudioManager.STREAM_MUSIC) > before } }
        // a double tap in the right third seeks forward by the settings' step (once the player has its media: before, it plays or pauses)
        // the stand-in's media lasts a second, which the steps above may have played through (播完暂停 then pauses it): start it again
        player.seekTo(0)
        player.play()
        await { Unit.takeIf { player.playWhenReady || player.playbackState == Player.STATE_READY } }
        repeat(2) {
            touch(view, MotionEvent.ACTION_DOWN, view.width * 0.9f, top + 100f)
            touch(view, MotionEvent.ACTION_UP, view.width * 0.9f, top + 100f)
            // a second tap counts from 40 ms after the first
            ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS)
        }
        step(7) { Unit.takeIf { "快进 10 秒" in texts(root) } }
        touch(view, MotionEvent.ACTION_DOWN, view.width * 0.3f, top + 100f)
        touch(view, MotionEvent.ACTION_UP, view.width * 0.3f, top + 100f)
        step(6) { Unit.takeIf { "倍速" !in texts(root) } }
    }

    /** A finger drawn across the player seeks (the tree's drag handler); the danmaku hold, cleared, while it scrubs and go on from where it seeks. */
    @Test
    fun aDragAcrossThePlayerSeeksAndTheDanmakuHoldUntilTheSeek() {
        StandInRule.signOut()
        val activity = openPage()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A2") }
        val root = activity.window.decorView
        // the data set's three danmaku of the page, and any another test sent to it on this stand-in
        val danmaku = step(1) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); danmakuView(root)?.takeIf { it.controller.items.size >= 3 } }
        val loaded = danmaku.controller.items.size
        val player = MiniPlayerManager.getInstance(activity).currentPlayer!!
        player.pause()
        player.seekTo(0)
        val view = composeView(root)
        val top = clickable(root, "返回").boundsInRoot.bottom
        drag(view, view.width * 0.2f, top + 150f, 0f, view.width * 0.5f) {
            step(2) { Unit.takeIf { danmaku.controller.items.isEmpty() && !danmaku.controller.isPlaying } }
        }
        // half the width asks for 60 s: the seek stops at the end of the stand-in's one-second media, and the danmaku with it
        step(3) { Unit.takeIf { player.currentPosition > 0L && danmaku.controller.items.size == loaded && danmaku.controller.playTime == player.duration } }
    }

    /** Two fingers spread zoom the picture (the tree's detectTwoFingerGestures); zoomed, a long press does not speed up. */
    @Test
    fun twoFingersZoomThePicture() {
        StandInRule.signOut()
        val activity = openPage()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1") }
        val root = activity.window.decorView
        step(1) { texts(root).takeIf { "倍速" in it } }
        val view = composeView(root)
        val top = clickable(root, "返回").boundsInRoot.bottom
        val picture = pictureView(root)!!
        val before = IntArray(2).also(picture::getLocationInWindow)[0]
        pinch(view, view.width / 2f, top + 150f, 40f, 160f)
        // the picture grows about its centre, so its left edge moves out of the window
        step(2) { Unit.takeIf { IntArray(2).also(picture::getLocationInWindow)[0] < before - 100 } }
        val player = MiniPlayerManager.getInstance(activity).currentPlayer!!
        touch(view, MotionEvent.ACTION_DOWN, view.width * 0.3f, top + 100f)
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        assertEquals(1f, player.playbackParameters.speed)
        touch(view, MotionEvent.ACTION_UP, view.width * 0.3f, top + 100f)
    }

    /** "仅音频" turns the player's video track off (a page opened with startAudio starts so) and back on. */
    @Test
    fun audioOnlyTurnsThePictureOffAndBack() {
        StandInRule.signOut()
        val activity = openPage()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A1", startAudio = true) }
        val root = activity.window.decorView
        val player = step(1) { MiniPlayerManager.getInstance(activity).currentPlayer?.takeIf { "仅音频" in texts(root) } }
        step(2) { Unit.takeIf { C.TRACK_TYPE_VIDEO in player.trackSelectionParameters.disabledTrackTypes && pictureView(root)?.player == null } }
        click(root, "仅音频")
        step(3) { Unit.takeIf { C.TRACK_TYPE_VIDEO !in player.trackSelectionParameters.disabledTrackTypes && pictureView(root)?.player === player } }
    }

    /**
     * MainActivity's video page: the player's "更多" opens the settings panel over the player; a speed chosen there plays, the
     * tree's 长按倍速 row stores the long-press speed, at which a long press then plays; its close hides it.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the route is drawn (SettingsPages), with the controls' vector icons
    fun theSettingsPanelSetsThePlaybackAndLongPressSpeeds() {
        StandInRule.signOut()
        val controller = pages.open("video/BV1Ab411c7A1?cid=0&cover=").also(openedPages::add)
        val root = controller.get().window.decorView
        val player = step(1) { MiniPlayerManager.getInstance(root.context).currentPlayer?.takeIf { "倍速" in texts(root) } }
        click(root, "更多")
        step(2) { shownTexts(root).takeIf { "播放速度" in it && "长按倍速" in it } }
        clickText(root, "1.5x")
        step(3) { Unit.takeIf { player.playbackParameters.speed == 1.5f } }
        clickText(root, "3.0x")
        step(4) { Unit.takeIf { "当前 3.0x" in shownTexts(root) } }
        click(root, "关闭")
        step(5) { Unit.takeIf { "播放速度" !in shownTexts(root) } }
        val view = composeView(root)
        val top = clickable(root, "返回").boundsInRoot.bottom
        touch(view, MotionEvent.ACTION_DOWN, view.width * 0.3f, top + 100f)
        step(6) { Unit.takeIf { player.playbackParameters.speed == 3f } }
        touch(view, MotionEvent.ACTION_UP, view.width * 0.3f, top + 100f)
        step(7) { Unit.takeIf { player.playbackParameters.speed == 1.5f } }
    }

    /** The panel's 双击跳转 switch (the tree's SpeedSettingsPanel row) turned off, a double tap at the player's side plays or pauses instead of seeking. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the route is drawn (SettingsPages), with the controls' vector icons
    fun theSettingsPanelsDoubleTapSwitchTurnsTheSideSeekOff() {
        StandInRule.signOut()
        val controller = pages.open("video/BV1Ab411c7A1?cid=0&cover=").also(openedPages::add)
        val root = controller.get().window.decorView
        val player = step(1) { MiniPlayerManager.getInstance(root.context).currentPlayer?.takeIf { "倍速" in texts(root) } }
        click(root, "更多")
        scrollPanel(root, "长按倍速", 5)
        step(2) { shownTexts(root).takeIf { "快进 10s / 后退 10s" in it } }
        switchOf(root, "双击跳转")
        step(3) { shownTexts(root).takeIf { "已关闭" in it } }
        scrollPanel(root, "双击跳转", 0)
        click(root, "关闭")
        val view = composeView(root)
        val top = clickable(root, "返回").boundsInRoot.bottom
        // paused at the start with its media: a seek would leave it paused, the double tap plays it
        player.pause()
        player.seekTo(0)
        step(4) { Unit.takeIf { player.playbackState == Player.STATE_READY } }
        repeat(2) {
            touch(view, MotionEvent.ACTION_DOWN, view.width * 0.9f, top + 100f)
            touch(view, MotionEvent.ACTION_UP, view.width * 0.9f, top + 100f)
            ShadowLooper.idleMainLooper(60, TimeUnit.MILLISECONDS)
        }
        step(5) { Unit.takeIf { player.playWhenReady } }
        assertTrue("快进 10 秒" !in texts(root))
    }

    /** Scrolls the settings panel's list (the innermost list showing its row [shown]) to its row [index]. */
    private fun scrollPanel(view: View, shown: String, index: Int) {
        fun shows(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == shown } == true || node.children.any(::shows)
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null && shows(it) }
        await { semanticsRoot(view)?.let(::find) }.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }

    /** Clicks the first switch after the text [label] in the screen's order (a row whose switch carries no text). */
    private fun switchOf(view: View, label: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val nodes = await { semanticsRoot(view)?.let(::all) }
        val at = nodes.indexOfFirst { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        nodes.drop(at).first { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun pictureView(view: View): PlayerView? = view as? PlayerView
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { pictureView(g.getChildAt(it)) } }

    /** Two fingers put down [from] px each side of ([x], [y]) and spread to [to] px. */
    private fun pinch(view: View, x: Float, y: Float, from: Float, to: Float) {
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, count: Int, gap: Float) {
            val props = Array(count) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = Array(count) { i -> MotionEvent.PointerCoords().apply { this.x = x + if (i == 0) -gap else gap; this.y = y; pressure = 1f; size = 1f } }
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, count, props, coords, 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0))
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
        }
        val second = 1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT
        send(MotionEvent.ACTION_DOWN, 1, from)
        send(MotionEvent.ACTION_POINTER_DOWN or second, 2, from)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, 2, from + (to - from) * i / 10)
        send(MotionEvent.ACTION_POINTER_UP or second, 2, to)
        send(MotionEvent.ACTION_UP, 1, to)
    }

    private fun <T> step(number: Int, block: () -> T?): T =
        runCatching { await(block) }.getOrElse { throw AssertionError("step $number", it) }

    private fun drag(view: View, x: Float, y: Float, dy: Float, dx: Float = 0f, held: () -> Any? = {}) {
        touch(view, MotionEvent.ACTION_DOWN, x, y)
        for (i in 1..10) touch(view, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10)
        held()
        touch(view, MotionEvent.ACTION_UP, x + dx, y + dy)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS)
    }

    /** The account's video resumes where its history left it, and leaving the page reports where it was. */
    @Test
    fun watchProgressResumesAndIsReportedOnLeaving() {
        StandInRule.signIn()
        // earlier tests that played the piano video left their own position in the shared history
        runBlocking { NetworkModule.api.reportHeartbeat(mapOf("aid" to "102", "cid" to "5002", "played_time" to "120")) }
        val activity = openPage()
        val shown = mutableStateOf(true)
        val viewModel = PlayerViewModel()
        activity.setContent { if (shown.value) VideoDetailScreen("BV1Ab411c7A2", viewModel = viewModel) }
        val root = activity.window.decorView
        val loaded = await { viewModel.uiState.value as? PlayerUiState.Success }
        assertEquals(120_000L, loaded.startPosition)
        click(root, "暂停")
        progress(root, 0f)
        shown.value = false
        await { historyProgress(102).takeIf { it == 0 } }
        MiniPlayerManager.getInstance(activity).releasePlayer()
        StandInRule.signOut()
    }

    /** A multi-part video lists its parts, and a part chosen plays on the page; another video of the collection opens as a video. */
    @Test
    fun aPartChosenPlaysOnThePageAndTheCollectionOpensItsVideos() {
        StandInRule.signOut()
        val activity = openPage()
        var opened: String? = null
        activity.setContent { VideoDetailScreen("BV1Ab411c7A3", onVideoClick = { opened = it }) }
        val root = activity.window.decorView
        val player = await { MiniPlayerManager.getInstance(activity).currentPlayer }
        await { texts(root).takeIf { "P2" in it } }
        click(root, "P2")
        await { Unit.takeIf { player.currentMediaItem?.localConfiguration?.uri?.toString()?.endsWith("/media/5004.wav") == true } }
        await { texts(root).takeIf { t -> t.any { it.startsWith("合集 · ") } } }
        click(root, "Cooking noodles at home")
        assertEquals("BV1Ab411c7A1", opened)
    }

    private fun historyProgress(aid: Long): Int? = runBlocking {
        NetworkModule.api.getHistoryList(20, 0, 0, "archive").data?.list?.firstOrNull { it.history.oid == aid }?.progress
    }

    private fun composeView(view: View): View = (view as? ViewRootForTest as? View)
        ?: (view as ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { composeView(g.getChildAt(it)) }.getOrNull() } }

    private fun root(view: View): SemanticsNode? =
        runCatching { (composeView(view) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode }.getOrNull()

    private fun collect(view: View, read: (SemanticsNode) -> List<String>?): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) { read(node)?.let(out::addAll); node.children.forEach(::walk) }
        root(view)?.let(::walk)
        return out
    }

    private fun texts(view: View) = collect(view) { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } }
    private fun descriptions(view: View) = collect(view) { it.config.getOrNull(SemanticsProperties.ContentDescription) }

    /** The innermost clickable node over a text or a description [label]. */
    private fun clickable(view: View, label: String): SemanticsNode {
        fun shows(node: SemanticsNode): Boolean = node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true || node.children.any(::shows)
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && shows(it) }
        return await { root(view)?.let(::find) }
    }

    private fun click(view: View, label: String) = clickable(view, label).config[SemanticsActions.OnClick].action!!.invoke()

    /** Sets the progress bar to [fraction] of the video, as a drag there would. */
    private fun progress(view: View, fraction: Float) {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf { it.config.getOrNull(SemanticsActions.SetProgress) != null }
            ?: node.children.firstNotNullOfOrNull(::find)
        assertTrue(await { root(view)?.let(::find) }.config[SemanticsActions.SetProgress].action!!.invoke(fraction))
        await { Unit }
    }
}
