package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * App-wide state of the particle dissolve effect: whether a card is dissolving and which one, so
 * that only one card dissolves at a time; and the title shown with it and whether it is visible.
 */
object DissolveState {
    @JvmField
    val isDissolvingState: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val dissolvingKeyState: MutableState<String?> = mutableStateOf(null)

    @JvmField
    val isDissolving: State<Boolean> = isDissolvingState

    @JvmField
    val dissolvingKey: State<String?> = dissolvingKeyState

    @JvmField
    val titleState: MutableState<String> = mutableStateOf("")

    @JvmField
    val visibleState: MutableState<Boolean> = mutableStateOf(false)
}
