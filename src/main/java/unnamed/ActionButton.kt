/*
 * Renders a pressable action button whose icon and tint are picked from its label and handed, with
 * a press-driven scale animation, to ActionButtonContent. One interaction source serves both the
 * press detection here and the clickable content, so the scale springs to 0.92 while pressed.
 * Three fixed label strings replace the caller's icon and color; any other label uses the given
 * icon and contentColor.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun ActionButton(
    icon: ImageVector,
    count: Int,
    label: String,
    isHighlighted: Boolean = false,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
    contentColor: Color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f),
    modifier: Modifier = Modifier
) {
    // remember keeps one source across recompositions; ActionButtonContent receives it, so presses
    // there flip isPressed here.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed = interactionSource.collectIsPressedAsState().value
    // A damping ratio of 0.5 lets the scale overshoot a little on its way back to 1.0. The State
    // itself, not its value, is passed down, so the child reads it.
    val scaleAnim = animateFloatAsState(
        targetValue = if (isPressed) 0.92f else 1.0f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "actionButtonScale"
    )

    val actualLabelText = label
    val isLikeButton = actualLabelText == "点赞"
    val isShareButton = actualLabelText == "转发"
    val isCommentButton = actualLabelText == "评论"
    // The disabled check comes first, so a disabled like button gets alpha 0.45 even when
    // highlighted. The three label cases ignore contentColor.
    val finalTintColor = when {
        !isEnabled -> MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.45f)
        isLikeButton -> {
            if (isHighlighted) Color(0xFFFF6B81) else MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.6f)
        }
        isShareButton -> MaterialTheme.getPrimaryWithBlueMode()
        isCommentButton -> MaterialTheme.getPrimaryWithBlueMode()
        else -> contentColor
    }
    // isHighlighted changes the icon only for the like label.
    val imageVector = when {
        isLikeButton && isHighlighted -> rememberAppLikeFilledIcon()
        isLikeButton -> rememberAppLikeIcon()
        isShareButton -> rememberAppShareIcon()
        isCommentButton -> rememberAppCommentIcon()
        else -> icon
    }
    BoxWithConstraints(modifier = modifier) {
        val tintColor = finalTintColor
        ActionButtonContent(
            label = actualLabelText,
            count = count,
            contentColor = tintColor,
            isHighlighted = isHighlighted,
            clickEnabled = isEnabled,
            interactionSource = interactionSource,
            isEnabled = isEnabled,
            onClick = onClick,
            scaleState = scaleAnim,
            icon = imageVector
        )
    }
}
