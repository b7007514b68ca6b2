/*
 * Shows a skip button for a sponsor segment that slides and fades in from half its width over 200
 * ms, and leaves the same way. The button appears only when visible is true and a segment is
 * present, and drawing is delegated to renderSponsorSkipButton.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.android.purebilibili.data.model.response.SponsorSegment

@Composable
fun SponsorSkipButton(
    segment: SponsorSegment?,
    visible: Boolean,
    onSkip: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier
) {
    // The icon is created outside AnimatedVisibility, so it is available to the content in both
    // the enter and exit phases.
    val dismissIcon = rememberAppClearIcon()
    AnimatedVisibility(
        visible = visible && segment != null,
        modifier = modifier,
        enter = slideInHorizontally(
            initialOffsetX = { it / 2 }
        ) + fadeIn(tween(200)),
        exit = slideOutHorizontally(
            targetOffsetX = { it / 2 }
        ) + fadeOut(tween(200))
    ) {
        // AnimatedVisibility keeps this content composed during the exit animation, so the
        // renderer may receive a null segment.
        renderSponsorSkipButton(
            segment = segment,
            onSkip = onSkip,
            onDismiss = onDismiss,
            dismissIcon = dismissIcon
        )
    }
}
