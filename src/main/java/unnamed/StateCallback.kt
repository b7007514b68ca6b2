package unnamed

import androidx.compose.runtime.MutableState

/** Flips [showControls] (the music page's controls beside its lyric); [value] names the call site. */
class StateCallback(private val showControls: MutableState<Boolean>, private val value: Int) : () -> Unit {
    override fun invoke() {
        showControls.value = !showControls.value
    }
}
