/*
 * Runs one of two settings actions for a SettingsViewModel, chosen by the mode number given at
 * construction. Mode 0 writes a settings change through the DataStore, and any other mode measures
 * four app caches off the main thread and then stores the result in the view model's _cacheSize
 * and _cacheBreakdown values.
 */
package unnamed

import com.android.purebilibili.feature.settings.SettingsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SettingsCacheSuspendLambda(
    private val mode: Int,
    private val viewModel: SettingsViewModel
) {
    suspend operator fun invoke() {
        when (mode) {
            // Only the value 0 takes this branch, and every other mode, negative ones included,
            // falls through to the cache measurement.
            0 -> SettingsStore2.updateSettings(SettingsDataStoreHolder.dataStore(viewModel.context), SettingsEditLambda(2, 3, null))

            else -> {
                val context = viewModel.context
                // Cache sizes are measured off the main thread
                val breakdown = withContext(Dispatchers.IO) {
                    // All four sizes are read with the application context, one after another,
                    // inside the IO block.
                    val appContext = context.applicationContext
                    val videoCacheBytes = PlayerCache.getCacheSize(appContext)
                    val imageCacheBytes = ImageCache.getCacheSize(appContext)
                    val lyricsCacheBytes = PlaybackMemoryCacheRegistry.getCacheSize(appContext)
                    val compatibilityCacheBytes = LocalPlaybackCompatibilityCacheRegistry.getCacheSize(appContext)
                    CacheBreakdown(
                        videoCacheBytes = videoCacheBytes,
                        imageCacheBytes = imageCacheBytes,
                        lyricsCacheBytes = lyricsCacheBytes,
                        compatibilityCacheBytes = compatibilityCacheBytes
                    )
                }
                // These writes run after withContext returns, back on the caller's dispatcher, and
                // the total text is set before the breakdown.
                viewModel._cacheSize.value = breakdown.totalSizeText()
                viewModel._cacheBreakdown.value = breakdown
            }
        }
    }
}
