/*
 * Drives the settings search screen under Robolectric. openSearch opens the "settings" route,
 * clicks the "搜索设置" entry and waits for the "settings_search" tag. It then calls type, which finds
 * the tree's text field by its SetText action and sets the query. The tests read the shown texts
 * to check which rows match and in what order, then click a result and wait for the tag of the
 * page it opens. One test instead starts MainActivity on the search page through its
 * "pending_navigation_route" extra.
 */
package com.android.purebilibili.feature.settings

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.android.purebilibili.MainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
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

    /**
     * The tag wait must come before type: until the search page is composed there is no node with
     * SetText, and type would fail.
     */
    private fun openSearch(query: String): ActivityController<MainActivity> {
        val controller = pages.open("settings")
        pages.click(controller, "搜索设置")
        pages.awaitTag(controller, "settings_search")
        type(controller, query)
        return controller
    }

    private fun type(controller: ActivityController<MainActivity>, query: String) {
        // Pre-order depth-first search: a node that has SetText is returned before its children
        // are looked at. It gives null when no node in the tree has one, so checkNotNull below
        // fails with IllegalStateException.
        fun field(node: SemanticsNode): SemanticsNode? =
            node.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null } ?: node.children.firstNotNullOfOrNull(::field)
        checkNotNull(field(pages.root(controller))).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(query))
        // Idling lets the query's filtered rows recompose before the caller reads the texts.
        pages.idle()
    }

    @Test
    fun inTheAppsOwnThemeTheMaterialSearchFieldTakesAQuery() {
        // MainActivity's own content, opened on the page by a route extra: its default Android-native preset draws the
        // page's material3 OutlinedTextField, which runs only on the foundation its material3 was built for
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        // The welcome flags are committed synchronously above, before setup() runs the activity
        // through create, start and resume.
        val controller = Robolectric.buildActivity(
            MainActivity::class.java, Intent(context, MainActivity::class.java).putExtra("pending_navigation_route", "settings_search")
        ).setup()
        pages.awaitTag(controller, "settings_search")
        type(controller, "动画")
        pages.await("the matching setting") { "动画与效果" in pages.texts(pages.root(controller)) }
        controller.pause().stop().destroy()
    }

    @Test
    fun aQueryListsTheMatchingSettingAndOpeningItShowsItsPage() {
        val controller = openSearch("动画")
        val shown = pages.texts(pages.root(controller))
        // The message is the whole list of shown texts, so a failure shows what was listed.
        assertTrue(shown.toString(), "动画与效果" in shown && "界面动画" in shown)
        assertFalse(shown.toString(), "播放设置" in shown)
        pages.click(controller, "动画与效果")
        pages.awaitTag(controller, "animation_settings")
    }

    @Test
    fun titleHitsComeBeforeCategoryHitsAndARowWithoutAPageOpensItsCategory() {
        val controller = openSearch("隐私")
        // indexOf gives -1 for a missing text. For example, 隐私模式 at 2 and 应用详情 at 5 pass (2 is in
        // 0 until 5). A missing 应用详情 makes the range 0 until -1 empty, and a missing 隐私模式 (-1) is
        // never in it, so both cases fail.
        val shown = pages.texts(pages.root(controller))
        // "隐私模式" matches by its title, "应用详情" only by its category "隐私与存储".
        assertTrue(shown.toString(), shown.indexOf("隐私模式") in 0 until shown.indexOf("应用详情"))
        pages.click(controller, "应用详情")
        // 应用详情 has no page of its own, so the result lands on its category's route.
        pages.awaitTag(controller, "settings_category/PRIVACY_STORAGE")
    }
}
