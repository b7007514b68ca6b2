/*
 * Scans the cache size on the IO dispatcher, steps a progress dialog up to that total, then clears
 * the selected cache keys through the settings view model. It acts only while runningState is
 * true. progressState carries the dialog model: null hides it, and a true last flag marks
 * completion.
 */
package unnamed

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.android.purebilibili.feature.settings.SettingsViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ClearCacheCoroutine(
    private val context: Context,
    private val viewModel: SettingsViewModel,
    private val runningState: MutableState<Boolean>,
    private val progressState: MutableState<DialogModel?>,
    private val keysState: MutableState<Set<String>>,
) {
    suspend fun run() {
        val isRunning = runningState
        if (isRunning.value) {
            val breakdown = withContext(Dispatchers.IO) {
                backgroundTask(context, null, 1)
            }
            val totalSize = breakdown.f3s + breakdown.f4 + breakdown.f1s + breakdown.other +
                breakdown.f2s + breakdown.f5 + breakdown.f6
            val formattedTotal = breakdown.describe()
            // Step the progress from 0 to 100 percent before the actual clearing.
            for (progress in 0..100 step 10) {
                // The size is multiplied before dividing, so a total of 1000 at step 30 shows 300.
                // The eleven steps with 150 ms pauses take about 1.65 s before clearing starts.
                progressState.value = DialogModel(totalSize * progress / 100, totalSize, formattedTotal, false)
                PurebiliUtils.delay(150L)
            }
            val result = viewModel.clearCache(keysState.value)
            // On failure the running flag and the dialog are reset, and run returns before the
            // completion model is set.
            result.exceptionOrNull()?.let { error ->
                val message = error.message?.takeUnless { it.isBlank() } ?: "\u6e05\u7406\u7f13\u5b58\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                runningState.value = false
                progressState.value = null
                return
            }
            progressState.value = DialogModel(totalSize, totalSize, formattedTotal, true)
        }
    }
}
