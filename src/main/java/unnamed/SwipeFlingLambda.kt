/*
 * Runs one suspending step on the shared PagerDragState, chosen by caseId. Case 1 feeds the new
 * position into the velocity tracker, then launches case 3 on the state's scope and stores that
 * job in flingJob.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch

/**
 * 按 caseId 驱动 [PagerDragState] 中的动画：
 * - 0：页面位置以弹簧动画移动到 delta
 * - 1：页面位置直接跳到 delta，记录速度并启动 caseId 为 3 的动画
 * - 2：旋转值叠加 delta
 * - 其他：速度动画以弹簧动画移动到 delta
 */
internal class SwipeFlingLambda(
    private val caseId: Int,
    private val delta: Float,
    private val swipeState: PagerDragState
) {
    suspend operator fun invoke() {
        when (caseId) {
            0 -> swipeState.pageAnimatable.animateTo(delta, swipeState.snapSpring)
            1 -> {
                swipeState.pageAnimatable.snapTo(delta)
                // The divisor is pageCount minus 1, floored at 1 so zero or one page never divides
                // by zero; with 5 pages velocity is divided by 4.
                val swipeDenominator = (swipeState.pageCount - 1).toFloat().coerceAtLeast(1f)
                swipeState.velocityTracker.addPosition(
                    System.currentTimeMillis(),
                    Offset(delta, 0f)
                )
                val velocity = swipeState.velocityTracker.calculateVelocity().x
                val normalizedVelocity = velocity / swipeDenominator
                swipeState.flingJob = swipeState.scope.launch {
                    SwipeFlingLambda(3, normalizedVelocity, swipeState)()
                }
            }
            2 -> swipeState.rotationAnimatable.apply {
                // Adds delta to the current rotation instead of replacing it.
                snapTo(value + delta)
            }
            else -> swipeState.velocityAnimatable.animateTo(delta, swipeState.flingSpring)
        }
    }
}
