/*
 * Tracks a pager's fractional page position through drags, releases and programmatic jumps, and
 * exposes it as animated values. onDrag moves a free position that may run half a page past either
 * end, and it springs the shown page toward that position clamped to real pages. onDragEnd rounds
 * the position to a target at most one page from where it stands, reports that target when
 * notifyOnChange is set, and settles there. animateToPage jumps to a page unless a drag is active.
 * An epoch counter, raised by each new drag and each accepted jump, stops a settle started by
 * onDragEnd from writing _settledPage after something newer has begun.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PagerDragState(
    initialPage: Int,
    val pageCount: Int,
    private val scope: CoroutineScope,
    private val onPageChanged: GraphicsLayerLambda2,
    private val layoutInfo: IndicatorStateHolder,
    private val notifyOnChange: Boolean
) {
    /**
     * snapSpring makes the page follow the finger and settleSpring lands it on a whole page.
     * dragSpring and releaseSpring move the offset during and after a drag, and flingSpring brings
     * velocity back to zero.
     */
    private val snapSpring = spring(Spring.DampingRatioNoBouncy, 1000f, 0.001f)
    private val flingSpring = spring(0.5f, 300f, 0.01f)
    private val settleSpring = spring(Spring.DampingRatioNoBouncy, 1000f, 0.001f)
    private val dragSpring = spring(0.6f, 250f, 0.001f)
    private val releaseSpring = spring(0.7f, 250f, 0.001f)
    private val bounceSpring = spring(Spring.DampingRatioNoBouncy, 300f, 0.5f)

    /**
     * The second argument is the visibility threshold. The page position stops within 0.001 of a
     * page, and velocity stops within 5 units.
     */
    private val pageAnimatable = Animatable(initialPage.toFloat(), 0.001f)
    private val velocityAnimatable = Animatable(0f, 5.0f)
    private val offsetAnimatable = Animatable(0f, 0.001f)
    private val scaleAnimatable = Animatable(1f, 0.001f)
    private val alphaAnimatable = Animatable(1f, 0.001f)
    private val rotationAnimatable = Animatable(0f)

    /**
     * Each slot holds the latest launch of its kind, and it is cancelled before being replaced, so
     * at most one coroutine per slot runs at a time.
     */
    private var positionJob: Job? = null
    private var flingJob: Job? = null
    private var velocityJob: Job? = null
    private var snapJob: Job? = null

    private val mutatorMutex = MutatorMutex()
    private val velocityTracker = VelocityTracker()

    // Page position tracked while dragging, allowed to run half a page past either end
    private var currentPosition: Float = initialPage.toFloat()

    private var _dragOffset by mutableFloatStateOf(0f)
    var isDragging by mutableStateOf(false)
        private set

    private var targetPage = initialPage
    /**
     * This counter rises when a drag begins and when animateToPage starts a move. onDragEnd
     * captures it so that its settle writes only if nothing newer has started.
     */
    private var animationEpoch = 0

    private var _settledPage by mutableIntStateOf(0)
    var _pendingPage by mutableIntStateOf(0)
        private set

    /**
     * These getters read Animatable values, which are snapshot state, so composables that read
     * them recompose while the values animate.
     */
    val velocity: Float
        get() = velocityAnimatable.value

    val offset: Float
        get() = offsetAnimatable.value

    val position: Float
        get() = pageAnimatable.value

    fun onDrag(delta: Float, pageSize: Float, dragOffsetValue: Float) {
        // A page size of zero or less, or zero pages, gives no usable range, so the call does
        // nothing.
        if (pageSize <= 0f || pageCount <= 0) return

        // On the first event of a gesture, the position restarts from the page currently shown
        // rather than from the last target. Any running page animation is stopped under the mutex
        // at user-input priority.
        if (!isDragging) {
            isDragging = true
            animationEpoch++
            positionJob?.cancel()
            snapJob?.cancel()

            currentPosition = pageAnimatable.value
            _dragOffset = 0f

            flingJob?.cancel()
            flingJob = scope.launch {
                mutatorMutex.mutate(MutatePriority.UserInput) {
                    pageAnimatable.stop()
                }
            }
            resetVelocityTracking()
        }

        _dragOffset = dragOffsetValue
        // Once the position is already past either end, the overscroll factor replaces the drag
        // factor.
        val isOverscroll = currentPosition < 0 || currentPosition > pageCount - 1
        val sensitivity = layoutInfo.sensitivity
        val posDelta = if (isOverscroll) sensitivity.overscrollDragFactor else sensitivity.dragFactor
        // Example: with 3 pages, pageSize 1000, position 1.8, delta 600 and dragFactor 1, the
        // result is 2.4. That is inside the 2.5 limit, so currentPosition becomes 2.4 while the
        // page animates only to 2.0.
        val tempPos = currentPosition + (delta / pageSize) * posDelta

        val maxPage = (pageCount - 1).toFloat()
        val overScrollBuffer = 0.5f

        val clampedPos = when {
            tempPos < -overScrollBuffer -> -overScrollBuffer
            tempPos > maxPage + overScrollBuffer -> maxPage + overScrollBuffer
            else -> tempPos
        }
        currentPosition = clampedPos
        val finalTarget = clampedPos.coerceIn(0f, maxPage)

        positionJob?.cancel()
        positionJob = scope.launch {
            pageAnimatable.animateTo(finalTarget, snapSpring)
        }

        snapJob?.cancel()
        snapJob = scope.launch {
            // The offset springs toward this event's delta, not toward the sum of all deltas.
            offsetAnimatable.animateTo(delta, dragSpring)
        }
    }

    fun onDragEnd(offset: Float, pageSize: Float) {
        if (pageSize <= 0f || pageCount <= 0) return
        isDragging = false
        val epoch = animationEpoch
        _dragOffset = offset

        val currentPosition = this.currentPosition
        val sensitivity = layoutInfo.sensitivity

        // Example: position 1.2, offset 2500, pageSize 1000 and flingFactor 1 give centerPage 3.7,
        // nearest 4 and startPage 1. The difference of 3 exceeds 1, so step is 2, which stays 2
        // with 3 pages.
        val finalTarget = if (pageCount > 0) {
            val rawWholePages = if (pageSize > 0f) (offset / pageSize) else 0f
            val pageDelta = rawWholePages * sensitivity.flingFactor
            val centerPage = pageDelta + currentPosition
            val startPage = currentPosition.roundToInt()

            // Move at most one page away from the page the drag started on
            val nearest = centerPage.roundToInt()
            // startPage is the position at release rounded, which is where the one-page limit is
            // measured from.
            val diff = nearest - startPage
            val step = if (abs(diff) > 1) diff.sign + startPage else nearest

            step.coerceIn(0, pageCount - 1)
        } else 0

        this.targetPage = finalTarget
        val targetFloat = finalTarget.toFloat()
        this.currentPosition = targetFloat

        // Listeners receive the target at release, before the page animation finishes.
        if (notifyOnChange) onPageChanged.invoke(finalTarget)

        val onSettled: () -> Unit = {
            if (animationEpoch == epoch) {
                _settledPage = finalTarget
            }
        }
        // This coroutine is not kept in a job. A later animation on pageAnimatable cancels it
        // before onSettled runs.
        scope.launch {
            pageAnimatable.animateTo(targetFloat, settleSpring)
            onSettled()
        }

        snapJob?.cancel()
        snapJob = scope.launch {
            offsetAnimatable.animateTo(0f, releaseSpring)
        }
    }

    fun resetVelocityTracking() {
        velocityTracker.resetTracking()
        velocityJob?.cancel()
        velocityJob = scope.launch {
            velocityAnimatable.snapTo(0f)
        }
    }

    /**
     * true drops velocity to zero at once. false eases it to zero, unless a drag is in progress,
     * in which case nothing happens.
     */
    fun setScrolling(scrolling: Boolean) {
        if (scrolling) {
            resetVelocityTracking()
        } else if (!isDragging) {
            velocityJob?.cancel()
            velocityJob = scope.launch {
                velocityAnimatable.animateTo(0f, flingSpring)
            }
        }
    }

    fun animateToPage(page: Int) {
        if (isDragging) return
        val count = pageCount
        if (count <= 0) return

        val targetIndex = page.coerceIn(0, count - 1)
        // A repeat of the current target is ignored while it is animating, or when the shown or
        // targeted position is already within 0.005 of it. For example, position 1.998 for page 2
        // returns early.
        if (targetIndex == targetPage) {
            if (pageAnimatable.isRunning) return
            val target = targetIndex.toFloat()
            if (abs(position - target) < 0.005f || abs(pageAnimatable.targetValue - target) < 0.005f) return
        }

        animationEpoch++
        targetPage = targetIndex
        currentPosition = targetIndex.toFloat()
        val targetFloat = currentPosition
        _dragOffset = 0f

        // This reads targetPage when the animation ends instead of capturing it, and it does not
        // check the epoch.
        val onSettled: () -> Unit = {
            _settledPage = targetPage
        }
        scope.launch {
            pageAnimatable.animateTo(targetFloat, settleSpring)
            onSettled()
        }
    }

}
