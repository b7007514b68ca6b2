/*
 * Two suspend helpers that set a Boolean state to false after a delay: one acts only when both the
 * flag and the state are true, the other shows the state briefly.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun resetAfterDelay(flag: Boolean, state: MutableState<Boolean>) {
    if (!(state.value && flag)) return
    delay(3000)
    state.value = false
}

suspend fun flashAndReset(flag: Boolean, state: MutableState<Boolean>) {
    if (!flag) {
        state.value = false
        return
    }
    state.value = true
    delay(1900L)
    state.value = false
}
