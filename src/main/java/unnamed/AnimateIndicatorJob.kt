/*
 * Moves an indicator offset to an index's slot, sliding when a different valid index was shown and
 * snapping otherwise; indexState is only read here.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableIntState

// 动画协程：已有有效索引且索引不同时线性过渡到目标位置，否则直接跳到目标位置
internal suspend fun animateIndicatorJob(
    index: Int,
    itemSize: Float,
    spacing: Float,
    offsetAnimatable: Animatable<Float, AnimationVector1D>,
    indexState: MutableIntState
) {
    // Index 2, itemSize 40 and spacing 8 give 96 px.
    val positionPx = index * (itemSize + spacing)
    // A negative stored index means nothing was placed yet.
    if (indexState.intValue >= 0 && indexState.intValue != index) {
        offsetAnimatable.animateTo(
            targetValue = positionPx,
            animationSpec = tween(200, easing = LinearEasing)
        )
    } else {
        offsetAnimatable.snapTo(positionPx)
    }
}
