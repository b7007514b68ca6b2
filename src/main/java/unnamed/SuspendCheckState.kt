/*
 * Runs a keyed check through AnimationUtils2.performCheck, clears the loading flag, then hands the
 * Boolean result to onResult on the main dispatcher. The first function moves the check onto the
 * IO dispatcher, while the second runs it on whatever context the caller is using.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkSuspendState(
    context: Context,
    key: String,
    loadingState: MutableState<Boolean>,
    onResult: (Boolean) -> Unit
) {
        val check = withContext(Dispatchers.IO) {
            AnimationUtils2.performCheck(context, key)
        }
        // The flag is cleared back on the caller's context once the IO block returns, so it is
        // already false when onResult runs.
        loadingState.value = false
        withContext(Dispatchers.Main) {
            onResult(check)
        }
    }

suspend fun checkSuspendStateAlt(
    context: Context,
    key: String,
    loadingState: MutableState<Boolean>,
    onResult: (Boolean) -> Unit
) {
        // The check runs directly here, so a caller on the main dispatcher is blocked until it
        // returns.
        val check = AnimationUtils2.performCheck(context, key)
        loadingState.value = false
        withContext(Dispatchers.Main) {
            onResult(check)
        }
    }
