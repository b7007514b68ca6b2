// Stand-in for the miuix UI library (top.yukonga.miuix), which no registry here serves: its theme
// entry point with the colours the app reads, taken from the Material colour scheme in use.
package top.yukonga.miuix.kmp.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

class Colors(
    val surface: Color,
    val onSurface: Color,
    val dividerLine: Color,
    val surfaceContainer: Color,
    val surfaceContainerHigh: Color,
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
    /** Grey of a row's summary line. */
    val onSurfaceVariantSummary: Color,
    /** Lighter grey of a row's trailing actions (arrows, values). */
    val onSurfaceVariantActions: Color
)

object MiuixTheme {
    val colorScheme: Colors
        @Composable
        @ReadOnlyComposable
        get() = MaterialTheme.colorScheme.let {
            Colors(
                surface = it.surface,
                onSurface = it.onSurface,
                dividerLine = it.outlineVariant,
                surfaceContainer = it.surfaceContainer,
                surfaceContainerHigh = it.surfaceContainerHigh,
                secondaryContainer = it.secondaryContainer,
                onSecondaryContainer = it.onSecondaryContainer,
                onSurfaceVariantSummary = it.onSurfaceVariant,
                onSurfaceVariantActions = it.outline
            )
        }
}
