package com.android.purebilibili

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import com.android.purebilibili.app.PureApplication
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import standin.WebDavStandIn
import unnamed.SettingsKeys
import unnamed.SettingsManager
import unnamed.UpdateCheckGate
import unnamed.WebDavKeys
import unnamed.webDavDataStore

/** A `start.clicks` text with this prefix is held down (a long press) instead of tapped. */
private const val LONG_PRESS = "长按:"
/** A `start.clicks` text with this prefix touches the row or card showing the text (its outermost clickable node), not a piece of it such as an avatar the text names. */
private const val ROW = "行:"
/** The step of `start.clicks` that presses the system back instead of a touch. */
private const val BACK = "<back>"
/** The step of `start.clicks` that swipes the page's vertical list a long way on (to its end, as a fling would); `<scroll:N>` N pixels on. */
private const val SCROLL = "<scroll>"
private val SCROLL_BY = Regex("<scroll:(\\d+)>")
/** The steps of `start.clicks` that drag a finger up the middle of the screen (a swipe) or down from its top (a pull). */
private const val SWIPE_UP = "<swipe-up>"
private const val PULL = "<pull>"
/** The step of `start.clicks` that presses the keyboard's action key (search, send ...) of the field that has focus. */
private const val ENTER = "<enter>"
/** A step: touches the page's text field (the first), as a user taps a field that has no label to touch it by. */
private const val FIELD = "<field>"
/** The step `<drag:TEXT:DX>` holds the last shown node with TEXT down until the long press takes it, then drags it DX px sideways (a tab of 底栏设置's 当前底栏). */
private val DRAG = Regex("<drag:(.+):(-?\\d+)>")
/** The step `<pick:PATH>` answers the document picker that the last touch opened with the file PATH, as a user picks it. */
private val PICK = Regex("<pick:(.+)>")
/** The `start.type` text that empties the field (as selecting all of it and deleting). */
private const val CLEAR = "<clear>"
/** The `start.type` text `<sms:PHONE>` types the code that the stand-in's phone PHONE last received by SMS, as its owner reads it off. */
private val SMS = Regex("<sms:(\\d+)>")

/**
 * The start: the real Application and MainActivity, launched as Android would launch them, with
 * the API stand-in (stubs/standin) running.
 * Run normally it checks a fresh start (first-run pages, then home) and where each kind of link
 * and shared text leads. With -Dstart.url=URL or -Dstart.text=TEXT it launches with that intent, with
 * -Dstart.route=ROUTE with the route as the intent's pending_navigation_route (which MainActivity reads);
 * either way each screen is written to target/start/ as a PNG and its visible text. Then, as a user
 * gives touches, -Dstart.clicks="TEXT|TEXT|..." clicks the shown node with each text in turn, and
 * -Dstart.type=TEXT|TEXT types each into the focused field before the next click; each step is written too.
 * -Dstart.webdav=1 runs a WebDAV stand-in and points the backup settings at it; -Dstart.qualifiers=Q sets the window's
 * resource qualifiers (Robolectric's, as "+sw800dp-w1280dp-h800dp-land" for a tablet held sideways).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    init {
        // Compose's UI dispatchers, the view-model factory and the settings store outlive the tests run before in this JVM:
        // set afresh as for the page tests, else an earlier page test's lost frame callback leaves the start never recomposing.
        SettingsPages(context)
    }

    @Test
    fun freshStartShowsFirstRunPagesThenHome() {
        assertTrue(context is PureApplication)
        val url = System.getProperty("start.url")?.takeIf { it.isNotBlank() }
        val route = System.getProperty("start.route")?.takeIf { it.isNotBlank() }
        val text = System.getProperty("start.text")?.takeIf { it.isNotBlank() } ?: route
        val intent = when {
            url != null -> Intent(Intent.ACTION_VIEW, Uri.parse(url))
            route != null -> Intent(Intent.ACTION_MAIN).putExtra("pending_navigation_route", route)
            text != null -> Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
            else -> Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        }.setClass(context, MainActivity::class.java)
        if (!System.getProperty("start.webdav").isNullOrEmpty()) runBlocking {
            // a WebDAV stand-in runs for the start, and the backup settings point at it
            val port = WebDavStandIn("dav", "secret").start(0)
            context.webDavDataStore.edit {
                it[WebDavKeys.serverUrl] = "http://127.0.0.1:$port/"
                it[WebDavKeys.username] = "dav"
                it[WebDavKeys.password] = "secret"
            }
        }
        // -Dstart.qualifiers="+sw800dp-w1280dp-h800dp-land" starts in another window (a tablet's, ...)
        System.getProperty("start.qualifiers")?.takeIf { it.isNotBlank() }?.let { RuntimeEnvironment.setQualifiers(it) }
        val controller = launch(intent)

        recordSplash(controller)
        assertTrue(record(controller, "1-welcome").contains("下一步"))
        click(controller, "下一步")
        assertTrue(record(controller, "2-disclaimer").contains("应用设置并开始"))
        click(controller, "应用设置并开始")
        if (url == null && text == null) repeat(100) { if ("Piano cover of a song" !in texts(controller)) idle() }
        else repeat(30) { idle() } // the linked page loads from the stand-in before it is recorded
        val screen = record(controller, "3-app")
        if (url == null && text == null) assertTrue(screen, screen.contains("Piano cover of a song"))
        val prefs = context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE)
        assertTrue(prefs.getBoolean("first_launch_shown", false) && prefs.getBoolean("release_disclaimer_ack_v1", false))
        val clicks = System.getProperty("start.clicks")?.split('|')?.filter { it.isNotBlank() }.orEmpty()
        if (clicks.isNotEmpty() || !System.getProperty("start.type").isNullOrEmpty()) {
            return touch(controller, clicks, System.getProperty("start.type")?.takeIf { it.isNotEmpty() })
        }
        if (url != null || text != null) return
        // A card opens its video's page by a touch, and the page's back touch returns home.
        touch(controller, listOf("Piano cover of a song"), null)
        assertTrue(currentRoute(controller)!!.startsWith("video/BV1Ab411c7A2?cid=5002&cover="))
        repeat(100) { if ("+ 关注" !in texts(controller)) idle() }
        assertTrue(record(controller, "4-click").contains("+ 关注"))
        touch(controller, listOf("返回"), null, first = 5)
        assertEquals("home", currentRoute(controller))
        repeat(50) { if ("+ 关注" in texts(controller)) idle() }
        val home = record(controller, "5-click")
        assertTrue(home, "+ 关注" !in home && "Cooking noodles at home" in home)
    }

    /**
     * The touches of a run: each label's shown node is clicked once it shows (text or content
     * description), and [typed] goes into the field that has focus before the next click (or at the
     * end). Each step is written as target/start/N-click or N-type, numbered from [first].
     */
    private fun touch(controller: ActivityController<MainActivity>, labels: List<String>, typed: String?, first: Int = 4) {
        var step = first
        // `|`-separated texts are typed in turn, one before each click that finds a field with focus
        val toType = ArrayDeque(typed?.split('|').orEmpty())
        fun typeIfFocused() {
            val text = toType.firstOrNull()?.let { next -> SMS.matchEntire(next)?.let { receivedSms(it.groupValues[1]) } ?: next } ?: return
            // As after a tap at the field's end: the cursor goes after the text there.
            val tapped = focusedField(root(controller)) ?: return
            val length = tapped.config.getOrNull(SemanticsProperties.EditableText)?.length ?: 0
            tapped.config.getOrNull(SemanticsActions.SetSelection)?.action?.invoke(length, length, false)
            idle()
            val field = focusedField(root(controller))!!
            val insert = field.config.getOrNull(SemanticsActions.InsertTextAtCursor)
            if (text == CLEAR) field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(""))
            else if (insert != null) insert.action!!.invoke(AnnotatedString(text))
            else field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            toType.removeFirst()
            settle(controller)
            record(controller, "${step++}-type")
        }
        for (entry in labels) {
            typeIfFocused()
            if (entry == BACK) {
                // the system back (the gesture or key), as a user leaves a page without a back button
                controller.get().onBackPressedDispatcher.onBackPressed()
                settle(controller)
                record(controller, "${step++}-back")
                continue
            }
            if (entry == ENTER) {
                (focusedField(root(controller)) ?: error("no focused field")).config[SemanticsActions.OnImeAction].action!!.invoke()
                settle(controller)
                record(controller, "${step++}-enter")
                continue
            }
            if (entry == FIELD) {
                fun field(node: SemanticsNode): SemanticsNode? =
                    node.takeIf { SemanticsActions.SetText in it.config } ?: node.children.firstNotNullOfOrNull(::field)
                (field(root(controller)) ?: error("no text field")).config[SemanticsActions.RequestFocus].action!!.invoke()
                settle(controller)
                record(controller, "${step++}-field")
                continue
            }
            val picked = PICK.matchEntire(entry)
            if (picked != null) {
                val activity = shadowOf(controller.get())
                val request = activity.nextStartedActivityForResult ?: error("no picker open")
                activity.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(File(picked.groupValues[1]))))
                settle(controller)
                record(controller, "${step++}-pick")
                continue
            }
            val scrollBy = if (entry == SCROLL) 10_000f else SCROLL_BY.matchEntire(entry)?.groupValues?.get(1)?.toFloat()
            if (scrollBy != null) {
                fun list(node: SemanticsNode): SemanticsNode? =
                    node.takeIf { SemanticsProperties.VerticalScrollAxisRange in it.config } ?: node.children.firstNotNullOfOrNull(::list)
                list(root(controller))?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, scrollBy) ?: error("no list to scroll")
                settle(controller)
                record(controller, "${step++}-scroll")
                continue
            }
            val dragged = DRAG.matchEntire(entry)
            if (dragged != null) {
                val view = controller.get().window.decorView
                fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
                fun at() = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).let { view.draw(Canvas(it)); it.recycle() }.let {
                    all(root(controller)).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == dragged.groupValues[1] } == true && it.boundsInWindow.width > 0f }.boundsInWindow.center
                }
                val from = at()
                val down = SystemClock.uptimeMillis()
                fun send(action: Int, x: Float) {
                    view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, from.y, 0))
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                    idle()
                }
                send(MotionEvent.ACTION_DOWN, from.x)
                // held until the long press takes it: a small move then carries it along
                var held = 0f
                repeat(200) { if (at().x <= from.x) { held += 0.25f; send(MotionEvent.ACTION_MOVE, from.x + held) } }
                for (i in 1..10) send(MotionEvent.ACTION_MOVE, from.x + held + dragged.groupValues[2].toFloat() * i / 10)
                send(MotionEvent.ACTION_UP, from.x + held + dragged.groupValues[2].toFloat())
                settle(controller)
                record(controller, "${step++}-drag")
                continue
            }
            if (entry == SWIPE_UP || entry == PULL) {
                drag(controller, if (entry == PULL) 300f else 1100f, if (entry == PULL) 1200f else 300f)
                settle(controller)
                record(controller, "${step++}-${entry.trim('<', '>')}")
                continue
            }
            // "长按:TEXT" holds the node down instead of tapping it
            val label = entry.removePrefix(LONG_PRESS).removePrefix(ROW)
            val action = if (entry.startsWith(LONG_PRESS)) SemanticsActions.OnLongClick else SemanticsActions.OnClick
            // "TEXT#2", "TEXT#last": the second, the last ... node showing the text in the screen's order (a name on cards and in a row)
            val nth = Regex("(.+)#(\\d+|last)").matchEntire(label)
            fun find() = if (entry.startsWith(ROW)) outermost(root(controller), label) else clickables(root(controller), nth?.groupValues?.get(1) ?: label, action).let { found ->
                when (val which = nth?.groupValues?.get(2)) { null -> found.firstOrNull(); "last" -> found.lastOrNull(); else -> found.getOrNull(which.toInt() - 1) }
            }
            repeat(100) { if (find() == null) idle() }
            // a tab past an end of a tab row (the home header's shows six): the row swiped on, then back, as a finger would, until it shows
            fun rows(node: SemanticsNode): List<SemanticsNode> =
                listOfNotNull(node.takeIf { SemanticsProperties.HorizontalScrollAxisRange in it.config }) + node.children.flatMap(::rows)
            repeat(12) { swipe -> if (find() == null) rows(root(controller)).minByOrNull { it.boundsInWindow.height }?.config?.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(if (swipe < 6) 150f else -150f, 0f).also { idle() } }
            val node = find() ?: error("no shown node with the text \"$label\"")
            node.config[action].action!!.invoke()
            settle(controller)
            record(controller, "${step++}-click")
        }
        typeIfFocused()
        assertTrue("no focused field to type \"$toType\" into", toType.isEmpty())
    }

    /**
     * Idles until the visible text stays the same (the page has loaded), for at most about 3 s; the clock moves on
     * 100 ms a round, so a wait such as the suggestions' debounce after typing runs out.
     */
    private fun settle(controller: ActivityController<MainActivity>) {
        var last = texts(controller)
        var still = 0
        repeat(30) {
            if (still >= 3) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            idle()
            // a frame drawn, as the screen draws it: a page shown again composes its lazy rows and starts its effects
            controller.get().window.decorView.let { view ->
                Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888).let { view.draw(Canvas(it)); it.recycle() }
            }
            val now = texts(controller)
            if (now == last) still++ else still = 0
            last = now
        }
    }

    /** The last code the stand-in sent to [phone], read from its `sms/received` (the phone's side). */
    private fun receivedSms(phone: String): String {
        val url = java.net.URL(StandInRule.base + "/x/passport-login/web/sms/received?tel=" + phone)
        val received = url.openStream().use { String(it.readBytes()) }
        return Regex("\"code\":\"(\\d+)\"").find(received)?.groupValues?.get(1) ?: error("no SMS to $phone: $received")
    }

    private fun focusedField(node: SemanticsNode): SemanticsNode? =
        node.takeIf { it.config.getOrNull(SemanticsProperties.Focused) == true && SemanticsActions.SetText in it.config }
            ?: node.children.firstNotNullOfOrNull(::focusedField)

    /** A start after a splash wallpaper was stored (as the profile's 换壁纸 stores it) shows it over the app, then home. */
    @Test
    fun aStartAfterAWallpaperWasStoredShowsItThenHome() {
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        val wallpaper = File(context.filesDir, "wallpaper.png")
        wallpaper.outputStream().use {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3F51B5.toInt()) }.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        runBlocking { SettingsKeys.setSplashUrl(context, Uri.fromFile(wallpaper).toString()); SettingsKeys.setSplashEnabled(context, true) }
        val controller = launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity::class.java))
        assertTrue(hasText(root(controller), "Splash Wallpaper"))
        record(controller, "1-wallpaper")
        // it holds, fades, and home is left
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); idle() }
        repeat(100) { if ("Piano cover of a song" !in texts(controller)) idle() }
        assertTrue(!hasText(root(controller), "Splash Wallpaper"))
        val home = record(controller, "2-app")
        assertTrue(home, "Piano cover of a song" in home)
        // the page's frames end with it, so the next start's composition gets its own
        controller.pause().stop().destroy()
        idle()
    }

    /** A process's first start, with 自动检查更新 on, offers the stand-in's newer release in the release dialog; 稍后 leaves home. */
    @Test
    fun aFirstStartOffersTheNewerReleaseInTheReleaseDialog() {
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        runBlocking { SettingsManager.setAutoCheckUpdate(context, true) }
        StandInRule.server
        UpdateCheckGate.started = false // the check of this process is still to come
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(context, MainActivity::class.java)).setup()
        repeat(100) { if ("发现新版本 9.10.0" !in texts(controller)) idle() }
        val dialog = record(controller, "1-release")
        assertTrue(dialog, "发现新版本 9.10.0" in dialog && "修复了播放问题" in dialog && "下载" in dialog)
        click(controller, "稍后")
        repeat(100) { if ("Piano cover of a song" !in texts(controller)) idle() }
        val home = record(controller, "2-app")
        assertTrue(home, "发现新版本 9.10.0" !in home && "Piano cover of a song" in home)
        controller.pause().stop().destroy()
        idle()
    }

    @Test
    fun linksAndSharedTextOpenTheirRoutes() {
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        val controller = launch(Intent(context, MainActivity::class.java))
        val cases = listOf(
            view("https://www.bilibili.com/video/BV1xx411c7mD?p=1") to "video/BV1xx411c7mD?cid=0&cover=",
            view("bilibili://video/170001") to "video/av170001?cid=0&cover=",
            view("https://t.bilibili.com/700123") to "dynamic_detail/700123",
            view("https://www.bilibili.com/opus/700124") to "dynamic_detail/700124",
            view("https://search.bilibili.com/all?keyword=%E7%8C%AB") to "search",
            view("https://space.bilibili.com/42") to "space/42",
            view("https://live.bilibili.com/7") to "live/7?title=&uname=&site=bilibili",
            view("https://www.bilibili.com/bangumi/play/ss33") to "bangumi/33?epId=0",
            view("https://www.bilibili.com/bangumi/play/ep44") to "bangumi/0?epId=44",
            view("https://m.bilibili.com/audio/au55") to "music/55",
            view("https://www.bilibili.com/read/cv66") to "article/66?title=",
            // An article that became an opus: the look-up finds its dynamic ("practising today").
            view("https://www.bilibili.com/read/cv3003") to "dynamic_detail/8000000001",
            view("bilipai://plugin/install?url=https%3A%2F%2Fplugins.example%2Fa.json") to
                "plugins_settings?importUrl=https%3A%2F%2Fplugins.example%2Fa.json",
            view("https://www.bilibili.com/blackboard/event.html") to
                "web?url=https%3A%2F%2Fwww.bilibili.com%2Fblackboard%2Fevent.html&title=",
            share("【好看】 https://www.bilibili.com/video/BV1ab411c7mE 分享自应用") to "video/BV1ab411c7mE?cid=0&cover=",
            Intent(context, MainActivity::class.java).putExtra("pending_navigation_route", "history") to "history",
            // Text without a link and links of other sites lead nowhere: the screen stays.
            share("只是一段文字") to "history",
            view("https://example.org/video/BV1xx411c7mD") to "history"
        )
        for ((intent, route) in cases) {
            controller.newIntent(intent)
            idle()
            // An article link is looked up over the network before its page opens.
            val deadline = System.currentTimeMillis() + 5_000
            while (currentRoute(controller) != route && System.currentTimeMillis() < deadline) idle()
            assertEquals(intent.toString(), route, currentRoute(controller))
        }
        controller.newIntent(view("https://search.bilibili.com/all?keyword=%E7%8C%AB"))
        idle()
        assertTrue(record(controller, "links-search").contains("猫"))
        // A route whose screen is in the build opens that screen; back returns to the one before.
        controller.newIntent(Intent(context, MainActivity::class.java).putExtra("pending_navigation_route", "onboarding"))
        idle()
        assertTrue(record(controller, "links-onboarding").contains("下一步"))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("search", currentRoute(controller))
        // The back stack outlives the activity's recreation.
        controller.recreate()
        idle()
        assertEquals("search", currentRoute(controller))
        controller.get().onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals("history", currentRoute(controller))
    }

    /** An install link whose plug-in address is no web address (a bare file name) leads nowhere: the screen stays. */
    @Test
    fun anInstallLinkWithoutAWebAddressLeavesTheScreen() {
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        val controller = launch(Intent(context, MainActivity::class.java))
        val route = currentRoute(controller)
        controller.newIntent(view("bilipai://plugin/install?url=a.json"))
        idle()
        assertEquals(route, currentRoute(controller))
    }

    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(context, MainActivity::class.java)

    private fun share(text: String) = Intent(Intent.ACTION_SEND).setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text).setClass(context, MainActivity::class.java)

    /** Launches with the API stand-in running and the network layer pointed at it. */
    private fun launch(intent: Intent): ActivityController<MainActivity> {
        StandInRule.server
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }
    }

    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The route of the screen on top (the navigation tags each screen with it). */
    private fun currentRoute(controller: ActivityController<MainActivity>): String? {
        fun find(node: SemanticsNode): String? = node.config.getOrNull(SemanticsProperties.TestTag)
            ?.takeIf { unnamed.NavKind.of(it) != null || it.startsWith("web?") } ?: node.children.firstNotNullOfOrNull(::find)
        return find(root(controller))
    }

    private fun root(controller: ActivityController<MainActivity>): SemanticsNode {
        fun find(view: View): ViewRootForTest? = view as? ViewRootForTest
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        // a dialog that shows is on top: touches and text go to it
        return find(shownDialog()?.window?.decorView ?: controller.get().window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    /** The dialog on top: the last one opened that still shows (a sheet stays under the input it opened, and shows again when that closes). */
    private fun shownDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun texts(controller: ActivityController<MainActivity>): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out += it.text }
            if (!node.config.isClearingSemantics) node.children.forEach(::walk)
        }
        walk(root(controller))
        return out
    }

    private fun hasText(node: SemanticsNode, label: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            node.config.getOrNull(SemanticsProperties.EditableText)?.text == label ||
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true ||
            !node.config.isClearingSemantics && node.children.any { hasText(it, label) } // a reader hears no cleared copy (the glass tab row's)

    /** Each innermost node showing [label] that takes [action] (a click unless said otherwise), in the screen's order. */
    private fun clickables(node: SemanticsNode, label: String, action: SemanticsPropertyKey<*> = SemanticsActions.OnClick): List<SemanticsNode> {
        if (!hasText(node, label)) return emptyList()
        return node.children.flatMap { clickables(it, label, action) }
            .ifEmpty { listOfNotNull(node.takeIf { it.config.getOrNull(action) != null }) }
    }

    /** The outermost clickable node showing [label]. */
    private fun outermost(node: SemanticsNode, label: String): SemanticsNode? = if (!hasText(node, label)) null
        else node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: node.children.firstNotNullOfOrNull { outermost(it, label) }

    /** The innermost clickable node showing [label]. */
    private fun clickable(node: SemanticsNode, label: String): SemanticsNode? = clickables(node, label).firstOrNull()

    private fun click(controller: ActivityController<MainActivity>, label: String) {
        clickable(root(controller), label)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Robolectric draws no system splash window, so the splash MainActivity installs is drawn here
     * from its theme (Theme.PureBiliBili.Splash): the splash icon on the splash background.
     */
    private fun recordSplash(controller: ActivityController<MainActivity>) {
        val view = controller.get().window.decorView
        val attrs = context.obtainStyledAttributes(
            R.style.Theme_PureBiliBili_Splash,
            intArrayOf(R.attr.windowSplashScreenBackground, R.attr.windowSplashScreenAnimatedIcon)
        )
        val background = attrs.getColor(0, 0)
        val icon = attrs.getDrawable(1)!!
        attrs.recycle()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(background)
        val size = (view.resources.displayMetrics.density * 96).toInt()
        icon.setBounds((view.width - size) / 2, (view.height - size) / 2, (view.width + size) / 2, (view.height + size) / 2)
        icon.draw(canvas)
        val dir = File("target/start").apply { mkdirs() }
        File(dir, "0-splash.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        File(dir, "0-splash.txt").writeText("splash: app icon on #%08X\n".format(background))
    }

    /** Writes the screen as target/start/NAME.png and its visible text as NAME.txt; returns the text. */
    private fun record(controller: ActivityController<MainActivity>, name: String): String {
        val dir = File("target/start").apply { mkdirs() }
        val view = controller.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // a dialog that shows is drawn over the page, in the middle
        shownDialog()?.window?.decorView?.let { dialog ->
            Canvas(bitmap).apply { translate((view.width - dialog.width) / 2f, (view.height - dialog.height) / 2f); dialog.draw(this) }
        }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val text = texts(controller).joinToString("\n")
        File(dir, "$name.txt").writeText(text + "\n")
        return text
    }
}

/** A finger drags down the middle of the window from [from] to [to] px and lifts. */
internal fun drag(controller: ActivityController<MainActivity>, from: Float, to: Float) {
    val view = controller.get().window.decorView
    val down = SystemClock.uptimeMillis()
    fun send(action: Int, y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 360f, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }
    send(MotionEvent.ACTION_DOWN, from)
    for (i in 1..10) send(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10)
    send(MotionEvent.ACTION_UP, to)
}
