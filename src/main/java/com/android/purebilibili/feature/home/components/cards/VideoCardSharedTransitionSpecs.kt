/*
 * Bundles a video card's shared transition settings, with SharedBoundsConfig for motion and
 * VideoSharedTransitionVisualSpec for visuals.
 */
package com.android.purebilibili.feature.home.components.cards

import unnamed.SharedBoundsConfig
import unnamed.VideoSharedTransitionVisualSpec

internal data class VideoCardSharedTransitionSpecs(
    val motion: SharedBoundsConfig,
    val visual: VideoSharedTransitionVisualSpec
)
