/*
 * Launches MainActivity and checks effects applied at start rather than by any page. A hi-res
 * audio flag written to the settings DataStore must be readable through SettingsManager without a
 * context. The debug-logging and analytics settings must drive LogConfig and AnalyticsHelper both
 * at start and whenever they change later. The second test calls ConnectivityUpdateCheck directly
 * with UpdateCheckGate reset, and release collects whatever the check publishes. await polls the
 * main looper because the settings reach these objects asynchronously.
 */
package com.android.purebilibili.navigation

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.settings.SettingsPages
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import unnamed.AnalyticsHelper
import unnamed.ConnectivityUpdateCheck
import unnamed.ReleaseInfo
import unnamed.UpdateCheckGate
import unnamed.LogConfig
import unnamed.SettingsManager

/** The navigation's start effects: the app context for the settings readers that take none, and the settings that apply outside any page. */
@RunWith(RobolectricTestRunner::class)
class StartEffectsTest {
    @Test
    fun theStartHandsTheContextOnAndAppliesLoggingAndAnalyticsAsTheyChange() {
        StandInRule.server
        val context = RuntimeEnvironment.getApplication()
        SettingsPages(context)
        // commit writes synchronously, so the welcome flags are stored before the activity is
        // built.
        context.getSharedPreferences("app_welcome", Context.MODE_PRIVATE).edit()
            .putBoolean("first_launch_shown", true).putBoolean("release_disclaimer_ack_v1", true).commit()
        runBlocking {
            SettingsManager.getSettingsDataStore(context).edit { it[booleanPreferencesKey("hi_res_audio_enabled")] = true }
            SettingsManager.setDebugLogging(context, false)
            SettingsManager.setAnalytics(context, true)
        }
        // Verbose first, so finding D disabled afterwards shows the start effect raised the
        // minimum level.
        LogConfig.minLevel = "V"
        val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
        // With debug logging off, the start effect must disable D; waiting on that shows the start
        // has run before the other checks.
        await { !LogConfig.isLevelEnabled("D") }
        assertTrue(SettingsManager.isHiResAudioEnabled()) // read with no context handed in by the caller
        assertTrue(AnalyticsHelper.enabled)

        // Both settings flip after start, so passing here means the effect follows changes rather
        // than reading once.
        runBlocking { SettingsManager.setDebugLogging(context, true); SettingsManager.setAnalytics(context, false) }
        await { LogConfig.isLevelEnabled("D") && !AnalyticsHelper.enabled }
        // With debug logging on, D is enabled but V is not, so the level now sits at D rather than
        // the V set before start.
        assertFalse(LogConfig.isLevelEnabled("V"))

        runBlocking { SettingsManager.setDebugLogging(context, false); SettingsManager.setAnalytics(context, true) }
        await { !LogConfig.isLevelEnabled("D") && AnalyticsHelper.enabled }
        // Removes the hi-res flag written above from the DataStore.
        runBlocking { SettingsManager.getSettingsDataStore(context).edit { it.remove(booleanPreferencesKey("hi_res_audio_enabled")) } }
        controller.pause().stop().destroy()
    }

    /** The start-up update check: none with 自动检查更新 off, and that start's claim keeps a later one of the process from checking. */
    @Test
    fun theStartUpdateCheckRunsOnceAProcessAndOnlyWithItsSettingOn() {
        StandInRule.server
        val context = RuntimeEnvironment.getApplication()
        SettingsPages(context)
        // Receives a release found by a check; null means no check published one.
        val release = mutableStateOf<Any?>(null)
        // The gate is a global flag, so it is cleared before the first call and again before the
        // last.
        UpdateCheckGate.started = false
        runBlocking {
            SettingsManager.setAutoCheckUpdate(context, false)
            // Given runBlocking's scope, so any coroutine the check launches there finishes before
            // the block returns.
            ConnectivityUpdateCheck(context, release, 1).invoke(this)
            SettingsManager.setAutoCheckUpdate(context, true)
            ConnectivityUpdateCheck(context, release, 1).invoke(this)
        }
        assertNull(release.value)
        // Cleared again, a check with the setting still on publishes the server's release.
        UpdateCheckGate.started = false
        runBlocking { ConnectivityUpdateCheck(context, release, 1).invoke(this) }
        assertEquals("9.10.0", (release.value as ReleaseInfo).version)
    }

    /**
     * Up to 200 polls, each idling the looper and sleeping 20 ms while the condition is false
     * (about 4 s), before the final assertion.
     */
    private fun await(condition: () -> Boolean) {
        repeat(200) { if (!condition()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        assertTrue(condition())
    }
}
