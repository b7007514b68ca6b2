/*
 * Draws a full-width strip that fades from the surface colour to transparent, with an optional
 * Haze blur behind it. The inputs are normalised once into a remembered TopReadabilityChromeSpec.
 * Nothing is drawn when the resulting height is zero or less.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeState

@Composable
internal fun TopReadabilityChrome(
    modifier: Modifier = Modifier,
    heightDp: Float,
    surfaceColor: Color,
    surfaceAlpha: Float,
    hazeState: HazeState? = null,
    useHaze: Boolean = false
) {
    // The key uses the truncated height, so moving from 24.3 to 24.7 keeps the same spec.
    val chromeSpec = remember(
        heightDp.toInt(),
        surfaceColor,
        surfaceAlpha,
        hazeState,
        useHaze
    ) {
        // Truncation plus the floor turns 24.9 into 24 and -3 into 0.
        val safeHeight = heightDp.toInt().coerceAtLeast(0)
        // The colour is stored as its packed bits in a Long and turned back with toULong when
        // drawing, so the same colour comes back.
        TopReadabilityChromeSpec(
            safeHeight,
            surfaceColor.value.toLong(),
            surfaceAlpha.coerceIn(0f, 1f),
            safeHeight > 0,
            useHaze && hazeState != null && safeHeight > 0
        )
    }
    if (chromeSpec.heightDp <= 0) return
    // The gradient alphas are a, 0.72a and 0. With surfaceAlpha 0.9 that gives 0.9, 0.648 and 0
    // from top to bottom.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(chromeSpec.heightDp.dp)
            .then(
                if (chromeSpec.useHaze && hazeState != null) {
                    // hazeState is checked again here because the spec holds only the boolean and
                    // not the state itself.
                    Modifier.hazeBlurEffect(hazeState, RectangleShape)
                } else {
                    Modifier
                }
            )
            .background(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(chromeSpec.surfaceColor.toULong()).copy(alpha = chromeSpec.surfaceAlpha),
                        Color(chromeSpec.surfaceColor.toULong()).copy(alpha = chromeSpec.surfaceAlpha * 0.72f),
                        Color(chromeSpec.surfaceColor.toULong()).copy(alpha = 0f)
                    )
                )
            )
    )
}
