/*
 * Compares a new navigation stack with the previous one kept in itemsState and drives a 0-to-1
 * offset animation plus a DragPhase for a DraggingState entry on top. Pushing such an entry
 * animates the offset to 1 and holds it. Popping it animates back to 0, then either holds a new
 * known top or goes idle. With swiping disabled, all state resets instantly.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState

internal suspend fun SwipeStateAnimation(
    items: List<NavKey>,
    swipeEnabled: Boolean,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    duration: Int,
    itemsState: MutableState<List<NavKey>>,
    phaseState: MutableState<DragPhase>,
    pressedState: MutableState<Boolean>,
    pendingKeyState: MutableState<String?>,
    keyState: MutableState<String?>
) {
    val oldList = itemsState.value
    val oldTop = oldList.topOrNull()
    val newTop = items.topOrNull()

    val newIsDrag = newTop is DraggingState
    val newKey = (newTop as? DraggingState)?.route
    val oldIsDrag = oldTop is DraggingState
    val oldKey = (oldTop as? DraggingState)?.route

    // A push or pop counts only when the stack size grows or shrinks and the affected route passes
    // isKnownRoutePath. A new top on a stack of the same size is neither.
    val isPushingDrag =
        newIsDrag && items.size > oldList.size && PlayerHelpers.isKnownRoutePath(newKey)
    val isPoppingDrag =
        oldIsDrag && items.size < oldList.size && PlayerHelpers.isKnownRoutePath(oldKey)

    // The new list is stored before any suspending animation, so the next call compares against it
    // even if this one is cancelled mid-animation.
    itemsState.value = items

    if (!swipeEnabled) {
        phaseState.value = DragPhase.IDLE
        pressedState.value = false
        pendingKeyState.value = null
        offsetAnimatable.snapTo(0f)
        return
    }

    if (isPushingDrag) {
        keyState.value = newKey
        phaseState.value = DragPhase.OPENING
        offsetAnimatable.snapTo(0f)
        offsetAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tweenFast(durationMs = duration)
        )
        phaseState.value = DragPhase.HELD
    } else if (isPoppingDrag) {
        keyState.value = oldKey
        // A pop that arrives while a return is already running leaves that animation alone.
        if (phaseState.value == DragPhase.RETURNING) return
        phaseState.value = DragPhase.RETURNING
        val startValue = offsetAnimatable.value
        // The return duration is derived from the current offset, so a partly opened entry returns
        // over a duration computed from that offset.
        val durationMs = SwipeDurations.returnDurationMs(startValue, duration)
        offsetAnimatable.animateTo(0f, tweenFast(durationMs))
        if (PlayerHelpers.isKnownRoutePath(newKey)) {
            keyState.value = newKey
            offsetAnimatable.snapTo(1f)
            phaseState.value = DragPhase.HELD
        } else {
            phaseState.value = DragPhase.IDLE
        }
    } else {
        // A top that is not a drag entry eases back to 0 over 160 ms. A drag top without a size
        // change keeps its offset and phase.
        if (!newIsDrag) {
            offsetAnimatable.animateTo(
                0f,
                tween(durationMillis = 160, easing = FastOutLinearInEasing)
            )
            phaseState.value = DragPhase.IDLE
        }
    }
}
