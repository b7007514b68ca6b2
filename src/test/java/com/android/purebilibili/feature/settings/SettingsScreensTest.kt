package com.android.purebilibili.feature.settings

import android.content.Context
import android.content.Intent
import android.provider.Settings
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.robolectric.Shadows.shadowOf
import standin.ApiStandIn
import com.android.purebilibili.core.network.StandInRule
import androidx.lifecycle.ViewModelProvider
import com.android.purebilibili.MainActivity
import com.android.purebilibili.feature.search.SearchViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.android.purebilibili.core.theme.UiPreset
import com.android.purebilibili.core.theme.AndroidNativeVariant
import androidx.compose.ui.semantics.getOrNull
import unnamed.BlurIntensity
import unnamed.BottomBarVisibilityMode
import unnamed.getHomeSettings
import com.android.purebilibili.feature.home.components.toAppNavigationSettings
import unnamed.SettingsManager
import unnamed.parseUriPool

/**
 * Each settings family: a setting changed on its settings page, reached through the settings
 * navigation, is read by the code that uses it after MainActivity restarts.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsScreensTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private val pages = SettingsPages(context)

    @Test
    fun blurChoicesOnTheAnimationPageReachTheSettingsReaders() {
        val controller = pages.open("animation_settings")
        pages.click(controller, "浓厚")
        pages.click(controller, "顶部栏磨砂")
        pages.awaitStored({ settingsUiStateFlow(context).first().let { it.blurIntensity to it.headerBlurEnabled } }, BlurIntensity.THICK to false)
        pages.restart(controller)
        // The settings pages' top bars take their transparency from the stored blur strength.
        val stored = runBlocking { settingsUiStateFlow(context).first() }
        assertEquals(BlurIntensity.THICK, stored.blurIntensity)
        assertFalse(stored.headerBlurEnabled)
        assertTrue(stored.bottomBarBlurEnabled)
    }

    @Test
    fun hapticSwitchOnTheAppearancePageReachesTheClickHandlersCache() {
        val controller = pages.open("settings_category/APPEARANCE_INTERACTION")
        pages.click(controller, "触感反馈")
        pages.awaitStored({ SettingsManager.getHapticFeedback(context).first() }, false)
        pages.restart(controller)
        // The click handlers read this cache before each haptic.
        assertFalse(context.getSharedPreferences("haptic_cache", Context.MODE_PRIVATE).getBoolean("enabled", true))
    }

    @Test
    fun dataSaverSwitchOnTheContentPageSetsTheVideoLoadersMode() {
        val controller = pages.open("settings_category/CONTENT_PLAYBACK")
        pages.awaitSwitch(controller, "省流模式", true)
        pages.click(controller, "省流模式")
        pages.awaitStored({ SettingsManager.getDataSaver(context).first() }, false)
        pages.restart(controller)
        // The video loader caps the quality by this mode: 0 off, 1 (also when missing) on mobile networks, 2 always.
        assertEquals(0, context.getSharedPreferences("data_saver", Context.MODE_PRIVATE).getInt("mode", 1))
    }

    @Test
    fun privacySwitchOnThePrivacyPageKeepsSearchesOutOfTheHistory() {
        val controller = pages.open("settings_category/PRIVACY_STORAGE")
        pages.click(controller, "隐私模式")
        pages.awaitStored({ SettingsManager.getPrivacyMode(context).first() }, true)
        val search = ViewModelProvider(pages.restart(controller).get())[SearchViewModel::class.java]
        search.search("原神")
        assertTrue(search.uiState.value.historyList.isEmpty())
        runBlocking { SettingsManager.setPrivacyMode(context, false) }
        search.search("原神")
        assertEquals(listOf("原神"), search.uiState.value.historyList.map { it.keyword })
    }

    @Test
    fun autoUpdateSwitchOnTheSystemPageIsShownOffAfterRestart() {
        val controller = pages.open("settings_category/SYSTEM_ABOUT")
        pages.click(controller, "自动检查更新")
        pages.awaitStored({ SettingsManager.getAutoCheckUpdate(context).first() }, false)
        pages.restart(controller)
        // The page shows "on" until the stored value arrives.
        pages.awaitSwitch(pages.open("settings_category/SYSTEM_ABOUT"), "自动检查更新", false)
    }

    @Test
    fun updateCheckOnTheSystemPageReportsTheNewestStableRelease() {
        val controller = pages.open("settings_category/SYSTEM_ABOUT")
        pages.click(controller, "检查更新")
        // The stand-in's feed lists v10.0.0-beta.1 (a pre-release), v9.10.0 and the installed v9.9.7.
        pages.await("the check's result") { pages.texts(pages.root(controller)).contains("发现新版本 9.10.0") }
        // The version row keeps the installed release.
        pages.await("the installed version") { pages.texts(pages.root(controller)).let { "9.9.7" in it && "9.10.0" !in it } }
    }
    @Test
    fun updateDialogDownloadsTheReleasePackageAndHandsItToTheInstaller() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val controller = pages.open("settings_category/SYSTEM_ABOUT")
        pages.click(controller, "检查更新")
        pages.await("the update dialog") { pages.dialog()?.let { pages.hasText(it, "app-v9.10.0.apk") } == true }
        pages.click(pages.dialog()!!, "下载")
        pages.await("downloaded") { pages.hasText(pages.dialog()!!, "下载完成，正在准备安装") }
        assertArrayEquals(ApiStandIn.releasePackage("v9.10.0"), File(context.cacheDir, "updates/app-v9.10.0.apk").readBytes())
        // An app that may not install packages yet opens the system page that allows it, and installs nothing.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(app).nextStartedActivity.action)
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // Allowed, the finished download goes to the installer.
        pages.click(pages.dialog()!!, "安装")
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun floatingBarSwitchOnTheAppearancePageDocksTheHomeBar() {
        val controller = pages.open("appearance_settings")
        pages.scrollTo(controller, "悬浮底栏")
        pages.awaitSwitch(controller, "悬浮底栏", true)
        pages.click(controller, "悬浮底栏")
        pages.awaitStored({ settingsUiStateFlow(context).first().isBottomBarFloating }, false)
        val home = pages.restart(controller)
        // Docked, the bar's tabs span the screen from its left edge; the floating capsule stands 16 dp in.
        fun homeTabLeft(node: SemanticsNode = pages.root(home)): Float? =
            node.children.firstNotNullOfOrNull { homeTabLeft(it) }
                ?: node.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null && pages.hasText(it, "首页") }?.boundsInRoot?.left
        pages.await("the docked bar") { homeTabLeft() == 0f }
    }

    @Test
    fun randomSplashSwitchOnTheAppearancePageFillsThePoolTheNextColdStartShows() {
        val controller = pages.open("appearance_settings")
        pages.scrollTo(controller, "随机展示开屏壁纸")
        pages.click(controller, "使用开屏壁纸")
        pages.click(controller, "随机展示开屏壁纸")
        // The official wallpapers shown now (the stand-in's first two of three) become the pool, previewed under the switch.
        pages.await("the pool's preview", 20_000) { pages.hasText(pages.root(controller), "随机池：2 张官方壁纸") }
        val prefs = context.getSharedPreferences("splash_prefs", Context.MODE_PRIVATE)
        assertEquals((1..2).map { "http://i0.hdslb.com/bfs/splash/brand_$it.png" }, parseUriPool(prefs.getString("random_pool_uris", "")!!))
        assertTrue(prefs.getBoolean("enabled", false) && prefs.getBoolean("random_enabled", false))
        controller.pause().stop().destroy()
        // The next cold start's splash shows a picture of the pool (none was set as the splash wallpaper itself).
        val next = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN).setClass(context, MainActivity::class.java)).setup()
        pages.await("the splash wallpaper") { all(pages.root(next)).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Splash Wallpaper") == true } }
        next.pause().stop().destroy()
    }

    /** An empty pool holds no picture, and a blank line is no address. */
    @Test
    fun theRandomPoolHoldsOnlyItsAddresses() {
        assertEquals(emptyList<String>(), parseUriPool(""))
        assertEquals(listOf("https://i0.hdslb.com/a.png", "https://i0.hdslb.com/b.png"), parseUriPool("https://i0.hdslb.com/a.png\n\nhttps://i0.hdslb.com/b.png\n"))
    }

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)

    /** Home as the app starts it (under the app's theme): the top tab row's nodes, their bounds and shapes. */
    private fun tabRow(): List<Any?> {
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        pages.await("the recommend feed", 60_000) { pages.hasText(pages.root(home), "Piano cover of a song") }
        return all(pages.root(home)).filter { pages.hasText(it, "推荐") }
            .map { it.boundsInRoot to it.config.getOrNull(SemanticsProperties.Shape) }.also { home.pause().stop().destroy() }
    }

    @Test
    fun nativeVariantOnTheAppearancePageTurnsTheHomeTabRowToMiuix() {
        val controller = pages.open("appearance_settings")
        val material3 = tabRow() // the Android-native preset's default variant
        pages.click(controller, "MIUIX")
        pages.awaitStored({ settingsUiStateFlow(context).first().androidNativeVariant }, AndroidNativeVariant.MIUIX)
        controller.pause().stop().destroy()
        assertNotEquals(material3, tabRow()) // MIUIX: its own bar height and the tab's own fill
    }

    @Test
    fun uiPresetOnTheAppearancePageTurnsTheHomeHeaderToTheIosCapsule() {
        val controller = pages.open("appearance_settings")
        val native = tabRow() // Android-native, the default: a flat row
        pages.click(controller, "iOS")
        pages.awaitStored({ settingsUiStateFlow(context).first().uiPreset }, UiPreset.IOS)
        controller.pause().stop().destroy()
        assertNotEquals(native, tabRow()) // the iOS capsule
    }

    @Test
    fun displayModeOnTheAppearancePageTurnsHomeCardsToStoryCards() {
        // Home as the app starts it; the settings pages open over it, and back returns to it (no restart).
        StandInRule.server
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        pages.await("the recommend feed", 60_000) { pages.hasText(pages.root(home), "Piano cover of a song") }
        for (label in listOf("设置", "外观与交互", "外观设置")) pages.await(label, 60_000) { pages.runCatching { clickAnywhere(home, label) }.isSuccess }
        pages.scroll(home, 20_000f) // 首页与列表 is the page's last group
        pages.click(home, "故事卡片")
        pages.awaitStored({ settingsUiStateFlow(context).first().displayMode }, 1)
        repeat(3) { home.get().onBackPressedDispatcher.onBackPressed(); pages.idle() }
        val title = "Piano cover of a song"
        // a story card: the title over its cover
        pages.await("the title over its cover", 60_000) {
            val nodes = all(pages.root(home))
            val cover = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(title) == true }
            val text = nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == title } == true }
            cover != null && text != null && cover.boundsInWindow.contains(text.boundsInWindow.center)
        }
        home.pause().stop().destroy()
    }

    @Test
    fun bottomBarPageSetsTheHomeBarsVisibilityModeAndTabs() {
        // Home as the app starts it; 设置 → 外观与交互 → 底栏设置 open over it, and back returns to it (no restart).
        StandInRule.server
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        pages.await("the recommend feed", 60_000) { pages.hasText(pages.root(home), "Piano cover of a song") }
        assertTrue(pages.hasText(pages.root(home), "历史"))
        for (label in listOf("设置", "外观与交互", "底栏设置")) pages.await(label, 60_000) { pages.runCatching { clickAnywhere(home, label) }.isSuccess }
        pages.click(home, "滑动隐藏")
        pages.click(home, "历史") // its switch: the tab leaves the bar
        pages.awaitStored({ SettingsManager.getSettingsDataStore(context).data.first().toAppNavigationSettings().let { it.bottomBarVisibilityMode to it.orderedVisibleTabIds } },
            BottomBarVisibilityMode.SCROLL_HIDE to listOf("HOME", "DYNAMIC", "LISTEN_VIDEO", "PROFILE"))
        repeat(3) { home.get().onBackPressedDispatcher.onBackPressed(); pages.idle() }
        pages.await("home's bar without 历史", 60_000) { pages.root(home).let { pages.hasText(it, "动态") && !pages.hasText(it, "历史") } }
        home.pause().stop().destroy()
    }

    /** 当前底栏: 首页 held down and dragged two slots on (the tree's hint: 长按图标并拖拽可调整显示顺序) stands after 动态 and 历史, and home's bar follows. */
    @Test
    fun bottomBarPagesDragOrdersTheHomeBarsTabs() {
        StandInRule.server
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        val home = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        pages.await("the recommend feed", 60_000) { pages.hasText(pages.root(home), "Piano cover of a song") }
        for (label in listOf("设置", "外观与交互", "底栏设置")) pages.await(label, 60_000) { pages.runCatching { clickAnywhere(home, label) }.isSuccess }
        pages.scroll(home, 3_000f) // 当前底栏, the page's last group
        // the last shown node with a label: the bar's row (on the settings page), after the tabs' switches
        fun at(label: String) = all(pages.root(home)).last { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true && it.boundsInWindow.width > 0f }.boundsInWindow.center
        val from = at("首页")
        val slot = at("动态").x - from.x
        val view = home.get().window.decorView
        val down = android.os.SystemClock.uptimeMillis()
        fun touch(action: Int, x: Float) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, x, from.y, 0))
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
        touch(android.view.MotionEvent.ACTION_DOWN, from.x)
        // held until the long press takes the tab: a small move then carries it along (it stays over its own slot until then)
        var held = 0f
        pages.await("the tab taken by the long press") { held += 0.25f; touch(android.view.MotionEvent.ACTION_MOVE, from.x + held); at("首页").x > from.x }
        for (i in 1..10) touch(android.view.MotionEvent.ACTION_MOVE, from.x + held + 2 * slot * i / 10)
        touch(android.view.MotionEvent.ACTION_UP, from.x + held + 2 * slot)
        pages.awaitStored({ SettingsManager.getSettingsDataStore(context).data.first().toAppNavigationSettings().orderedVisibleTabIds },
            listOf("DYNAMIC", "HISTORY", "HOME", "LISTEN_VIDEO", "PROFILE"))
        repeat(3) { home.get().onBackPressedDispatcher.onBackPressed(); pages.idle() }
        pages.await("home's bar in the new order", 60_000) { pages.hasText(pages.root(home), "Piano cover of a song") && at("动态").x < at("历史").x && at("历史").x < at("首页").x }
        home.pause().stop().destroy()
    }

    @Test
    fun railLabelsOnTheAppearancePageTurnThePartitionRailToIcons() {
        val controller = pages.open("appearance_settings")
        pages.scroll(controller, 20_000f) // 首页与列表 is the page's last group
        pages.click(controller, "仅图标")
        pages.awaitStored({ SettingsManager.getHomeSettings(context).first().partitionRailDisplayMode }, 1)
        controller.pause().stop().destroy()
        val partition = pages.open("partition")
        pages.await("the rail's icons without names", 60_000) { pages.root(partition).let { pages.hasText(it, "⌂") && !pages.hasText(it, "全站") } }
        partition.pause().stop().destroy()
    }
}
