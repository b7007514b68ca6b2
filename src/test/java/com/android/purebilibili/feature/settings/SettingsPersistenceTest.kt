package com.android.purebilibili.feature.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.floatPreferencesKey
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.video.ui.overlay.persistDanmakuOpacity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.NavScope
import unnamed.PlaybackOrder
import unnamed.SettingsKeys
import unnamed.SettingsManager
import unnamed.ThemeMode

/** A setting written the way its settings page writes it is read back after the activity restarts. */
@RunWith(RobolectricTestRunner::class)
class SettingsPersistenceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    private fun restartActivity() {
        StandInRule.server
        val intent = Intent(context, MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun storedDarkThemeIsAppliedWhenMainActivityStarts() {
        runBlocking { SettingsManager.setThemeMode(context, ThemeMode.DARK) }
        restartActivity()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun danmakuSettingsAreKeptPerOrientation() {
        runBlocking { persistDanmakuOpacity(context, 0.4f, NavScope.LANDSCAPE) }
        restartActivity()
        val prefs = runBlocking { SettingsKeys.getSettingsDataStore(context).data.first() }
        assertEquals(0.4f, prefs[floatPreferencesKey(SettingsKeys.scopedKeyName(NavScope.LANDSCAPE, "opacity"))])
        assertNull(prefs[floatPreferencesKey(SettingsKeys.scopedKeyName(NavScope.PORTRAIT, "opacity"))])
    }

    @Test
    fun playbackAndHapticChoicesReachTheSynchronousReaders() {
        runBlocking {
            SettingsManager.setAutoPlayNext(context, false)
            SettingsManager.setPlaybackOrder(context, PlaybackOrder.REPEAT_ONE)
            SettingsManager.setHapticFeedback(context, false)
        }
        restartActivity()
        // The player's completion listener and the click handlers read these caches without a coroutine.
        val autoPlay = context.getSharedPreferences("auto_play_cache", Context.MODE_PRIVATE)
        assertFalse(autoPlay.getBoolean("auto_play_enabled", true))
        assertEquals(PlaybackOrder.REPEAT_ONE, PlaybackOrder.fromValue(autoPlay.getInt("playback_completion_behavior", 0)))
        assertFalse(context.getSharedPreferences("haptic_cache", Context.MODE_PRIVATE).getBoolean("enabled", true))
        assertEquals(PlaybackOrder.REPEAT_ONE, runBlocking { SettingsManager.getPlaybackOrder(context).first() })
    }
}
