/*
 * Checks that settings written through the settings view model, the settings stores or the danmaku
 * and PiP helpers are read back by a MainActivity started afterwards. restartActivity runs one
 * activity through its whole lifecycle and starts a second, so each check reads what a fresh start
 * reads. changeOnSettingsScreen drives the SettingsViewModel of a started activity and polls the
 * store until the change shows. Some tests go past the store to what readers use: drawn pixels,
 * the night mode, the PiP manager, the shared-preference caches and an ExoPlayer's repeat mode.
 */
package com.android.purebilibili.feature.settings

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.android.purebilibili.MainActivity
import com.android.purebilibili.core.theme.seededScheme
import com.android.purebilibili.core.network.StandInRule
import com.android.purebilibili.feature.video.ui.overlay.applyDanmakuSetting
import com.android.purebilibili.feature.video.ui.overlay.persistDanmakuOpacity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import unnamed.BlurIntensity
import unnamed.ConfigUpdateLambda
import unnamed.HomeFeedCardWidthPreset
import unnamed.Md3ColorSource
import unnamed.NavScope
import unnamed.MiniPlayerManager
import unnamed.PipMode
import unnamed.PlaybackOrder
import unnamed.RepeatModeSyncContinuation
import unnamed.SettingToggleLambda
import unnamed.SettingsKeys
import unnamed.SettingsManager
import unnamed.SettingsUpdateSuspend
import unnamed.SettingsUiState
import unnamed.ThemeMode
import unnamed.TransitionMode

/** A setting written the way its settings page writes it is read back after the activity restarts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsPersistenceTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Sets up and destroys one MainActivity, then sets up a second and drains the main looper, so
     * its start-up work has run before the caller reads anything.
     */
    private fun restartActivity(): MainActivity {
        StandInRule.server
        val intent = Intent(context, MainActivity::class.java)
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().pause().stop().destroy()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Runs [change] on the settings screens' view model of a started activity and waits until the store holds it. */
    private fun changeOnSettingsScreen(change: SettingsViewModel.() -> Unit, stored: (SettingsUiState) -> Boolean) {
        StandInRule.server
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup().get()
        // The view model is taken from the activity's own ViewModelProvider, and [change] runs
        // with it as receiver.
        ViewModelProvider(activity)[SettingsViewModel::class.java].change()
        // DataStore runs each edit's transform in the caller's context, here the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        // Polls the first value of the settings UI state flow until [stored] accepts it, idling
        // the main looper between reads, and fails after 10 s.
        while (!stored(runBlocking { settingsUiStateFlow(context).first() })) {
            check(System.currentTimeMillis() < deadline) { "the settings store never got the change" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun settingsScreenState(activity: MainActivity): SettingsUiState =
        ViewModelProvider(activity)[SettingsViewModel::class.java].state.value

    @Test
    fun customThemeColourChosenInAppearanceSettingsColoursTheAppAfterRestart() {
        val stored = runBlocking { settingsUiStateFlow(context).first() }
        // The expected primary colour is derived from a red seed in light mode, using the stored
        // colour style and spec, so it matches what the app derives from #FF0000.
        val primary = seededScheme(Color.Red, false, stored.colorStyle, stored.colorSpec).primary.toArgb()
        changeOnSettingsScreen({
            setMd3ColorSource(Md3ColorSource.CUSTOM)
            setMd3CustomColorHex("#FF0000")
        }) { it.md3ColorSource == Md3ColorSource.CUSTOM && it.md3CustomColorHex == "#FF0000" }
        val view = restartActivity().window.decorView
        // The decor view is drawn into a bitmap of its own size, and every pixel is read back for
        // counting.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // The first-run page's button is filled with the theme's primary colour, derived from the custom seed.
        assertTrue(pixels.count { it == primary } > 500)
    }

    @Test
    fun animationBottomBarHomeAndPlaybackChoicesSurviveRestart() {
        changeOnSettingsScreen({
            setHeaderBlurEnabled(false)
            setBlurIntensity(BlurIntensity.THICK)
            setBottomBarLiquidGlassEnabled(true)
            setHomeFeedCardWidthPreset(HomeFeedCardWidthPreset.WIDE)
            setGridColumnCount(3)
            setVideoSharedTransitionSpeed(TransitionMode.CUSTOM)
            setVideoSharedTransitionCustomDurationMillis(480)
            updateDoubleTapLike(false)
        }) { !it.doubleTapLike && it.gridColumnCount == 3 && it.videoSharedTransitionCustomDurationMillis == 480 }
        val state = settingsScreenState(restartActivity())
        assertFalse(state.headerBlurEnabled)
        assertEquals(BlurIntensity.THICK, state.blurIntensity)
        assertTrue(state.bottomBarLiquidGlassEnabled)
        assertEquals(HomeFeedCardWidthPreset.WIDE, state.homeFeedCardWidthPreset)
        assertEquals(TransitionMode.CUSTOM, state.videoSharedTransitionSpeed)
        // Values the screen did not touch keep their defaults.
        assertTrue(state.bottomBarBlurEnabled)
    }

    @Test
    fun storedDarkThemeIsAppliedWhenMainActivityStarts() {
        // Written straight to the store before the activity starts, so only start-up can apply it.
        runBlocking { SettingsManager.setThemeMode(context, ThemeMode.DARK) }
        restartActivity()
        // The dark theme shows as the process-wide AppCompat night mode.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun danmakuSettingsAreKeptPerOrientation() {
        runBlocking {
            // Opacity 0.4 is written under the landscape scope only.
            persistDanmakuOpacity(context, 0.4f, NavScope.LANDSCAPE)
            // The danmaku panel's edit blocks: the merge window (kind 1) and the "enabled" switch (kind 5).
            val store = SettingsKeys.getSettingsDataStore(context)
            @Suppress("UNCHECKED_CAST")
            store.edit(ConfigUpdateLambda(NavScope.LANDSCAPE, 5000, null, 1) as suspend (MutablePreferences) -> Unit)
            @Suppress("UNCHECKED_CAST")
            store.edit(SettingToggleLambda(NavScope.PORTRAIT, false, null, 5) as suspend (MutablePreferences) -> Unit)
            // The area slider (kind 0) keeps quarter steps; 0.625 lies halfway and goes to the lower step.
            @Suppress("UNCHECKED_CAST")
            store.edit(SettingsUpdateSuspend(NavScope.PORTRAIT, 0.625f, null, 0) as suspend (MutablePreferences) -> Unit)
            // The player's danmaku button flips the switch it is shown.
            applyDanmakuSetting(context, false, NavScope.LANDSCAPE)
        }
        restartActivity()
        // The raw preferences are read, so each scoped key name is checked as it is stored.
        val prefs = runBlocking { SettingsKeys.getSettingsDataStore(context).data.first() }
        assertEquals(0.4f, prefs[floatPreferencesKey(SettingsKeys.scopedKeyName(NavScope.LANDSCAPE, "opacity"))])
        // Portrait has no opacity key, so the landscape write did not spill over.
        assertNull(prefs[floatPreferencesKey(SettingsKeys.scopedKeyName(NavScope.PORTRAIT, "opacity"))])
        // The merge window is kept within 100..3000 ms.
        assertEquals(3000, prefs[intPreferencesKey(SettingsKeys.scopedKeyName(NavScope.LANDSCAPE, "duplicate_merge_window_ms"))])
        assertEquals(false, prefs[booleanPreferencesKey(SettingsKeys.scopedKeyName(NavScope.PORTRAIT, "enabled"))])
        assertEquals(true, prefs[SettingsKeys.DANMAKU_ENABLED_LANDSCAPE])
        assertEquals(0.5f, prefs[floatPreferencesKey(SettingsKeys.scopedKeyName(NavScope.PORTRAIT, "area"))])
    }

    @Test
    fun pictureInPictureModeDecidesWhetherMainActivityMayEnterSystemPip() {
        runBlocking { SettingsKeys.setPipMode(context, PipMode.IN_APP_AND_SYSTEM_PIP) }
        // The manager is one per process; drop the one an earlier test's application left behind.
        MiniPlayerManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        restartActivity()
        // MainActivity asks the mini player manager when the user leaves the app.
        assertTrue(MiniPlayerManager.getInstance(context).isAutoPipEnabled())
        runBlocking { SettingsKeys.setPipMode(context, PipMode.IN_APP_ONLY) }
        // Changing the mode after start turns auto PiP off without a restart.
        assertFalse(MiniPlayerManager.getInstance(context).isAutoPipEnabled())
        // The store holds the mode's value under PIP_MODE.
        assertEquals(PipMode.IN_APP_ONLY.value, runBlocking { SettingsKeys.getSettingsDataStore(context).data.first()[SettingsKeys.PIP_MODE] })
    }

    @Test
    fun playbackAndHapticChoicesReachTheSynchronousReaders() {
        runBlocking {
            // Written before the activity starts; the caches below are checked only after a
            // restart.
            SettingsManager.setAutoPlayNext(context, false)
            SettingsManager.setPlaybackOrder(context, PlaybackOrder.REPEAT_ONE)
            SettingsManager.setHapticFeedback(context, false)
        }
        restartActivity()
        // The player's completion listener and the click handlers read these caches without a coroutine.
        val autoPlay = context.getSharedPreferences("auto_play_cache", Context.MODE_PRIVATE)
        // The boolean fallbacks are the opposite of the values written, so a missing key fails
        // these checks.
        assertFalse(autoPlay.getBoolean("auto_play_enabled", true))
        assertEquals(PlaybackOrder.REPEAT_ONE, PlaybackOrder.fromValue(autoPlay.getInt("playback_completion_behavior", 0)))
        assertFalse(context.getSharedPreferences("haptic_cache", Context.MODE_PRIVATE).getBoolean("enabled", true))
        val order = runBlocking { SettingsManager.getPlaybackOrder(context).first() }
        assertEquals(PlaybackOrder.REPEAT_ONE, order)
        // The player follows the stored order: "repeat one" loops inside the player.
        val player = ExoPlayer.Builder(context).build()
        @Suppress("UNCHECKED_CAST")
        val sync = RepeatModeSyncContinuation(player, mutableStateOf(order), null, 0) as suspend (CoroutineScope) -> Unit
        runBlocking { sync(this) }
        assertEquals(Player.REPEAT_MODE_ONE, player.repeatMode)
        // Released so its resources do not outlast the test.
        player.release()
    }
}
