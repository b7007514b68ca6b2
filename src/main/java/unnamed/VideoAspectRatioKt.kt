/*
 * Provides the aspect ratio controls for video and the size math behind them. The button shows the
 * label of the current choice. The menu lists every AspectRatioState entry, marks the current one,
 * and reports a tap through onSelect before asking to close. calculateAspectSize turns a video's
 * pixel size and a chosen ratio into the cropped size to use.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

/**
 * A small translucent chip showing state.menuLabel; all tap handling is left to onClick.
 */
@Composable
fun AspectRatioButton(
    state: AspectRatioState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        color = Color.Black.copy(alpha = 0.5f)
    ) {
        Text(
            text = state.menuLabel,
            color = Color.White,
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.Medium,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)
        )
    }
}

/**
 * Rows follow the enum's declaration order. A tap calls onSelect with that row's option and then
 * onDismiss, so the menu closes after every choice, even when the current option is picked again.
 */
@Composable
fun AspectRatioMenu(
    state: AspectRatioState,
    onSelect: (AspectRatioState) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier.widthIn(min = 120.dp, max = 200.dp),
        shape = RoundedCornerShape(12.dp),
        color = Color.Black.copy(alpha = 0.85f),
        shadowElevation = 8.dp
    ) {
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            AspectRatioState.entries.forEach { option ->
                val selected = state == option
                Surface(
                    onClick = {
                        onSelect(option)
                        onDismiss()
                    },
                    shape = RoundedCornerShape(8.dp),
                    color = if (selected) Color.White.copy(alpha = 0.2f) else Color.Transparent,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    Text(
                        text = option.menuLabel,
                        color = if (selected) Color.White else Color.White.copy(alpha = 0.7f),
                        style = MaterialTheme.typography.bodySmall,
                        fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 6.dp),
                        maxLines = 1
                    )
                }
            }
        }
    }
}

// Crops the video size to the target ratio; keeps the video size when the ratio is missing or invalid.
fun calculateAspectSize(videoWidth: Int, videoHeight: Int, state: AspectRatioState): AspectSize {
    // Zero or negative dimensions become 1, so the ratio division below never divides by zero.
    val safeVideoWidth = videoWidth.coerceAtLeast(1)
    val safeVideoHeight = videoHeight.coerceAtLeast(1)
    // A null, NaN, infinite, zero or negative ratio returns the clamped video size unchanged; for
    // example, a null ratio with 1920x1080 gives 1920x1080.
    val targetRatio = state.ratio?.takeIf { it.isFinite() && it > 0f } ?: return AspectSize(safeVideoWidth, safeVideoHeight)
    val videoRatio = safeVideoWidth.toFloat() / safeVideoHeight.toFloat()
    // A video wider than the target keeps its height and loses width; otherwise it keeps its width
    // and loses height. Equal ratios take the second branch and come out at about the original
    // size.
    return if (videoRatio > targetRatio) {
        // For example, 1920x1080 at ratio 4/3 gives 1080 × 1.333 = 1440, so the result is
        // 1440x1080; coerceIn keeps the rounded width between 1 and the video width.
        val width = (safeVideoHeight * targetRatio)
            .roundToInt()
            .coerceIn(1, safeVideoWidth)
        AspectSize(width, safeVideoHeight)
    } else {
        // For example, 1080x1920 at ratio 1 gives 1080 / 1 = 1080, so the result is 1080x1080; the
        // rounded height is kept between 1 and the video height.
        val height = (safeVideoWidth / targetRatio)
            .roundToInt()
            .coerceIn(1, safeVideoHeight)
        AspectSize(safeVideoWidth, height)
    }
}
