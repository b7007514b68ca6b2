/*
 * Runs as a suspend callback after a return to the home screen. When animation is enabled, it
 * waits out the suppression period, measures how long the return actually took, clears the shared
 * start stamp and calls onAnimationEnd. It then gathers plugin counts and layout flags and logs
 * one analytics event unless that event is throttled. startTimeState is shared with the caller: a
 * positive value is the start stamp, and 0 means none was recorded. Whether or not animation is
 * enabled, a set AppHelper.cacheReady flag is cleared after a further 300 ms.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import android.util.Log

import androidx.compose.runtime.MutableLongState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HomeReturnPerfLogger(
    private val animateEnabled: Boolean,
    private val suppressionMs: Long,
    private val quickReturn: Boolean,
    private val sharedTransition: Boolean,
    private val onAnimationEnd: () -> Unit,
    private val layoutInfo: WindowSizeClassInfo,
    private val cardAnimation: Boolean,
    private val startTimeState: MutableLongState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (animateEnabled) {
            // With no recorded stamp the start is taken now, so the measured duration is roughly
            // just suppressionMs.
            val start =
                if (startTimeState.longValue > 0L) startTimeState.longValue else SystemClock.elapsedRealtime()
            delay(suppressionMs)
            // The duration is clamped to 0 or more. For example, start 1000, suppression 300 and a
            // reading of 1310 give 310, which falls in the "220_320ms" bucket.
            val actualDuration = (SystemClock.elapsedRealtime() - start).coerceAtLeast(0L)
            val quickReturnEnabled = quickReturn
            val sharedReady = if (sharedTransition) {
                val rect = AppHelper.windowRect
                // The shared transition counts as ready only if a window rect exists and its top
                // is at least 156 times cachedScale; at scale 2.0 the top must be at least 312.
                rect != null && rect.top >= 156.0f * AppHelper.cachedScale
            } else {
                false
            }
            // The stamp is reset before the callback fires, so the next return does not reuse an
            // old start time.
            startTimeState.longValue = 0L
            onAnimationEnd.invoke()

            val byteStreamReadPlugins = PluginCacheManager.builtinEnabledCount()
            val playerEnabledCount = PluginCacheManager.enabledPlayerPlugins().size
            val feedHijackEnabledCount = PluginCacheManager.enabledPluginsOf(FeedPlugin::class).size
            val danmakuWebEnabledCount = PluginCacheManager.enabledPluginsOf(DanmakuManagerKt::class).size
            // Enabled JSON plugins, overall and per type.
            val byteStreamSourcePlugins = PluginInstaller.instance.plugins.value
                .count { it.enabled }
            val feedJsonEnabledCount = PluginInstaller.instance.plugins.value
                .count { it.enabled && it.plugin.type == "feed" }
            val danmakuJsonEnabledCount = PluginInstaller.instance.plugins.value
                .count { it.enabled && it.plugin.type == "danmaku" }
            val tabletLayout = !layoutInfo.isDeviceWidthCompact()

            // The event is skipped when analytics is off or when shouldThrottle reports a repeat
            // for this key. The key joins duration, quick return and tablet layout, so any change
            // in these gives a new key.
            if (AnalyticsHelper.isEnabled &&
                !AnalyticsHelper.shouldThrottle(
                    800L,
                    "home_return_animation_perf",
                    "$actualDuration:$quickReturnEnabled:$tabletLayout"
                )
            ) {
                try {
                    // Pressure adds only the built-in count and the enabled JSON plugins; the
                    // player, feed and danmaku counts are reported separately and are not added.
                    val totalPluginPressure = byteStreamReadPlugins + byteStreamSourcePlugins
                    val analytics = AnalyticsHelper.firebaseAnalytics
                    // If no analytics instance is present, nothing is logged and no error is
                    // raised.
                    if (analytics != null) {
                        val bundle = Bundle()
                        bundle.putLong("actual_duration_ms", actualDuration)
                        bundle.putString(
                            "duration_bucket",
                            when {
                                actualDuration < 220L -> "under_220ms"
                                actualDuration < 320L -> "220_320ms"
                                actualDuration < 420L -> "320_420ms"
                                actualDuration < 600L -> "420_600ms"
                                else -> "over_600ms"
                            }
                        )
                        bundle.putLong("planned_suppression_ms", suppressionMs)
                        bundle.putString("shared_transition_enabled", if (sharedTransition) "true" else "false")
                        bundle.putString("shared_transition_ready", if (sharedReady) "true" else "false")
                        bundle.putString("quick_return", if (quickReturnEnabled) "true" else "false")
                        bundle.putString("tablet_layout", if (tabletLayout) "true" else "false")
                        bundle.putString("card_animation_enabled", if (cardAnimation) "true" else "false")
                        bundle.putLong("plugin_total_enabled", totalPluginPressure.toLong())
                        bundle.putString(
                            "plugin_pressure_level",
                            when {
                                // Levels map totals to labels: 0 or less is none, 1 to 2 is light,
                                // 3 to 5 is medium, and 6 or more is heavy; for example, 2
                                // built-in plus 2 JSON gives 4, which is medium.
                                totalPluginPressure <= 0 -> "none"
                                totalPluginPressure <= 2 -> "light"
                                totalPluginPressure <= 5 -> "medium"
                                else -> "heavy"
                            }
                        )
                        bundle.putLong("plugin_builtin_enabled", byteStreamReadPlugins.toLong())
                        bundle.putLong("plugin_player_enabled", playerEnabledCount.toLong())
                        bundle.putLong("plugin_feed_enabled", feedHijackEnabledCount.toLong())
                        bundle.putLong("plugin_danmaku_enabled", danmakuWebEnabledCount.toLong())
                        bundle.putLong("plugin_json_enabled", byteStreamSourcePlugins.toLong())
                        bundle.putLong("plugin_json_feed_enabled", feedJsonEnabledCount.toLong())
                        bundle.putLong("plugin_json_danmaku_enabled", danmakuJsonEnabledCount.toLong())
                        analytics.logEvent("home_return_animation_perf", bundle)
                    }
                } catch (e: Exception) {
                    // Failures while building or sending the event are logged and swallowed, so
                    // the animation end has already been signalled.
                    Log.e("AnalyticsHelper", "Failed to log home return animation performance", e)
                }
            }
        }
        // This runs even when animation is disabled.
        if (AppHelper.cacheReady) {
            delay(300L)
            AppHelper.cacheReady = false
        }
    }
}
