/*
 * Gives squircle-shaped clipping and backgrounds that draw through a SquircleBrush when the design
 * style and the device allow it, and plain rounded corners otherwise. rememberSquircleBrush
 * converts the four radii to pixels and caches them and the brush across recompositions. Both
 * modifiers use the fallback whenever it returns null.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.AbsoluteRoundedCornerShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

val squircleCache = lazy { 24 }

@Composable
fun Modifier.Companion.absoluteSquircleClip(
    topStart: Dp,
    topEnd: Dp,
    bottomStart: Dp,
    bottomEnd: Dp
): Modifier {
    // The fallback passes bottomEnd before bottomStart because AbsoluteRoundedCornerShape orders
    // its corners top-left, top-right, bottom-right, bottom-left.
    val brush = rememberSquircleBrush(Color.White, topStart, topEnd, bottomStart, bottomEnd)
        ?: return clip(AbsoluteRoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart))
    return graphicsLayer {
        // Offscreen compositing confines the DstIn mask below to this layer's own pixels. Content
        // survives only where the brush is opaque, and whatever is drawn behind stays untouched.
        compositingStrategy = CompositingStrategy.Offscreen
    }.drawWithContent {
        drawContent()
        drawRect(
            brush = brush,
            blendMode = BlendMode.DstIn
        )
    }
}

@Composable
fun rememberSquircleBrush(
    color: Color,
    topStart: Dp,
    topEnd: Dp,
    bottomStart: Dp,
    bottomEnd: Dp
): SquircleBrush? {
    if (!DesignStyle.current || !DeviceUtils.isSupported()) return null
    val density = LocalDensity.current
    // config resolves to 1.1, which enlarges every radius by 10%. At density 2, a 10.dp corner
    // becomes 20px × 1.1 = 22px, and a negative radius becomes 0.
    val config = 1.1f.coerceIn(1f, 2f)
    val radii = remember(topStart, topEnd, bottomStart, bottomEnd, config, density) {
        val topStartPx = with(density) {
            val resolved = topStart.toPx()
            resolved.coerceAtLeast(0f) * config
        }
        val topEndPx = with(density) {
            val resolved = topEnd.toPx()
            resolved.coerceAtLeast(0f) * config
        }
        val bottomStartPx = with(density) {
            val resolved = bottomStart.toPx()
            resolved.coerceAtLeast(0f) * config
        }
        val bottomEndPx = with(density) {
            val resolved = bottomEnd.toPx()
            resolved.coerceAtLeast(0f) * config
        }
        floatArrayOf(
            topStartPx,
            topEndPx,
            bottomStartPx,
            bottomEndPx
        )
    }
    // radii keeps the same array instance until one of its keys changes, so the brush is rebuilt
    // only when the color or a radius input changes.
    return remember(color, radii) {
        SquircleBrush(color, radii)
    }
}

@Composable
fun Modifier.squircleBackground(
    color: Color,
    radius: Dp
): Modifier {
    val brush = rememberSquircleBrush(color, radius, radius, radius, radius)
        ?: return background(color, RoundedCornerShape(radius, radius, radius, radius))
    return background(brush = brush, shape = RectangleShape)
}
