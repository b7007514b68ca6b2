/*
 * Bundles an icon choice, its description text and a highlight flag that together set a button's
 * look.
 */
package com.android.purebilibili.feature.video.ui.overlay

data class FullscreenLockButtonVisualState(
    val icon: FullscreenLockButtonIcon,
    val contentDescription: String,
    val highlighted: Boolean
)
