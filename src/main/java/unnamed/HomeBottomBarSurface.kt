/*
 * Builds the modifier for the floating home bottom bar. From the backdrop mode it works out
 * whether a liquid-glass or native backdrop is in use, then asks the bottom-bar tuning for blur
 * and theme settings and resolves the container color. It applies the dock surface with the stored
 * shape, border, haze and shadow options. invoke wraps this work in a composable lambda and calls
 * it with the given composer and changed flags, so it has to run during composition, where
 * MaterialTheme and the composition locals can be read.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.android.purebilibili.core.theme.AndroidNativeVariant
import com.android.purebilibili.core.theme.LocalAndroidNativeVariant
import com.android.purebilibili.core.theme.LocalUiPreset
import com.android.purebilibili.feature.home.components.kernelSuFloatingDockSurface
import com.android.purebilibili.feature.home.components.resolveAndroidNativeBottomBarTuning
import com.android.purebilibili.feature.home.components.resolveAndroidNativeFloatingBottomBarContainerColor
import com.android.purebilibili.feature.home.components.resolveBottomBarDarkTheme
import dev.chrisbanes.haze.HazeState

/**
 * These options go to kernelSuFloatingDockSurface unchanged, and surfaceState also serves as the
 * card background when the container color is resolved.
 */
class HomeBottomBarSurface(
    private val backdropMode: HeaderBlurMode,
    private val surfaceState: AndroidNativeVariant,
    private val shape: Shape,
    private val border: HomeInsets?,
    private val floating: Boolean,
    private val hazeState: HazeState?,
    private val hazeStyle: DensityLevel,
    private val showBorder: Boolean,
    private val showShadow: Boolean,
    private val cornerRadius: Float
) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Any mode other than PLAIN counts as native renderer mode, so both liquid-glass modes set
        // both flags and hasBackdropSource is true for every mode except PLAIN. The dark theme is
        // judged from the scheme background, and the tuning's shell blur radius becomes the dock's
        // blur in dp.
        val surface: @Composable () -> Modifier = {
        val isLiquidGlassMode = backdropMode == HeaderBlurMode.LIQUID_GLASS_BACKDROP || backdropMode == HeaderBlurMode.LIQUID_GLASS_HAZE
        val isAndroidNativeRendererMode = backdropMode != HeaderBlurMode.PLAIN
        val backdropCapabilities = HazeModifiers.dockStyle()
        // Chrome background: the scheme background, read together with the UI preset locals
        val colorScheme = MaterialTheme.colorScheme
        val uiPreset = LocalUiPreset.current
        val androidNativeVariant = LocalAndroidNativeVariant.current
        val chromeBackground = colorScheme.background
        val androidNativeBottomBarTuning = resolveAndroidNativeBottomBarTuning(
            hasBackdropSource = isAndroidNativeRendererMode || isLiquidGlassMode,
            isDarkTheme = resolveBottomBarDarkTheme(containerColor = chromeBackground)
        )
        val containerColor = resolveAndroidNativeFloatingBottomBarContainerColor(
            surfaceContainer = MaterialTheme.colorScheme.surfaceContainer,
            androidNativeBottomBarTuning = androidNativeBottomBarTuning,
            isLiquidGlassMode = isLiquidGlassMode,
            isAndroidNativeRendererMode = isAndroidNativeRendererMode,
            backdropCapabilities = backdropCapabilities,
            cardBackground = surfaceState
        )
        modifier.kernelSuFloatingDockSurface(
            shape,
            border,
            containerColor,
            isAndroidNativeRendererMode,
            isLiquidGlassMode,
            floating,
            androidNativeBottomBarTuning.shellBlurRadiusDp.dp,
            hazeState,
            hazeStyle,
            showBorder,
            false,
            surfaceState,
            showShadow,
            cornerRadius
        )
        }
        // The Modifier returned is whatever the dock-surface call builds on the modifier passed to
        // invoke.
        @Suppress("UNCHECKED_CAST")
        return (surface as (Composer, Int) -> Modifier)(composer, changed)
    }
}
