/*
 * Launches MainActivity under Robolectric with the welcome flag set but no disclaimer
 * acknowledgement, steps through the first-run pages, and checks that finishing them stores both
 * flags so a second launch opens home. Each launch builds and sets up the activity, then idles the
 * shared SettingsPages driver; awaitText polls the composed tree, idling between checks, until the
 * wanted text appears. The steps must run in order: prefs seeded before the first launch, and that
 * activity destroyed before the second.
 */
package com.android.purebilibili.feature.onboarding

import android.content.Context
import android.content.Intent
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OnboardingTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val driver = SettingsPages(context)

    /**
     * A first launch that was shown before the release disclaimer was acknowledged opens the first-run
     * pages again; stepping through them and starting acknowledges it, and the next start opens home.
     */
    @Test
    fun finishingTheFirstRunPagesMarksThemDoneForTheNextStart() {
        val prefs = context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE)
        // clear() also removes release_disclaimer_ack_v1, so only first_launch_shown is true at
        // the start; commit() writes at once, before the activity reads the flags.
        prefs.edit().clear().putBoolean("first_launch_shown", true).commit()
        var controller = launch()
        awaitText(controller, "原生外观")
        driver.click(controller, "下一步")
        awaitText(controller, "先认识几个重点")
        driver.click(controller, "应用设置并开始")
        assertTrue(prefs.getBoolean("first_launch_shown", false) && prefs.getBoolean("release_disclaimer_ack_v1", false))
        controller.pause().stop().destroy()

        controller = launch()
        val root = driver.root(controller)
        assertTrue(driver.hasTag(root, "home"))
        assertFalse(driver.texts(root).toString(), driver.hasText(root, "下一步"))
    }

    private fun launch(): ActivityController<MainActivity> {
        StandInRule.server
        return Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
            .also { driver.idle() }
    }

    private fun awaitText(controller: ActivityController<MainActivity>, text: String) {
        // A ten-second wall-clock limit: once it passes, check throws with every text then shown;
        // until then each pass idles the driver and looks again.
        val deadline = System.currentTimeMillis() + 10_000
        while (!driver.hasText(driver.root(controller), text)) {
            check(System.currentTimeMillis() < deadline) { "$text never shown: ${driver.texts(driver.root(controller))}" }
            driver.idle()
        }
    }
}
