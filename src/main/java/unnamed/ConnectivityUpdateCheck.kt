/*
 * Runs as a suspend block over a coroutine scope and writes into a shared Compose state, picking
 * its job by variant. Variant 0 loops forever, publishing a Boolean connectivity flag. Any other
 * variant reads the auto-check setting once, claims a process-wide gate and publishes release info
 * only when an update exists, so readers of the Any? state must know which kind of value to
 * expect.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.runtime.MutableState
import com.android.purebilibili.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

class ConnectivityUpdateCheck(
    private val context: Context,
    private val state: MutableState<Any?>,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            // Polls every 1.5 s whether a Wi-Fi, cellular or Ethernet network is active
            0 -> {
                while (true) {
                    // The manager is fetched again on every pass, and the loop ends only when the
                    // calling coroutine is cancelled, which delay observes.
                    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val n = cm.activeNetwork
                    val caps = n?.let { cm.getNetworkCapabilities(it) }
                    // A null active network or null capabilities counts as disconnected, and a
                    // network with none of these three transports gives false.
                    val isConnected = n != null && caps != null && (
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                    caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                            )

                    state.value = isConnected
                    delay(1500)
                }
            }

            // One-time update check per process, only when enabled in the settings
            else -> {
                SettingsManager
                val data = SettingsManager.getAutoCheckUpdate(context)
                val autoCheck = data.first()
                // The gate is claimed even when auto-check is off, so a run with the setting
                // disabled still uses up the one check for the process.
                val shouldCheck = synchronized(UpdateCheckGate.lock) {
                    if (UpdateCheckGate.started) {
                        false
                    } else {
                        UpdateCheckGate.started = true
                        true
                    }
                }

                if (autoCheck && shouldCheck) {
                    val result: Result<ReleaseInfo> = UpdateChecker.checkForUpdate("9.9.7")
                    // A failed result, or one reporting no update, leaves the state untouched.
                    result.getOrNull()?.takeIf { it.isUpdateAvailable }?.let { info ->
                        state.value = info
                    }
                }
            }
        }
    }
}
