// Stand-in for haze-materials (dev.chrisbanes.haze.materials), which no registry here serves: the
// ultra-thin material as a served haze HazeStyle, tinted from the Material surface colour.
package dev.chrisbanes.haze.materials

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.dp
import dev.chrisbanes.haze.HazeStyle
import dev.chrisbanes.haze.HazeTint

@ExperimentalHazeMaterialsApi
object HazeMaterials {
    @Composable
    @ReadOnlyComposable
    fun ultraThin(): HazeStyle {
        val surface = MaterialTheme.colorScheme.surface
        return HazeStyle(
            backgroundColor = surface,
            tint = HazeTint(surface.copy(alpha = 0.35f)),
            blurRadius = 24.dp,
            noiseFactor = 0.15f,
            fallbackTint = HazeTint(surface.copy(alpha = 0.9f))
        )
    }
}
