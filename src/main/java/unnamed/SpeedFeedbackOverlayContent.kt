/*
 * Draws speed feedback as a translucent card and places SpeedFeedbackContent inside it with the
 * speed levels, current speed, icon and label. The card is a Surface clipped to the given shape,
 * passed through hazeBlur with hazeState and outlined by a faint white border. It is at least 176
 * dp wide.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState

@Composable
private fun AnimatedVisibilityScope.SpeedFeedbackOverlayContent(
    shape: RoundedCornerShape,
    hazeState: HazeState,
    speedLevels: List<Float>,
    speed: Float,
    icon: ImageVector,
    label: String,
) {
    val colorScheme = MaterialTheme.colorScheme
    // Both elevations are zero and the Surface's own border is null, so the modifier border is the
    // only outline and no shadow is drawn.
    Surface(
        modifier = Modifier
            .clip(shape)
            .hazeBlur(hazeState)
            .border(1.dp, Color.White.copy(alpha = 0.18f), shape)
            .widthIn(min = 176.dp),
        shape = shape,
        color = colorScheme.surface.copy(alpha = 0.06f),
        contentColor = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = 0.dp,
        border = null
    ) {
        SpeedFeedbackContent(
            speedLevels = speedLevels,
            speed = speed,
            icon = icon,
            label = label
        )
    }
}
