package unnamed

import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

/**
 * A FlowCollector that forwards a value to [upstream] only when it lies within
 * [threshold] of the target value of [targetState]'s animation.
 *
 * @param upstream The collector that receives the forwarded values.
 * @param targetState The state whose animation target is compared against.
 * @param threshold The maximum difference, exclusive, for a value to be forwarded.
 */
class ThresholdFlowCollector(
    val upstream: FlowCollector<Float>,
    val targetState: PagerDragState,
    val threshold: Float
) : FlowCollector<Float> {

    override suspend fun emit(value: Float) {
        // The target is read on every emit, so a retarget takes effect at once. With target 1 and
        // threshold 0.01, a value of 0.995 is forwarded.
        val targetValue = targetState.animatable.targetValue
        // The comparison is strict, so a threshold of zero or less forwards nothing, and a NaN
        // value is always dropped.
        if (abs(value - targetValue) < threshold) {
            upstream.emit(value)
        }
    }
}
