package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The bar's lens motion: the lens swells by [BottomBarDragMotionSpec.pressSpring] and slides, damped, by its
 * [BottomBarDragMotionSpec.selectionSpring]; a drag's resistances, fling projection and snap spring are read by no
 * drag of the written bar.
 */
val DEFAULT_BOTTOM_BAR_DRAG_MOTION = BottomBarDragMotionSpec(
    1f, 0.5f, 0.12f, spring<Float>(), spring<Float>(dampingRatio = 0.72f, stiffness = 420f), spring<Float>(dampingRatio = 0.8f, stiffness = 600f)
)

/**
 * The bottom bar's sliding lens: [position] (in tab slots) springs, damped, to the tab touched, and
 * [isPressed] holds while a finger rests on the dock, when the lens swells; both move as [motion] says.
 */
class DampedDragAnimationState(
    initialIndex: Int,
    private val scope: CoroutineScope,
    val motion: BottomBarDragMotionSpec = DEFAULT_BOTTOM_BAR_DRAG_MOTION
) {
    private val animatable = Animatable(initialIndex.toFloat())
    private val pressed = mutableStateOf(false)

    val position: Float get() = animatable.value
    val isPressed: Boolean get() = pressed.value

    fun setPressed(value: Boolean) {
        pressed.value = value
    }

    @Suppress("UNCHECKED_CAST")
    fun animateToIndex(index: Int) {
        scope.launch { animatable.animateTo(index.toFloat(), motion.selectionSpring as SpringSpec<Float>) }
    }
}
