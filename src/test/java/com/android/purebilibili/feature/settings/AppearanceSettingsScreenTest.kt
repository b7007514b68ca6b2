package com.android.purebilibili.feature.settings

import android.content.Context
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import com.android.purebilibili.MainActivity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppFontSizePreset

/** The appearance page: a choice made there is what the app's theme draws with after MainActivity restarts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppearanceSettingsScreenTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private val pages = SettingsPages(context)

    @Test
    fun fontSizeChosenOnTheAppearancePageScalesTheThemeTypeAfterRestart() {
        val controller = pages.open("appearance_settings")
        pages.click(controller, AppFontSizePreset.LARGE.label)
        pages.awaitStored({ settingsUiStateFlow(context).first().appFontSizePreset }, AppFontSizePreset.LARGE)
        controller.pause().stop().destroy()

        // MainActivity again, with its own theme, opening the page the way a route extra does.
        val restarted = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("pending_navigation_route", "appearance_settings")
        ).setup()
        val deadline = System.currentTimeMillis() + 10_000
        while (!pages.hasTag(pages.root(restarted), "appearance_settings")) {
            check(System.currentTimeMillis() < deadline) { "the appearance page never opened: " + pages.texts(pages.root(restarted)) }
            pages.idle()
        }
        // The page's title row is set in the theme's titleMedium (16sp), scaled by the stored preset.
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf {
            it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == "字体大小：大" } == true
        } ?: node.children.firstNotNullOfOrNull(::find)
        val layouts = mutableListOf<TextLayoutResult>()
        checkNotNull(find(pages.root(restarted))) { pages.texts(pages.root(restarted)).toString() }
            .config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        assertEquals(16f * 1.1f, layouts.single().layoutInput.style.fontSize.value, 0.01f)
        restarted.pause().stop().destroy()
    }

    @Test
    fun theAnimationRowOfTheAppearancePageOpensTheAnimationPage() {
        val controller = pages.open("appearance_settings")
        pages.click(controller, "动画与效果")
        val deadline = System.currentTimeMillis() + 10_000
        while (!pages.hasTag(pages.root(controller), "animation_settings")) {
            check(System.currentTimeMillis() < deadline) { "the animation page never opened" }
            pages.idle()
        }
        controller.pause().stop().destroy()
    }
}
