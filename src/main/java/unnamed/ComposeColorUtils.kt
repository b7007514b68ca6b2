/*
 * Converts a Compose Color to an ARGB int, then to HCT, and passes its hue, its chroma and the HCT
 * object itself into a ChartRange.
 */
package unnamed

import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.materialkolor.hct.Hct

private val springAnims = spring<Float>()

fun wrapColor(color: Color): ChartRange {
    val colorInt = color.toArgb()
    val hctColor = Hct.fromInt(colorInt)
    return ChartRange(hctColor.hue, hctColor.chroma, hctColor)
}
