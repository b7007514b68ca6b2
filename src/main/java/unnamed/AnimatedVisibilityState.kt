/*
 * Holds two observable Compose states: a float ratio that starts at 0 and a visibility flag that
 * starts false, which isVisible reads.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class AnimatedVisibilityState {

    val ratio: MutableFloatState = mutableFloatStateOf(0.0f)
    val visible: MutableState<Boolean> = mutableStateOf(false)

    fun isVisible(): Boolean {
        return visible.value
    }
}
