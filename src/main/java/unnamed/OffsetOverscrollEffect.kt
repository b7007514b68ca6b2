/*
 * Implements a Compose OverscrollEffect that keeps a rubber-band offset on each axis and reports
 * changes through onOffsetChanged, drawing nothing itself. applyToScroll sends user drag that the
 * content leaves unused into dragX or dragY, which accumulate raw drag and ease it into an offset
 * bounded by maxWidth or maxHeight. Scrolling back against a stretch first shrinks it.
 * applyToFling starts springs through launchSpring that return the offsets to rest and passes the
 * remaining velocity on to performFling. The host must set maxWidth, maxHeight and launchSpring,
 * and may set getScrollState and getInProgressState; while a max is zero that axis never
 * stretches.
 */
package unnamed

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sign

class OffsetOverscrollEffect : OverscrollEffect {

    /**
     * This is the displayed offset. It changes only through snapX, and the same holds for offsetY
     * through snapY.
     */
    var offsetX = 0f

    var offsetY = 0f

    var onOffsetChanged: (() -> Unit)? = null

    /**
     * Raw drag accumulated on this axis, clamped to plus or minus maxWidth. offsetX is derived
     * from it, and it is reset to zero when a fling settles.
     */
    var dragDeltaX = 0f

    var dragDeltaY = 0f

    var maxHeight = 0f

    var maxWidth = 0f

    val offsetXAnimatable = OverscrollSpring()

    val offsetYAnimatable = OverscrollSpring()

    var xFlingJob: Job? = null

    var yFlingJob: Job? = null

    /**
     * The host supplies the coroutine launcher here. While it is null, the fling methods store a
     * null job and nothing animates.
     */
    var launchSpring: ((suspend CoroutineScope.() -> Unit) -> Job)? = null

    /**
     * When this returns a state other than IdleScrollState, the host is treated as scrolling, and
     * vertical stretching and vertical stretch flings are suppressed.
     */
    var getScrollState: (() -> ScrollStateProvider?)? = null

    var getInProgressState: (() -> InProgressState?)? = null

    override val node: DelegatableNode = OverscrollNode(this)

    /**
     * Offsets within 1 px of zero count as at rest.
     */
    override val isInProgress: Boolean
        get() = abs(offsetX) > 1f || abs(offsetY) > 1f

    /**
     * The callback fires only on a real change, so repeated snaps to the same value do not
     * invalidate the host.
     */
    fun snapX(value: Float) {
        if (offsetX != value) {
            offsetX = value
            onOffsetChanged?.invoke()
        }
    }

    fun snapY(value: Float) {
        if (offsetY != value) {
            offsetY = value
            onOffsetChanged?.invoke()
        }
    }

    /**
     * A stretch within 1 px that has no velocity is cleared at once. Otherwise any running spring
     * is cancelled and a new one starts from the current offset and velocity; its values are
     * applied through snapX, and dragDeltaX is reset once the spring returns.
     */
    fun flingX(velocity: Float) {
        if (abs(offsetX) <= 1f && velocity == 0f) {
            snapX(0f)
            dragDeltaX = 0f
            return
        }
        xFlingJob?.cancel()
        xFlingJob =
            launchSpring?.invoke {
                offsetXAnimatable.start(offsetX, velocity) { snapX(it) }
                dragDeltaX = 0f
            }
    }

    fun flingY(velocity: Float) {
        if (abs(offsetY) <= 1f && velocity == 0f) {
            snapY(0f)
            dragDeltaY = 0f
            return
        }
        yFlingJob?.cancel()
        yFlingJob =
            launchSpring?.invoke {
                offsetYAnimatable.start(offsetY, velocity) { snapY(it) }
                dragDeltaY = 0f
            }
    }

    override suspend fun applyToFling(
        velocity: Velocity,
        performFling: suspend (Velocity) -> Velocity,
    ) {
        // These flags are taken before any spring is cancelled, so they reflect the stretch at the
        // moment the fling starts.
        val yActive = abs(offsetY) > 1f
        val xActive = abs(offsetX) > 1f
        val scrollState = getScrollState?.invoke()
        val scrollable = scrollState != null && scrollState.currentState() != IdleScrollState
        // A scrolling host takes the vertical fling unless we are already stretched vertically
        val skipY = scrollable && !yActive
        yFlingJob?.cancel()
        xFlingJob?.cancel()
        var preFlingVelocity = velocity
        // A fling in the stretch's direction goes entirely to the spring, and nothing is passed
        // on. A fling against the stretch also drives the spring, but its velocity divided by
        // 2.13333 is still passed to the content. For example, -1000 becomes about -468.75.
        if (!skipY && yActive && velocity.y != 0f) {
            if (sign(velocity.y) == sign(offsetY)) {
                flingY(velocity.y)
                preFlingVelocity = Velocity(velocity.x, 0f)
            } else {
                flingY(velocity.y)
                preFlingVelocity = Velocity(velocity.x, velocity.y / 2.13333f)
            }
        }
        // The x velocity is handled the same way, keeping whatever y velocity the previous step
        // chose.
        if (xActive && velocity.x != 0f) {
            if (sign(velocity.x) == sign(offsetX)) {
                flingX(velocity.x)
                preFlingVelocity = Velocity(0f, preFlingVelocity.y)
            } else {
                flingX(velocity.x)
                preFlingVelocity = Velocity(velocity.x / 2.13333f, preFlingVelocity.y)
            }
        }
        // Velocity the content did not use is divided by 1.53333 and given to the springs. Because
        // flingY and flingX cancel their earlier job, this call replaces any spring started above.
        val leftOver = preFlingVelocity - performFling(preFlingVelocity)
        if (!skipY) {
            flingY(leftOver.y / 1.53333f)
        }
        flingX(leftOver.x / 1.53333f)
        notifyInProgressState()
    }

    override fun applyToScroll(
        delta: Offset,
        source: NestedScrollSource,
        performScroll: (Offset) -> Offset,
    ): Offset {
        // Scrolls that do not come from user input, such as flings, pass straight through and
        // never stretch.
        if (source != NestedScrollSource.UserInput) {
            val result = performScroll(delta)
            notifyInProgressState()
            return result
        }

        val scrollState = getScrollState?.invoke()
        val scrollable = scrollState != null && scrollState.currentState() != IdleScrollState
        if (!scrollable) {
            yFlingJob?.cancel()
        }
        xFlingJob?.cancel()

        // Scrolling against a vertical stretch first eats into the stretch
        var yLeft = delta.y
        val yConsumed: Float
        // Movement opposite to the stored drag first eats into the stretch. For example, with
        // dragDeltaY at 30 and delta.y at -50, the stretch clears, -30 is reported as consumed,
        // and -20 is passed to the content. A smaller delta only shrinks the stretch through
        // dragY.
        if (!scrollable && abs(offsetY) > 1f && delta.y != 0f && sign(delta.y) != sign(dragDeltaY)) {
            if (abs(dragDeltaY) <= abs(delta.y)) {
                yConsumed = -dragDeltaY
                snapY(0f)
                dragDeltaY = 0f
                yLeft = delta.y - yConsumed
            } else {
                dragY(delta.y)
                yConsumed = delta.y
                yLeft = 0f
            }
        } else {
            yConsumed = 0f
        }

        // Same for a horizontal stretch
        var xLeft = delta.x
        val xConsumed: Float
        if (abs(offsetX) > 1f && delta.x != 0f && sign(delta.x) != sign(dragDeltaX)) {
            if (abs(dragDeltaX) <= abs(delta.x)) {
                xConsumed = -dragDeltaX
                snapX(0f)
                dragDeltaX = 0f
                xLeft = delta.x - xConsumed
            } else {
                dragX(delta.x)
                xConsumed = delta.x
                xLeft = 0f
            }
        } else {
            xConsumed = 0f
        }

        val adjusted = Offset(xLeft, yLeft)
        val result = performScroll(adjusted)
        val leftOver = adjusted - result
        // Delta the content left unused becomes stretch and is counted as consumed. Vertical delta
        // is excluded while the host is scrolling.
        if (leftOver.y != 0f && !scrollable) {
            dragY(leftOver.y)
        }
        if (leftOver.x != 0f) {
            dragX(leftOver.x)
        }
        notifyInProgressState()
        return Offset(
            result.x + xConsumed + (if (leftOver.x == 0f) 0f else leftOver.x),
            result.y + yConsumed + (if (leftOver.y != 0f && !scrollable) leftOver.y else 0f),
        )
    }

    /**
     * The holder's state is written only when it differs from isInProgress, which avoids needless
     * state writes.
     */
    fun notifyInProgressState() {
        val holder = getInProgressState?.invoke()
        if (holder != null) {
            val state = holder.state
            val inProgress = isInProgress
            if (state.value != inProgress) {
                state.value = inProgress
            }
        }
    }

    /**
     * The eased offset is max·(p − p² + p³/3), where p is |dragDeltaX| / maxWidth. Its slope is (1
     * − p)², so resistance grows until the offset stops at one third of maxWidth. For example,
     * with maxWidth 900 and dragDeltaX 450, the offset is about 262.5.
     */
    fun dragX(delta: Float) {
        if (delta == 0f) return
        val maxX = maxWidth
        if (maxX == 0f) return
        dragDeltaX = (dragDeltaX + delta).coerceIn(-maxX, maxX)
        val denom = min(abs(dragDeltaX) / maxWidth, 1f)
        val sign = sign(dragDeltaX)
        val dampen = 3.toDouble()
        val progress = max(0f, min(denom, 1f)).toDouble()
        val deltaEased = progress - progress.pow(2.00)
        val seriesSum = progress.pow(dampen) / dampen + deltaEased
        val volume = (seriesSum * maxWidth).toFloat()
        snapX(sign * volume)
    }

    /**
     * This mirrors dragX using maxHeight. A zero maxHeight, or a zero delta, leaves the vertical
     * stretch unchanged.
     */
    fun dragY(delta: Float) {
        if (delta == 0f) return
        val maxY = maxHeight
        if (maxY == 0f) return
        dragDeltaY = (dragDeltaY + delta).coerceIn(-maxY, maxY)
        val denom = min(abs(dragDeltaY) / maxHeight, 1f)
        val sign = sign(dragDeltaY)
        val dampen = 3.toDouble()
        val progress = max(0f, min(denom, 1f)).toDouble()
        val deltaEased = progress - progress.pow(2.00)
        val seriesSum = progress.pow(dampen) / dampen + deltaEased
        val volume = (seriesSum * maxHeight).toFloat()
        snapY(sign * volume)
    }
}
