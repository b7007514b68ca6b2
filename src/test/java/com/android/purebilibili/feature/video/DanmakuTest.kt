package com.android.purebilibili.feature.video

import android.content.Context
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.video.screen.VideoDetailScreenDanmakuCollector
import com.bytedance.danmaku.render.engine.DanmakuView
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.DanmakuManager
import unnamed.DanmakuFilterRules
import unnamed.DanmakuSettings2
import unnamed.parseFilterRules
import unnamed.NavScope
import unnamed.RuleParser
import unnamed.SettingsKeys
import unnamed.WeightedTextData
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.feature.video.screen.VideoDetailScreen
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The video page's danmaku: loaded for the playing page, following seeks and the settings, and one sent. */
@RunWith(RobolectricTestRunner::class)
class DanmakuTest {
    private val context = RuntimeEnvironment.getApplication() as Context

    /** The settings store is one a process: a test starts from no danmaku setting. */
    private fun clearDanmakuSettings() = runBlocking {
        SettingsKeys.getSettingsDataStore(context).edit { p -> p.asMap().keys.filter { it.name.startsWith("danmaku_") }.forEach { p.remove(it) } }
    }

    @Before
    fun stayOnTheVideo() = pauseAtEnd(context)

    @Test
    fun danmakuLoadFollowTheSeekAndTheSettingsAndOneIsSent() {
        clearDanmakuSettings()
        withPageDanmaku(context) {
            // The page's sent-danmaku collector, as the video page joins it.
            page.launch { vm.danmakuSentEvent.collect(VideoDetailScreenDanmakuCollector(manager)) }
            // The effect waits for the player's duration in steps of 100 ms of the clock.
            assertEquals(listOf("hello", "so good", "first time here"), await { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); texts().takeIf { it.size == 3 } })
            assertEquals(DanmakuData.LAYER_TYPE_TOP_CENTER, view.controller.items[2].layerType)

            player.pause()
            player.seekTo(600)
            assertEquals(600L, await { view.controller.playTime.takeIf { it == 600L } })
            assertFalse(view.controller.isPlaying)

            runBlocking {
                SettingsKeys.saveDanmakuRules(context, "SO GOOD", NavScope.PORTRAIT)
                SettingsKeys.setDanmakuTop(context, false, NavScope.PORTRAIT)
                SettingsKeys.saveDanmakuOpacity(context, 0.5f, NavScope.PORTRAIT)
                SettingsKeys.saveDanmakuSpeed(context, 2f, NavScope.PORTRAIT)
            }
            assertEquals(listOf("hello"), await { texts().takeIf { it.size == 1 } })
            assertEquals(127, view.controller.config.alpha)
            assertEquals(3500L, view.controller.config.scrollDurationMs)
            assertEquals(600L, view.controller.playTime)

            vm.sendDanmaku("  ")
            assertEquals("弹幕内容不能为空", await { vm._toastEvent.tryReceive().getOrNull() })
            vm.sendDanmaku("nice one")
            assertEquals("发送成功", await { vm._toastEvent.tryReceive().getOrNull() })
            assertEquals(listOf("hello", "nice one"), await { texts().takeIf { it.size == 2 } })
            assertTrue((view.controller.items[1] as WeightedTextData).isSelf)
        }
    }

    /** The video page draws its danmaku over the player; one is sent from its dialog, and its panel and switch act on them. */
    @Test
    fun thePageShowsTheDanmakuSendsOneAndItsPanelAndSwitchActOnThem() {
        SettingsPages(context)
        StandInRule.signIn()
        clearDanmakuSettings()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { VideoDetailScreen("BV1Ab411c7A2") }
        val root = activity.window.decorView
        val view = await { danmakuView(root) }
        val texts = { view.controller.items.map { (it as TextData).text } }
        assertEquals(3, await { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); texts().size.takeIf { it == 3 } })
        clickText(root, "发弹幕")
        val field = await { semanticsRoot(root)?.let { n -> semanticsNodes(n).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("from the page"))
        clickText(root, "底部")
        clickText(root, "发送")
        val sent = await { view.controller.items.firstOrNull { (it as TextData).text == "from the page" } }
        assertEquals(DanmakuData.LAYER_TYPE_BOTTOM_CENTER, sent.layerType)
        clickText(root, "弹幕设置")
        val panel = await { ShadowDialog.getLatestDialog() }
        clickText(panel.window!!.decorView, "屏蔽顶部弹幕")
        assertEquals(setOf("hello", "so good", "from the page"), await { texts().toSet().takeIf { "first time here" !in it } })
        // "so good" has a member's colour: without 显示会员彩色 it shows white
        val colour = { view.controller.items.first { (it as TextData).text == "so good" }.let { (it as TextData).textColor!! and 0xFFFFFF } }
        assertEquals(0xFF0000, colour())
        clickText(panel.window!!.decorView, "显示会员彩色")
        await { colour().takeIf { it == 0xFFFFFF } }
        // cloud blocking hides what weighs under the level ("so good" weighs 2); bold is kept as the font weight
        runBlocking { SettingsKeys.getSettingsDataStore(context).edit { it[intPreferencesKey("danmaku_portrait_block_level")] = 5 } }
        clickText(panel.window!!.decorView, "云屏蔽")
        clickText(panel.window!!.decorView, "字体加粗")
        assertEquals(setOf("hello", "from the page"), await { texts().toSet().takeIf { "so good" !in it } })
        await { runBlocking { SettingsKeys.danmakuSettings(context, NavScope.PORTRAIT).first() }.fontWeight.takeIf { it == 7 } }
        panel.dismiss()
        clickText(root, "弹幕 开")
        await { Unit.takeIf { view.visibility == View.GONE } }
        assertFalse(runBlocking { SettingsKeys.danmakuSettings(context, NavScope.PORTRAIT).first() }.enabled)
        clearDanmakuSettings()
        StandInRule.signOut()
    }

    /**
     * The manager's seek-scrub hooks, which the player's drag handler calls: a scrub's start holds and clears the danmaku
     * ([unnamed.DanmakuSeekHandler] kind 0), they then need handing over again (kind 1) until a seek does it. A view bound
     * before its layout takes its size at the layout ([unnamed.DanmakuLayoutListener]).
     */
    @Test
    fun aSeekScrubHoldsTheDanmakuUntilTheSeekAndAViewTakesItsSizeAtItsLayout() {
        val manager = DanmakuManager(context, MainScope())
        val view = DanmakuView(context)
        manager.attachView(view)
        view.layout(0, 0, 640, 360)
        view.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(640 to 360, manager.viewWidth to manager.viewHeight)
        manager.danmakuList = listOf("a", "b").mapIndexed { i, t -> WeightedTextData().apply { text = t; showAtTime = 100L * i } }
        manager.setControllerData(manager.danmakuList!!, 0L, true, true, "test")
        assertTrue(view.controller.isPlaying && !manager.needReseed())
        manager.prepareForSeekScrub()
        assertTrue(view.controller.items.isEmpty() && !view.controller.isPlaying && manager.needReseed())
        manager.seekTo(400L)
        assertFalse(manager.needReseed())
        manager.scope.cancel()
    }

    /** A page left while its danmaku load (the manager stopped) loads them when it comes back to the same page. */
    @Test
    fun aLoadStoppedBeforeItEndedLoadsTheSamePageAgain() {
        clearDanmakuSettings()
        StandInRule.server
        val manager = DanmakuManager(context, MainScope())
        manager.loadDanmaku(5002L, 102L, 0L) // the piano video's page
        manager.stop()
        manager.loadDanmaku(5002L, 102L, 0L)
        assertEquals(3, await { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); manager.danmakuList?.size?.takeIf { it == 3 } })
        manager.scope.cancel()
    }

    /** In fullscreen the page's danmaku follow the landscape settings and one is sent from the landscape composer; leaving the page releases them. */
    @Test
    fun fullscreenDanmakuFollowTheLandscapeSettingsOneIsSentAndLeavingThePageReleasesThem() {
        SettingsPages(context)
        StandInRule.signIn()
        clearDanmakuSettings()
        runBlocking { SettingsKeys.saveDanmakuEnabled(context, false, NavScope.LANDSCAPE) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var shown by mutableStateOf(true)
        activity.setContent { if (shown) VideoDetailScreen("BV1Ab411c7A2", fullscreen = true) }
        val view = await { danmakuView(activity.window.decorView) }
        // the portrait switch is on, the landscape one off: fullscreen shows none
        await { Unit.takeIf { view.visibility == View.GONE } }
        runBlocking { SettingsKeys.saveDanmakuEnabled(context, true, NavScope.LANDSCAPE) }
        assertEquals(3, await { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); view.controller.items.size.takeIf { it == 3 && view.visibility == View.VISIBLE } })
        // the landscape composer sends one
        val root = activity.window.decorView
        clickText(root, "发弹幕")
        val field = await { semanticsRoot(root)?.let { n -> semanticsNodes(n).firstOrNull { it.config.getOrNull(SemanticsActions.SetText) != null } } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("from fullscreen"))
        clickText(root, "发送")
        await { view.controller.items.firstOrNull { (it as TextData).text == "from fullscreen" } }
        // signed out first, so that leaving reports no watch progress into the stand-in's history
        StandInRule.signOut()
        shown = false
        await { ShadowLog.getLogsForTag("DanmakuManager").firstOrNull { it.msg.contains("fully released") } }
        assertFalse(view.controller.isPlaying)
        clearDanmakuSettings()
    }

    @Test
    fun theBlockRulesAndTypeSwitchesDecideWhichDanmakuShow() {
        fun item(text: String, layer: Int = DanmakuData.LAYER_TYPE_SCROLL, color: Int = 0xFFFFFFFF.toInt()) =
            WeightedTextData().apply { this.text = text; layerType = layer; textColor = color }
        val rules = RuleParser.parse("ad\n\n /^6+$/ \nad\n/[unclosed/")
        // A keyword blocks any danmaku holding it, whatever the case; an expression between slashes
        // blocks what it finds; a repeated rule counts once and one that does not compile blocks nothing.
        assertEquals(2, rules.size)
        val settings = DanmakuSettings2(blockRules = rules)
        assertFalse(settings.allows(item("Buy this AD now")))
        assertFalse(settings.allows(item("6666")))
        assertTrue(settings.allows(item("66 is fine")))
        assertTrue(settings.allows(item("[unclosed")))
        // The panel's block manager writes expressions as regex:..., and lists each rule under its kind.
        assertFalse(DanmakuSettings2(blockRules = RuleParser.parse("regex:^6+$")).allows(item("666")))
        assertEquals(DanmakuFilterRules(listOf("ad"), listOf("regex:a+", "/b/"), listOf("uid:42")), parseFilterRules("ad\nregex:a+\n/b/\nuid:42\nad"))
        // The type switches: scrolling, top, bottom, and colourful (any colour but white).
        val top = item("top", DanmakuData.LAYER_TYPE_TOP_CENTER)
        val bottom = item("bottom", DanmakuData.LAYER_TYPE_BOTTOM_CENTER)
        val red = item("red", color = 0xFFFF0000.toInt())
        assertFalse(DanmakuSettings2(allowTop = false).allows(top))
        assertTrue(DanmakuSettings2(allowTop = false).allows(bottom))
        assertFalse(DanmakuSettings2(allowBottom = false).allows(bottom))
        assertFalse(DanmakuSettings2(allowScroll = false).allows(item("scroll")))
        assertFalse(DanmakuSettings2(allowColorful = false).allows(red))
        assertTrue(DanmakuSettings2(allowColorful = false).allows(top))
        assertEquals(3500L, DanmakuSettings2(speed = 2f).scrollDurationMs)
        // Cloud blocking: below the level's weight, and only while it is on.
        val light = item("light").apply { weight = 2 }
        assertFalse(DanmakuSettings2(cloudBlock = true, blockLevel = 3).allows(light))
        assertTrue(DanmakuSettings2(cloudBlock = true, blockLevel = 2).allows(light))
        assertTrue(DanmakuSettings2(cloudBlock = false, blockLevel = 3).allows(light))
        // A member's colour shows only while 显示会员彩色 is on; other colours stay.
        val vip = item("vip", color = 0xFFFF0000.toInt()).apply { vipColor = true }
        assertSame(vip, DanmakuSettings2().shown(vip))
        assertEquals(0xFFFFFFFF.toInt(), DanmakuSettings2(showVipColor = false).shown(vip).textColor)
        assertSame(red, DanmakuSettings2(showVipColor = false).shown(red))
    }

    @Test
    fun eachOrientationReadsItsOwnValueThenTheSharedOneWithinItsBounds() {
        clearDanmakuSettings()
        runBlocking {
            SettingsKeys.getSettingsDataStore(context).updateData { prefs ->
                prefs.toMutablePreferences().apply {
                    this[androidx.datastore.preferences.core.floatPreferencesKey("danmaku_opacity")] = 0.4f
                    this[androidx.datastore.preferences.core.floatPreferencesKey("danmaku_landscape_opacity")] = 5f
                    this[androidx.datastore.preferences.core.intPreferencesKey("danmaku_portrait_speed")] = 2
                }
            }
            val portrait = SettingsKeys.danmakuSettings(context, NavScope.PORTRAIT).first()
            val landscape = SettingsKeys.danmakuSettings(context, NavScope.LANDSCAPE).first()
            assertEquals(0.4f, portrait.opacity)
            assertEquals(1.0f, landscape.opacity)
            // Any number is a speed.
            assertEquals(2f, portrait.speed)
            assertEquals(1f, landscape.speed)
        }
    }
}
