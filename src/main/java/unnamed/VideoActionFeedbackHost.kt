/*
 * Shows a short feedback message inside a BoxScope, with a fade and scale animation when it
 * appears and disappears. The placement picks the alignment anchor, the padding insets and an
 * emphasis level. The emphasis level selects one of two sets of icon size, spacing, width bounds,
 * scale and text style. FeedbackContent draws the message with the given HazeState.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import dev.chrisbanes.haze.HazeState

@Composable
fun BoxScope.VideoActionFeedbackHost(
    text: String?,
    visible: Boolean,
    placement: VideoFeedbackPlacement,
    hazeState: HazeState,
    modifier: Modifier = Modifier
) {
    val safeText = text
    val alignment = when (placement.anchor) {
        FeedbackAnchor.BottomCenter -> Alignment.BottomCenter
        FeedbackAnchor.BottomEnd -> Alignment.BottomEnd
        FeedbackAnchor.Center -> Alignment.Center
    }
    // Emphasis switches every size at once. Emphasized gives a 24.dp icon, 14.dp spacing,
    // 160–320.dp width, 0.62 scale and 17.sp SemiBold text. Otherwise it is 20.dp, 12.dp,
    // 120–280.dp, 0.46 and 15.sp Medium.
    val isEmphasized = placement.emphasis == FeedbackEmphasis.Emphasized
    val iconSize = if (isEmphasized) 24.dp else 20.dp
    val contentSpacing = if (isEmphasized) 14.dp else 12.dp
    val minWidth = if (isEmphasized) 160.dp else 120.dp
    val maxWidth = if (isEmphasized) 320.dp else 280.dp
    val toastScale = if (isEmphasized) 0.62f else 0.46f
    val textSize = if (isEmphasized) 17.sp else 15.sp
    val fontWeight = if (isEmphasized) FontWeight.SemiBold else FontWeight.Medium

    // Null or blank text keeps the message hidden even when visible is true. The end inset comes
    // from SpacerHelper.resolveInset, given 20 and the placement's side inset. The bottom inset
    // comes straight from the placement.
    AnimatedVisibility(
        visible = visible && safeText != null && !safeText.isBlank(),
        modifier = modifier
            .align(alignment)
            .padding(
                start = 20.dp,
                top = 16.dp,
                end = SpacerHelper.resolveInset(20f, placement.sideInsetDp.dp),
                bottom = placement.bottomInsetDp.dp
            ),
        enter = fadeIn(initialAlpha = 0f) + scaleIn(initialScale = 0.92f),
        exit = fadeOut(targetAlpha = 0f) + scaleOut(targetScale = 0.96f)
    ) {
        // The visibility condition does not narrow the type inside this lambda, so this check lets
        // safeText be passed as a non-null String. If the text becomes null during the exit
        // animation, nothing is drawn.
        if (safeText != null) {
            FeedbackContent(
                hazeState = hazeState,
                text = safeText,
                iconSize = iconSize,
                contentSpacing = contentSpacing,
                minWidth = minWidth,
                maxWidth = maxWidth,
                toastScale = toastScale,
                textSize = textSize,
                fontWeight = fontWeight
            )
        }
    }
}
