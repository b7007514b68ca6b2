package com.android.purebilibili.feature.settings

import android.content.Context
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.android.purebilibili.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The settings search, pushed from the settings root's search entry: a query lists the matching rows, a result opens its page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsSearchScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private val pages = SettingsPages(context)

    private fun openSearch(query: String): ActivityController<MainActivity> {
        val controller = pages.open("settings")
        pages.click(controller, "搜索设置")
        pages.awaitTag(controller, "settings_search")
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::field)
        checkNotNull(field(pages.root(controller))).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        pages.idle()
        return controller
    }

    @Test
    fun aQueryListsTheMatchingSettingAndOpeningItShowsItsPage() {
        val controller = openSearch("动画")
        val shown = pages.texts(pages.root(controller))
        assertTrue(shown.toString(), "动画与效果" in shown && "界面动画" in shown)
        assertFalse(shown.toString(), "播放设置" in shown)
        pages.click(controller, "动画与效果")
        pages.awaitTag(controller, "animation_settings")
    }

    @Test
    fun titleHitsComeBeforeCategoryHitsAndARowWithoutAPageOpensItsCategory() {
        val controller = openSearch("隐私")
        val shown = pages.texts(pages.root(controller))
        // "隐私模式" matches by its title, "应用详情" only by its category "隐私与存储".
        assertTrue(shown.toString(), shown.indexOf("隐私模式") in 0 until shown.indexOf("应用详情"))
        pages.click(controller, "应用详情")
        pages.awaitTag(controller, "settings_category/PRIVACY_STORAGE")
    }
}
