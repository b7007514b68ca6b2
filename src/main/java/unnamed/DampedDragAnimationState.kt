package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bottom bar's sliding lens: [position] (in tab slots) springs, damped, to the tab touched, and
 * [isPressed] holds while a finger rests on the dock, when the lens swells.
 */
class DampedDragAnimationState(initialIndex: Int, private val scope: CoroutineScope) {
    private val animatable = Animatable(initialIndex.toFloat())
    private val pressed = mutableStateOf(false)

    val position: Float get() = animatable.value
    val isPressed: Boolean get() = pressed.value

    fun setPressed(value: Boolean) {
        pressed.value = value
    }

    fun animateToIndex(index: Int) {
        scope.launch { animatable.animateTo(index.toFloat(), spring(dampingRatio = 0.72f, stiffness = 420f)) }
    }
}
