/*
 * Collects the settings DataStore's data flow and pushes its values into the player view model
 * through a sink picked by variant. Variants 0 and 1 use a preference map collector with codes 7
 * and 11. Any other variant uses a flag collector with code 27.
 */
package unnamed

import android.content.Context
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope

class PlayerDataCollector(
    val context: Context,
    val playerViewModel: PlayerViewModel,
    val variant: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // The holder cast throws if settingsDataStore returns another type.
                val data = (settingsDataStore(context) as SettingsStoreHolder).store.data
                // A DataStore data flow does not complete by itself, so this call stays suspended
                // until the calling coroutine is cancelled.
                data.collect(PreferenceMapCollector(PlayerDataSink(playerViewModel, 0), 7))
            }
            1 -> {
                val data = (settingsDataStore(context) as SettingsStoreHolder).store.data
                data.collect(PreferenceMapCollector(PlayerDataSink(playerViewModel, 1), 11))
            }
            else -> {
                val data = (settingsDataStore(context) as SettingsStoreHolder).store.data
                data.collect(PreferenceFlagCollector(27, PlayerDataSink(playerViewModel, 2), false))
            }
        }
    }
}
