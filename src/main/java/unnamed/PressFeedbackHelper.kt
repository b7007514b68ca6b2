package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

/** Touch feedback of the app's controls (only the member the built files call). */
object PressFeedbackHelper {
    /** Performs a haptic of the given type on the view the composition is in. */
    @Composable
    fun rememberHapticFeedback(): (HapticFeedbackType) -> Unit {
        val haptic = LocalHapticFeedback.current
        return remember(haptic) { { type -> haptic.performHapticFeedback(type) } }
    }
}
