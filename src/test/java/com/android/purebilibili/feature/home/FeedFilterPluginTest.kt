package com.android.purebilibili.feature.home

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.plugin.NativePlugin
import com.android.purebilibili.feature.settings.SettingsPages
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.FeedFilterRules

/** The feed filter as the plug-in centre's 推荐内容过滤 sets it: switched on with a ban word, the recommend feed leaves its videos out. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedFilterPluginTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val pages = SettingsPages(context)

    @After
    fun clear() {
        context.getSharedPreferences("plugin_store", Context.MODE_PRIVATE).edit().clear().commit()
        NativePlugin.changes.value++
    }

    private fun all(root: SemanticsNode): List<SemanticsNode> = listOf(root) + root.children.flatMap { all(it) }

    @Test
    fun thePluginCentresFeedFilterSwitchedOnWithABanWordLeavesItsVideosOutOfTheFeed() {
        StandInRule.signOut()
        val plugins = pages.open("plugins_settings")
        pages.click(plugins, "推荐内容过滤")
        // each built-in plug-in has its 设置; the feed filter's is the second
        all(pages.root(plugins)).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && pages.hasText(it, "设置") }[1]
            .config[SemanticsActions.OnClick].action!!.invoke()
        pages.await("feed filter settings") { pages.hasText(pages.root(plugins), "推荐：屏蔽词（正则）") }
        // the link field comes first, then the filter's duration, plays, like ratio and recommend ban word
        all(pages.root(plugins)).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[4]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("piano"))
        pages.idle()
        pages.click(plugins, "保存")
        pages.await("stored") { FeedFilterRules.load(context)?.banWordRecommend == "piano" }
        plugins.pause().stop().destroy()
        val home = pages.open("home")
        pages.await("feed") { pages.hasText(pages.root(home), "Cooking noodles at home") }
        assertTrue(pages.texts(pages.root(home)).none { it == "Piano cover of a song" })
        home.pause().stop().destroy()
    }
}
