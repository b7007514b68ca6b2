package com.android.purebilibili.feature.home.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.runtime.Composable
import kotlin.math.abs

/** The glass lens of a bar indicator: it grows a little while pressed or moving. */
data class BottomBarIndicatorLens(val scale: Float)

fun resolveBottomBarBackdropPresetIndicatorLens(progress: Float): BottomBarIndicatorLens =
    BottomBarIndicatorLens(1f + 0.06f * progress.coerceIn(0f, 1f))

/** How far an indicator's refraction shows (0 to 1): full while dragged, else by its speed (items a second). */
data class BottomBarRefractionMotionProfile(val progress: Float)

fun resolveBottomBarRefractionMotionProfile(position: Float, velocity: Float, isDragging: Boolean, motionScheme: Any?): BottomBarRefractionMotionProfile =
    BottomBarRefractionMotionProfile(if (isDragging) 1f else (abs(velocity) / 10f).coerceIn(0f, 1f))

/** 0 to 1, eased in while the indicator is dragged and out after. */
@Composable
fun rememberBottomBarIndicatorDragScaleProgress(isDragging: Boolean): Float =
    animateFloatAsState(if (isDragging) 1f else 0f, label = "indicatorDragScale").value
