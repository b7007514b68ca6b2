/*
 * Keeps a pull-style progress value and its animation as Compose state, and turns progress into a
 * fraction between startValue and endValue that is clamped to 0..1. run is the entry point. If
 * progress has reached endValue, updateVisibility animates to endValue, marks the state Finished
 * and runs the task. Otherwise progress animates back to 0 while isBusy is set, and the state is
 * reset afterwards. The isRunning, isPaused and isBusy flags block re-entry; isSuppressed lets a
 * concurrent caller stop the completion callback. Every movement goes through animateTo, which
 * cancels the animation it replaces, and restart first ramps target from 0 to 1 before it hides
 * the indicator.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

internal class FadeController(val scope: CoroutineScope) {
    var startValue = 0f
    var endValue = 0f
    var callback: OverscrollNestedScrollConnection? = null
    private var isRunning = false
    private var animationJob: Job? = null

    /**
     * Moves to HiddenMode only when the current mode is neither Finished nor CollapsingMode, so
     * those two modes survive a reset.
     */
    fun reset() {
        val s = getTransitionState()
        if (s != Finished && s != CollapsingMode) {
            setTransitionState(HiddenMode)
        }
    }

    val progress = mutableFloatStateOf(0f)

    private val transitionState = mutableStateOf<IndicatorMode>(HiddenMode)
    fun getTransitionState(): IndicatorMode = transitionState.value

    /**
     * Example: start 0, end 100, progress 50 gives 0.5, and progress 150 gives 1. When start and
     * end are within 1e-5 the result is 0, which avoids a near-zero divisor. Only progress is a
     * state read here, so changing startValue or endValue alone does not invalidate the cached
     * value.
     */
    val fraction = derivedStateOf {
        if (abs(endValue - startValue) < 1E-5f) {
            0f
        } else {
            ((progress.floatValue - startValue) / (endValue - startValue)).coerceIn(0f, 1f)
        }
    }
    val indicatorFraction: Float get() = fraction.value

    val animatedValue = mutableFloatStateOf(0f)
    val isPaused = mutableStateOf(false)
    val isSuppressed = mutableStateOf(false)
    val isBusy = mutableStateOf(false)

    fun setBusy(value: Boolean) {
        isBusy.value = value
    }

    val target = mutableFloatStateOf(1f)

    val animatable = detection()

    suspend fun run(task: () -> Unit) {
        isSuppressed.value = false
        // isSuppressed is cleared before the early return, so even a rejected call cancels an
        // earlier suppression.
        if (isRunning || isPaused.value || isBusy.value) return

        isRunning = true
        try {
            // The inner finally clears busy and calls reset even when the return-to-zero animation
            // is cancelled.
            if (progress.floatValue >= endValue) {
                updateVisibility(task)
            } else {
                try {
                    setBusy(true)
                    animateTo(0f)
                } finally {
                    setBusy(false)
                    reset()
                }
            }
        } finally {
            isRunning = false
        }
    }

    suspend fun updateVisibility(block: () -> Unit) {
        if (isPaused.value) return
        // isPaused stays true after a completion that was not suppressed, so later run and
        // updateVisibility calls return early until something clears it; only the suppressed
        // branch clears it here.
        isPaused.value = true

        try {
            animateTo(endValue)
        } finally {
            // The callback only fires when the run was not suppressed meanwhile
            if (!isSuppressed.value) {
                setTransitionState(Finished)
                block()
            } else {
                isPaused.value = false
            }
        }
    }

    // Drives progress to the target once per frame; a newer call cancels the running one
    suspend fun animateTo(target: Float) {
        animationJob?.cancel()

        // The animation always starts from wherever progress currently sits, so a cancelled
        // animation is continued from its last frame without a jump.
        val c = progress.floatValue
        animatable.start(c, target, 0f)

        // The own Job is stored so that a newer animateTo can cancel it; the finally block clears
        // the field only if no newer call has replaced it.
        val currentJob = coroutineContext[Job]
        animationJob = currentJob

        var lastFrameTimeNs = -1L
        var isSuccess = false

        try {
            while (coroutineContext.isActive) {
                // The first frame only records its timestamp and yields false, so each step uses
                // the time between two consecutive frames. Elapsed time is truncated to whole
                // milliseconds first: 16,666,667 ns becomes 16 ms, which becomes 0.016 s.
                isSuccess = withFrameNanos { frameTimeNs ->
                    val elapsedNs = frameTimeNs - lastFrameTimeNs
                    if (lastFrameTimeNs == -1L) {
                        lastFrameTimeNs = frameTimeNs
                        false
                    } else {
                        val timeSeconds = (elapsedNs / 1_000_000L) / 1000.0f
                        val hasAnimationCompleted = animatable.advance(timeSeconds)
                        lastFrameTimeNs = frameTimeNs

                        progress.floatValue = animatable.currentValue()
                        animatedValue.floatValue = indicatorOffset(progress.floatValue, startValue)

                        hasAnimationCompleted
                    }
                }

                if (isSuccess) {
                    break
                }
            }
        } finally {
            if (animationJob == currentJob) {
                animationJob = null
            }

            // A finished animation snaps progress exactly to target. After a cancellation,
            // progress keeps the value written by the last frame.
            if (isSuccess) {
                progress.floatValue = target
                animatedValue.floatValue = indicatorOffset(progress.floatValue, startValue)
            }
        }
    }

    /**
     * target goes from 0 to 1 over 200 ms and is written on every animation frame. After that the
     * mode is set directly to HiddenMode and progress animates to 0.
     */
    suspend fun restart() {
        target.floatValue = 0f
        val tempAnimatable = Animatable(0f)
        tempAnimatable.animateTo(
            targetValue = 1f,
            animationSpec = tween(
                durationMillis = 200,
                easing = CubicBezierEasing(0.0f, 0.0f, 0.0f, 0.37f)
            )
        ) {
            target.floatValue = value
        }
        transitionState.value = HiddenMode
        animateTo(0f)
    }

    fun setTransitionState(value: IndicatorMode) {
        transitionState.value = value
    }
}
