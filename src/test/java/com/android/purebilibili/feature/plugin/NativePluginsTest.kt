/*
 * Drives each built-in plug-in through its stored settings and checks the effect on a real screen
 * or player: ad filtering of the home feed, eye care's window tint, CDN rules rewriting stream
 * hosts, and danmaku enhance filtering and colouring. Settings go in either through the plug-in
 * centre's page, driven by SettingsPages, or directly through NativePlugin's save and setEnabled.
 * Each test starts and ends with offAndDefaults, so plug-in state and playback order left by one
 * test never reach the next.
 */
package com.android.purebilibili.feature.plugin

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import com.android.purebilibili.feature.video.await
import com.android.purebilibili.feature.video.pauseAtEnd
import com.android.purebilibili.feature.video.withPageDanmaku
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.bytedance.danmaku.render.engine.render.draw.text.TextData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.util.concurrent.TimeUnit
import org.robolectric.shadows.ShadowLooper
import unnamed.PlayerUiState
import unnamed.PlaybackOrder
import unnamed.SettingsManager
import kotlinx.coroutines.runBlocking

/** The plug-in centre's built-in plug-ins, each acting as its settings say: ad filter, eye care, CDN rules, danmaku enhance. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NativePluginsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    /**
     * Runs both before and after each test: removes every plug-in's stored settings and enabled
     * flag from plugin_store, then bumps NativePlugin.changes so its observers see a new value.
     */
    @Before
    @After
    fun offAndDefaults() {
        context.getSharedPreferences("plugin_store", Context.MODE_PRIVATE).edit().apply {
            NativePlugin.entries.forEach { remove(it.id); remove(it.id + ".enabled") }
        }.commit()
        NativePlugin.changes.value++
        // the video tests pause at the end (pauseAtEnd); the setting outlives the test
        runBlocking { SettingsManager.setPlaybackOrder(context, PlaybackOrder.CONTINUE_CURRENT_LOGIC) }
    }

    /**
     * Collects, parent before children, every node under root that accepts SetText, so index 1 is
     * the second text field in tree order.
     */
    private fun fields(root: SemanticsNode): List<SemanticsNode> =
        (listOf(root) + root.children.flatMap { fields(it) }).filter { it.config.getOrNull(SemanticsActions.SetText) != null }

    @Test
    fun theAdFilterSwitchedOnAndGivenAKeywordOnItsPageHidesTheFeedsCards() {
        StandInRule.signOut()
        val plugins = pages.open("plugins_settings")
        pages.click(plugins, "广告过滤")
        pages.click(plugins, "设置")
        pages.await("ad filter settings") { pages.hasText(pages.root(plugins), "屏蔽关键词（逗号分隔）") }
        // the link field comes first, then the ad filter's keywords
        fields(pages.root(plugins))[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("PIANO"))
        pages.idle()
        pages.click(plugins, "保存")
        // Saving is asynchronous, so this waits until AdFilterRules reads back exactly the one
        // keyword.
        pages.await("stored") { AdFilterRules.load(context)?.blockedKeywords == listOf("PIANO") }
        plugins.pause().stop().destroy()
        val home = pages.open("home")
        pages.await("feed") { pages.hasText(pages.root(home), "Cooking noodles at home") && pages.hasText(pages.root(home), "Cooking rice, long version") }
        // 过滤商业推广 is on by default: the feed's promotion card (the esports video) goes too
        assertTrue(pages.texts(pages.root(home)).none { it == "Piano cover of a song" || it == "Esports final highlights" })
        home.pause().stop().destroy()
    }

    @Test
    fun eyeCareTintsTheWindowWhileItsSwitchIsOn() {
        // Stores the eye-care values by position without switching the plug-in on, so the window
        // has no foreground until the switch is touched.
        NativePlugin.EYE_CARE.save(context, listOf("true", "false", "22", "7", "0.7", "0.3"))
        val plugins = pages.open("plugins_settings")
        val window = plugins.get().window.decorView
        assertNull(window.foreground)
        pages.click(plugins, "护眼模式")
        // await polls until the block gives a non-null value and returns it; here that is the tint
        // drawable laid over the decor view.
        val tint = await { window.foreground as? ColorDrawable }
        // The expected colour comes from the same EyeCare.tint call, so this checks that the
        // switch applies it, not the colour itself.
        assertEquals(EyeCare.tint(context, 12), tint.color)
        pages.click(plugins, "护眼模式")
        await { window.takeIf { it.foreground == null } }
        plugins.pause().stop().destroy()
    }

    @Test
    fun cdnRulesMoveTheStreamsToTheRulesHostAndTheOwnStaysTheFallback() {
        pauseAtEnd(context)
        // One rule: a regex with escaped dots, then =>, then the host that matching stream URLs
        // move to.
        NativePlugin.CDN_RULES.save(context, listOf("api\\.bilibili\\.com => upos-sz-mirrorcos.bilivideo.com"))
        NativePlugin.CDN_RULES.setEnabled(context, true)
        val vm = PlayerViewModel()
        vm.initWithContext(context)
        val player = ExoPlayer.Builder(context).build()
        vm.attachPlayer(player)
        try {
            vm.loadVideo("BV1Ab411c7A2")
            await { vm.uiState.value as? PlayerUiState.Success }
            val uri = await { player.currentMediaItem?.localConfiguration?.uri }
            assertEquals("upos-sz-mirrorcos.bilivideo.com", uri.host)
            // The fallback keeps the unrewritten URL, so its host is still the one the rule
            // matched.
            assertEquals("api.bilibili.com", java.net.URI(vm.playbackCdnFallbackState.fallbackVideoUrl).host)
            // Waits for the player to settle, ready or ended, before finally releases it.
            await { player.takeIf { it.playbackState == Player.STATE_READY || it.playbackState == Player.STATE_ENDED } }
        } finally {
            player.release()
        }
    }

    @Test
    fun danmakuEnhanceDropsBlockedDanmakuAndMarksHighlightedOnesAsItsSettingsChange() {
        NativePlugin.DANMAKU_ENHANCE.save(context, listOf("true", "so good", "", "true", "hello"))
        withPageDanmaku(context) {
            // Before the plug-in is on, all three danmaku of the page show; each poll advances the
            // main looper by 100 ms.
            assertEquals(3, await { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); texts().size.takeIf { it == 3 } })
            NativePlugin.DANMAKU_ENHANCE.setEnabled(context, true)
            assertEquals(listOf("hello", "first time here"), await { texts().takeIf { it.size == 2 } })
            // The first item that remains is drawn in the highlight colour.
            assertEquals(DanmakuEnhance.HIGHLIGHT_COLOR, (view.controller.items[0] as TextData).textColor)
            NativePlugin.DANMAKU_ENHANCE.setEnabled(context, false)
            // Switching off again brings back all three, so the effect follows the enabled flag
            // while the page is open.
            assertEquals(3, await { texts().size.takeIf { it == 3 } })
        }
    }
}
