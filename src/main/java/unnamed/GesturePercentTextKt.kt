/*
 * Shows a 0–100 percent label whose changes are animated by AnimatedContent. Each time the value
 * crosses a 5% step it also gives a haptic tick and a fade-and-blur out, then in. Alpha, blur, a
 * first-run flag and the last percent are kept in remembered state. The LaunchedEffect keyed on
 * the clamped percent drives them, and the content lambda reads the alpha and blur Animatables to
 * draw each frame.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

@Composable
fun AnimatedGesturePercentText(percent: Int, color: Long, fontSize: Long, fontWeight: FontWeight, modifier: Modifier, text: String) {
    // Out-of-range input is clamped first, so 120 is treated as 100 and -3 as 0 for both the
    // animation and the step check.
    val clampedPercent = percent.coerceIn(0, 100)
    val animatedAlpha = remember { Animatable(0f) }
    val animatedBlur = remember { Animatable(1f) }
    val isInitialized = remember { mutableStateOf(false) }
    val previousPercent = remember { mutableIntStateOf(clampedPercent) }
    val hapticFeedback = PressFeedbackHelper.rememberHapticFeedback()

    LaunchedEffect(clampedPercent) {
        // On the first run the label appears at once, fully opaque and unblurred, with no haptic
        // tick.
        if (!isInitialized.value) {
            isInitialized.value = true
            previousPercent.intValue = clampedPercent
            animatedAlpha.snapTo(1f)
            animatedBlur.snapTo(0f)
        } else {
            val oldPercent = previousPercent.intValue
            // This is stored before the equality check, so the next run always compares against
            // the latest value.
            previousPercent.intValue = clampedPercent
            if (clampedPercent == oldPercent) return@LaunchedEffect
            // If the percent changes mid-animation, Compose cancels this coroutine and starts a
            // new one. A non-crossing change then snaps alpha and blur straight back to rest.
            if (crossesStepBoundary(oldPercent, clampedPercent)) {
                hapticFeedback(HapticFeedbackType.TextHandleMove)
                val exitAlphaJob = launch {
                    animatedAlpha.animateTo(0f, GestureMotionTokens.slowFadeExit)
                }
                val exitBlurJob = launch {
                    animatedBlur.animateTo(1f, GestureMotionTokens.blurExit)
                }
                joinAll(exitAlphaJob, exitBlurJob)
                val enterAlphaJob = launch {
                    animatedAlpha.animateTo(1f, GestureMotionTokens.morphEnter)
                }
                launch {
                    animatedBlur.animateTo(0f, GestureMotionTokens.blurSnap)
                }
                // Only the alpha fade-in is awaited; the blur settle keeps running inside the
                // effect's scope.
                enterAlphaJob.join()
            } else {
                animatedAlpha.snapTo(1f)
                animatedBlur.snapTo(0f)
            }
        }
    }

    AnimatedContent(
        targetState = clampedPercent,
        transitionSpec = remember { JsonConfigBuilder(24) },
        label = text
    ) { targetPercent ->
        AnimatedGesturePercentTextLambda(Modifier, animatedAlpha, animatedBlur, color, fontSize, fontWeight)
            .invoke(this, targetPercent, currentComposer, 0)
    }
}

/**
 * 判断百分比变化是否跨越 5% 档位；变到 0 或 100 时总算作跨越。
 */
fun crossesStepBoundary(oldPercent: Int, newPercent: Int): Boolean {
    val previous = oldPercent.coerceIn(0, 100)
    val current = newPercent.coerceIn(0, 100)
    if (previous == current) return false
    if (current == 0 || current == 100) return true

    // Going up compares value/5, so 4→5 crosses (index 0→1), but 5→9 does not (1→1).
    return if (current > previous) {
        (previous / 5) != (current / 5)
    } else {
        // Going down shifts each value by one first, so 6→5 crosses (index 1→0) but 5→4 does not
        // (0→0); each multiple of 5 counts with the step below it.
        val previousStepIndex = (previous - 1).coerceAtLeast(0) / 5
        val currentStepIndex = (current - 1).coerceAtLeast(0) / 5
        previousStepIndex != currentStepIndex
    }
}
