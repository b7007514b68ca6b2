package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/** The strength of a touch's haptic tick, as the pages ask for it; [type] is the platform feedback that gives it. */
enum class HapticFeedbackType2(val type: HapticFeedbackType) {
    LIGHT(HapticFeedbackType.TextHandleMove),
    MEDIUM(HapticFeedbackType.ContextClick),
    HEAVY(HapticFeedbackType.LongPress)
}
