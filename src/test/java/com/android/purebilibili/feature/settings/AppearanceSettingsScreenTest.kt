package com.android.purebilibili.feature.settings

import android.content.Context
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontListFontFamily
import com.android.purebilibili.MainActivity
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.AppFontSizePreset
import unnamed.AppUiScalePreset

/** The appearance page: a choice made there (font size, app font, UI scale) is what the app's theme draws with after MainActivity restarts. */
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
        // The page's title row is set in the theme's titleMedium (16sp), scaled by the stored preset.
        assertEquals(16f * 1.1f, readAfterRestart("字体大小：大", ::style).fontSize.value, 0.01f)
    }

    @Test
    fun uiScaleChosenOnTheAppearancePageScalesTheDensityAfterRestart() {
        val controller = pages.open("appearance_settings")
        pages.click(controller, AppUiScalePreset.LARGE.label)
        pages.awaitStored({ settingsUiStateFlow(context).first().appUiScalePreset }, AppUiScalePreset.LARGE)
        controller.pause().stop().destroy()
        // xhdpi is 2 px a dp; the app's root scales it by the preset (the screen is narrower than a tablet's).
        assertEquals(2f * 1.1f, readAfterRestart("界面缩放：宽松") { it.layoutInfo.density.density }, 0.01f)
    }

    @Test
    fun fontFileImportedOnTheAppearancePageIsTheThemeFontAfterRestart() {
        val uri = Uri.parse("content://fonts.test/AndroidClock.ttf")
        shadowOf(context.contentResolver).registerInputStream(uri, javaClass.classLoader!!.getResourceAsStream("fonts/AndroidClock.ttf"))
        val controller = pages.open("appearance_settings")
        pages.click(controller, "应用字体")
        val picker = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(controller.get()).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(uri))
        pages.awaitStored({ settingsUiStateFlow(context).first().appFontDisplayName }, "AndroidClock.ttf")
        controller.pause().stop().destroy()
        // The theme's own type is the generic sans-serif family; the imported file makes it a family of that font.
        assertTrue(readAfterRestart("字体大小：标准", ::style).fontFamily is FontListFontFamily)
    }

    private fun style(node: SemanticsNode): TextStyle {
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().layoutInput.style
    }

    /** MainActivity again, with its own theme, opened on the page by a route extra: [read] of the text [label]. */
    private fun <T> readAfterRestart(label: String, read: (SemanticsNode) -> T): T {
        val restarted = Robolectric.buildActivity(
            MainActivity::class.java,
            Intent(context, MainActivity::class.java).putExtra("pending_navigation_route", "appearance_settings")
        ).setup()
        pages.awaitTag(restarted, "appearance_settings")
        fun find(node: SemanticsNode): SemanticsNode? = node.takeIf {
            it.config.getOrNull(SemanticsProperties.Text)?.any { text -> text.text == label } == true
        } ?: node.children.firstNotNullOfOrNull(::find)
        val value = read(checkNotNull(find(pages.root(restarted))) { pages.texts(pages.root(restarted)).toString() })
        restarted.pause().stop().destroy()
        return value
    }

    @Test
    fun theAnimationRowOfTheAppearancePageOpensTheAnimationPage() {
        val controller = pages.open("appearance_settings")
        pages.scrollTo(controller, "动画与效果")
        pages.click(controller, "动画与效果")
        pages.awaitTag(controller, "animation_settings")
        controller.pause().stop().destroy()
    }
}
