package com.android.purebilibili.feature.settings

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import com.android.purebilibili.MainActivity
import com.android.purebilibili.navigation.RouteContent
import com.android.purebilibili.navigation.navKeyOf
import com.android.purebilibili.navigation.routeOf
import com.android.purebilibili.core.network.StandInRule
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import unnamed.SettingsManager

/**
 * Drives the settings pages as the app opens them: MainActivity with a route's screen shown by the
 * navigation's RouteContent, clicks on labelled controls, waits for the settings store, restarts.
 */
class SettingsPages(private val context: Context) {
    init {
        // Robolectric keeps the class loader and the main thread for all tests of a JVM but drops the main looper's
        // messages after each test. Compose's UI dispatchers (one a process, one a thread) then still think their
        // callback is posted and never run a coroutine again (rememberCoroutineScope writes, effects, the global
        // snapshot observer): run that lost callback once, which clears their flags.
        for (ui in listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread)) {
            val dispatcher = ui[ContinuationInterceptor]!!
            val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
            (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
        }
        // The main thread's Choreographer is kept too. A frame asked for from another thread while Robolectric resets it
        // (after it cleared the Choreographer, before it drops the main looper's messages) is lost the same way: a
        // composition effect resumed by a background thread asks so, e.g. the delay loops of the video pages that earlier
        // tests leave open. Its flag then says a frame is scheduled, no frame is asked for again, and the activity's window
        // is never attached (setContent's ComposeView finds no window recomposer). Ask for that lost vsync (no-op if none).
        Choreographer::class.java.getDeclaredMethod("doScheduleVsync").apply { isAccessible = true }.invoke(Choreographer.getInstance())
        // The factory of the activities' view models is kept too, with the Application of the first test that made one.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        // FileProvider keeps the roots it read (under the first test's own data folder) for the class loader too.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        // The settings DataStore is one per class loader too, so values stored by earlier tests would still be read
        // (and a switch would flip from them): start from the defaults, as a fresh install does.
        runBlocking { SettingsManager.getSettingsDataStore(context).edit { it.clear() } }
        // The start-up update check runs once a process: claimed, as StandInRule claims it, so that no release dialog covers a page.
        unnamed.UpdateCheckGate.started = true
    }

    fun open(route: String): ActivityController<MainActivity> {
        StandInRule.server
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        shown = controller
        // The route's screen as the navigation opens it; its entries open the next route the same way.
        fun show(target: String) {
            controller.get().setContent { RouteContent(navKeyOf(target), true, {}, null) { show(routeOf(it)) } }
        }
        show(route)
        awaitTag(controller, route)
        return controller
    }

    /** Waits until the screen tagged [tag] (a route's screen) is shown. */
    fun awaitTag(controller: ActivityController<MainActivity>, tag: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!hasTag(root(controller), tag)) {
            check(System.currentTimeMillis() < deadline) { "route $tag never opened: " + texts(root(controller)) }
            idle()
        }
    }

    fun restart(controller: ActivityController<MainActivity>): ActivityController<MainActivity> {
        controller.pause().stop().destroy()
        return open("home")
    }

    private var shown: ActivityController<MainActivity>? = null

    /** Runs the main looper until [condition] holds; fails naming [what] after [timeoutMs]. */
    fun await(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "never happened: $what" }
            idle()
        }
    }

    /** Runs the main looper and draws a frame, so the semantics tree follows the screen. */
    fun idle() = repeat(5) {
        // Compose's global snapshot observer is started once a process; tell it about writes from outside composition.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }

    fun root(controller: ActivityController<MainActivity>): SemanticsNode {
        // A layout pass and a frame, so the lazy lists place their rows and the semantics follow the screen.
        controller.get().window.decorView.let {
            it.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
            it.layout(0, 0, 720, 1280)
            // recycled at once: the native pixels of a bitmap per call otherwise wait for a GC (GBs in a long wait)
            Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888).let { bitmap -> it.draw(Canvas(bitmap)); bitmap.recycle() }
        }
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    fun hasTag(node: SemanticsNode, tag: String): Boolean =
        node.config.getOrNull(SemanticsProperties.TestTag) == tag || node.children.any { hasTag(it, tag) }

    fun hasText(node: SemanticsNode, label: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || node.children.any { hasText(it, label) }

    /** The semantics of the dialog window on top, or null while none shows. */
    fun dialog(): SemanticsNode? {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let(::find)?.semanticsOwner?.unmergedRootSemanticsNode
    }

    /** Every window's semantics (the sheets, menus and dialogs open windows of their own). */
    fun windows(controller: ActivityController<MainActivity>): List<SemanticsNode> {
        root(controller)
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return views.filterIsInstance<View>().mapNotNull(::find).map { it.semanticsOwner.unmergedRootSemanticsNode }
    }

    /** Clicks the innermost control labelled [label] (its text or content description) in any window. */
    fun clickAnywhere(controller: ActivityController<MainActivity>, label: String) {
        fun labelled(node: SemanticsNode): Boolean = hasText(node, label) ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true || node.children.any(::labelled)
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && labelled(it) }
        val node = checkNotNull(windows(controller).firstNotNullOfOrNull(::find)) { "no control labelled $label in ${windows(controller).flatMap(::texts)}" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** The page's vertical list: the outermost node that scrolls vertically. */
    fun verticalList(controller: ActivityController<MainActivity>): SemanticsNode {
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf {
            it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && it.config.getOrNull(SemanticsActions.ScrollBy) != null
        } ?: node.children.firstNotNullOfOrNull(::find)
        return find(root(controller))!!
    }

    /** Scrolls the page's vertical list [by] pixels on (a lazy list composes only the rows near the screen). */
    fun scroll(controller: ActivityController<MainActivity>, by: Float) {
        verticalList(controller).config[SemanticsActions.ScrollBy].action!!.invoke(0f, by)
        idle()
    }

    /** Scrolls the page's list on a step at a time until a row shows [label]. */
    fun scrollTo(controller: ActivityController<MainActivity>, label: String) =
        await("a row $label") { hasText(root(controller), label) || false.also { scroll(controller, 300f) } }

    /** Clicks (or toggles) the innermost control labelled [label]. */
    fun click(controller: ActivityController<MainActivity>, label: String) = click(root(controller), label)

    /** Clicks the innermost control labelled [label] under [root] (a page's or a dialog's). */
    fun click(root: SemanticsNode, label: String) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && hasText(it, label) }
        val node = checkNotNull(find(root)) { "no control labelled $label in ${texts(root)}" }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Waits until the switch labelled [label] shows [on] (the screens show a default until the stored value arrives). */
    fun awaitSwitch(controller: ActivityController<MainActivity>, label: String, on: Boolean) {
        fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
            ?: node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && hasText(it, label) }
        val deadline = System.currentTimeMillis() + 10_000
        while (find(root(controller))?.config?.getOrNull(SemanticsProperties.ToggleableState) != ToggleableState(on)) {
            check(System.currentTimeMillis() < deadline) { "the switch $label never showed $on" }
            idle()
        }
    }

    fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    fun <T> awaitStored(read: suspend () -> T, expected: T) {
        val deadline = System.currentTimeMillis() + 10_000
        while (runBlocking { read() } != expected) {
            check(System.currentTimeMillis() < deadline) { "the settings store never got $expected" }
            idle()
        }
    }
}
