/*
 * Shows a rounded, blurred pill at the top of a Box while a two-finger speed gesture is active.
 * The pill shows a mode icon, a mode label and the current speed factor. The outer composable maps
 * the gesture mode to a label and icon, reads translucent theme colors, and wraps the pill in a
 * fade-and-scale visibility animation. The private pill composable draws the haze blur, the
 * gradient, the border and the animated speed text.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild

import io.github.alexzhirkevich.cupertino.icons.CupertinoIcons
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowLeftArrowRight
import io.github.alexzhirkevich.cupertino.icons.outlined.ArrowUpArrowDown

@Composable
internal fun BoxScope.TwoFingerSpeedFeedbackOverlay(
    visible: Boolean,
    speedFactor: Float,
    gestureControlMode: GestureControlMode,
    hazeState: HazeState,
    modifier: Modifier = Modifier,
) {
    // Nothing is composed when gestures are off. Switching to Off removes the pill at once,
    // without playing the exit animation.
    if (gestureControlMode == GestureControlMode.Off) return

    val overlayShape = RoundedCornerShape(26.dp)

    val label: String
    val icon: ImageVector
    // The when covers every mode so that label and icon are definitely assigned before use. Only
    // the horizontal mode gets the left-right arrow icon.
    when (gestureControlMode) {
        GestureControlMode.Off -> {
            label = ""
            icon = CupertinoIcons.Outlined.ArrowUpArrowDown
        }

        GestureControlMode.TwoFingerSpeed -> {
            label = "双指上下调速"
            icon = CupertinoIcons.Outlined.ArrowUpArrowDown
        }

        GestureControlMode.TwoFingerSpeedHorizontal -> {
            label = "双指左右调速"
            icon = CupertinoIcons.Outlined.ArrowLeftArrowRight
        }
    }
    // These colors are read from MaterialTheme during composition, so the pill's gradient tint
    // follows theme changes.
    val overlayColors = listOf(
        MaterialTheme.colorScheme.primary.copy(alpha = 0.18f),
        MaterialTheme.colorScheme.surface.copy(alpha = 0.10f),
        MaterialTheme.colorScheme.secondary.copy(alpha = 0.14f),
    )

    // The pill is anchored top-center in the caller's Box, 18 dp down. Toggling visible fades it
    // in while it scales up from 94%, and fades it out while it scales down to 96%.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier
            .align(Alignment.TopCenter)
            .padding(top = 18.dp),
        enter = fadeIn(initialAlpha = 0.0f) + scaleIn(initialScale = 0.94f),
        exit = fadeOut(targetAlpha = 0.0f) + scaleOut(targetScale = 0.96f),
    ) {
        FeedbackSpeedPill(
            label = label,
            speedFactor = speedFactor,
            icon = icon,
            hazeState = hazeState,
            overlayColors = overlayColors,
            shape = overlayShape,
        )
    }
}

@Composable
private fun FeedbackSpeedPill(
    shape: Shape,
    label: String,
    speedFactor: Float,
    icon: ImageVector,
    overlayColors: List<Color>,
    hazeState: HazeState,
) {
    // Clip comes before hazeChild and background so that the blur and the gradient stay inside the
    // rounded shape. The border is drawn last, so it sits on top. The minimum width of 160 dp
    // keeps the pill from shrinking when the text is short.
    Row(
        modifier = Modifier
            .defaultMinSize(minWidth = 160.dp)
            .clip(shape)
            .hazeChild(state = hazeState)
            .background(Brush.horizontalGradient(overlayColors), shape)
            .border(
                width = 0.8.dp,
                color = MaterialTheme.colorScheme.outline.copy(alpha = 0.35f),
                shape = shape,
            ),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription marks the icon as decorative. The label text beside it carries
        // the meaning.
        Icon(
            imageVector = icon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary,
        )
        Text(
            text = label,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.SemiBold,
        )
        // AnimatedContent only animates when speedFactor changes. The new value slides up from a
        // quarter of its height below, and the old one fades out upward. The value is formatted
        // with two decimals, so 1.5f shows as "1.50x". Because the formatting uses the default
        // locale, the decimal separator may differ between devices.
        AnimatedContent(
            targetState = speedFactor,
            transitionSpec = {
                fadeIn(initialAlpha = 0f) + slideInVertically { it / 4 } togetherWith
                    fadeOut(targetAlpha = 0f) + slideOutVertically { -it / 4 }
            },
            label = "two_finger_speed_feedback_value",
        ) { targetSpeedFactor ->
            Text(
                text = "%.2fx".format(targetSpeedFactor),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 1,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Visible,
            )
        }
    }
}
