package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * 持有一个初始为 false 的 MutableState<Boolean> 的小类。
 */
class BooleanState {
    /**
     * Starts false. Composables that read it recompose when it changes.
     */
    val value: MutableState<Boolean> = mutableStateOf(false)
}
