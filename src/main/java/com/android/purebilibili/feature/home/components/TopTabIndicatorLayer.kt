package com.android.purebilibili.feature.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlin.math.abs
import kotlin.math.max
import unnamed.BackdropSource
import unnamed.CapturedBackdrop
import unnamed.GlassTuningPreset
import unnamed.IndicatorMotionConfig
import unnamed.IndicatorScale

// The indicator pieces the home top tabs (`LightweightHomeTopTabsContent`) call, written from that call.

/** How an indicator stretches: wider as it moves fast, a little larger while pressed or dragged. */
class BottomBarIndicatorLayerTransform(val scaleX: Float, val scaleY: Float)

fun resolveBottomBarIndicatorLayerTransform(
    pressProgress: Float, velocity: Float, isSettling: Boolean, scaleProgress: Float, override: Any?, motion: IndicatorMotionConfig
): BottomBarIndicatorLayerTransform {
    val grow = 0.06f * scaleProgress
    val stretch = if (isSettling) (abs(velocity) / 12f).coerceIn(0f, 1f) * 0.12f else 0f
    return BottomBarIndicatorLayerTransform(1f + grow + stretch, 1f + grow - stretch / 2f)
}

class BottomBarBackdropPresetProgress(val highlightProgress: Float)

fun resolveBottomBarBackdropPresetProgress(refractionProgress: Float, hoverProgress: Float, pressProgress: Float): BottomBarBackdropPresetProgress =
    BottomBarBackdropPresetProgress(max(max(refractionProgress, hoverProgress), pressProgress).coerceIn(0f, 1f))

fun resolveBottomBarLiquidGlassHighlightAlpha(highlightProgress: Float): Float = 0.12f + 0.2f * highlightProgress.coerceIn(0f, 1f)

fun resolveBottomBarIndicatorGlowAlpha(active: Boolean, pressProgress: Float, refractionProgress: Float): Float =
    if (active) 0.3f * max(pressProgress, refractionProgress).coerceIn(0f, 1f) else 0f

/** The colour the tabs' copy takes under a glass lens: the theme's primary. */
fun resolveAndroidNativeExportTintColor(primary: Color, isDark: Boolean): Color = primary

fun resolveAndroidNativeIdleIndicatorSurfaceColor(isDark: Boolean): Color =
    if (isDark) Color.White.copy(alpha = 0.12f) else Color.Black.copy(alpha = 0.06f)

/** The moving indicator's base colour, which callers fade (28% at rest). */
fun resolveBottomBarMovingIndicatorSurfaceColor(isDark: Boolean): Color = if (isDark) Color.White else Color.Black

/** The lens shows its backdrop while glass and backdrops are on and the indicator moves, refracts or is pressed. */
fun shouldRenderBottomBarIndicatorBackdrop(
    glassEnabled: Boolean, hasCapture: Boolean, refractionProgress: Float, backdropEnabled: Boolean,
    active: Boolean, forced: Boolean, isPressed: Boolean
): Boolean = forced || (glassEnabled && hasCapture && backdropEnabled && (active || isPressed || refractionProgress > 0.001f))

/**
 * A sliding indicator: a [width] by [height] capsule of [shape], [translationX] px from the start and
 * centred down its box, filled with [surfaceColor]; with glass on ([glassEnabled]) it shows [backdrop]
 * (what lies under it, the tabs' copy) through its lens, enlarged by [lens].
 */
@Composable
fun KernelSuBottomBarIndicatorLayer(
    visible: Boolean,
    alpha: Float,
    translationX: Float,
    translationY: Float,
    rotation: Float,
    extraWidth: Float,
    indicatorScale: IndicatorScale,
    width: Dp,
    height: Dp,
    shape: Shape,
    preset: GlassTuningPreset,
    captured: CapturedBackdrop,
    backdrop: BackdropSource?,
    lens: BottomBarIndicatorLens,
    lensProgress: Float,
    surfaceColor: Color,
    glassEnabled: Boolean,
    refractionEnabled: Boolean,
    refractionProgress: Float,
    velocity: Float,
    isSettling: Boolean,
    scaleProgress: Float,
    override: Any?,
    motion: IndicatorMotionConfig,
    isDark: Boolean,
) {
    if (!visible) return
    val transform = resolveBottomBarIndicatorLayerTransform(lensProgress, velocity, isSettling, scaleProgress, override, motion)
    BoxWithConstraints(Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
        val top = with(LocalDensity.current) { ((maxHeight - height) / 2).toPx() }
        Box(
            Modifier.graphicsLayer {
                this.translationX = translationX
                this.translationY = translationY
                this.alpha = alpha
                scaleX = transform.scaleX * indicatorScale.value
                scaleY = transform.scaleY * indicatorScale.value
            }.size(width, height).clip(shape).background(surfaceColor, shape).drawBehind {
                if (glassEnabled && backdrop != null) {
                    // The lens shows what lies under it: the backdrop moved back by the capsule's place, enlarged about its centre.
                    scale(lens.scale, Offset(size.width / 2f, size.height / 2f)) { translate(-translationX, -top) { backdrop.draw(this) } }
                }
            }
        )
    }
}
