/*
 * Toggles a user's block status: toastResult reads isBlockedState to choose unblock or
 * block-and-sync on the repository, shows the returned message as a short toast, then clears the
 * processing flag.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

suspend fun toastResult(
    repository: BlockedUpImporter,
    userId: Long,
    context: Context,
    titleAction: String,
    title: String,
    isBlockedState: State<Boolean?>,
    isProcessingState: MutableState<Boolean>
) {
    val result = if (isBlocked(isBlockedState)) {
        repository.unblockUser(userId, ProfileType.PROFILE)
    } else {
        repository.blockAndSync(userId, titleAction, title, ProfileType.PROFILE)
    }
    Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
    // This runs only after the repository call returns; if that call throws, the flag stays true.
    isProcessingState.value = false
}

/** Whether the user shows as blocked; unknown (null) is not blocked. */
fun isBlocked(isBlockedState: State<Boolean?>): Boolean = isBlockedState.value == true
