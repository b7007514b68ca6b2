package com.android.purebilibili.feature.settings

import android.content.Context
import com.android.purebilibili.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import unnamed.BlurIntensity
import unnamed.SettingsManager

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
    fun hapticSwitch() {
        val controller = pages.open("settings_category/APPEARANCE_INTERACTION")
        pages.click(controller, "触感反馈")
        pages.awaitStored({ SettingsManager.getHapticFeedback(context).first() }, false)
        pages.restart(controller)
        assertFalse(context.getSharedPreferences("haptic_cache", Context.MODE_PRIVATE).getBoolean("enabled", true))
    }
}
