/*
 * Groups the three SurfaceColors sets a video card pill can use: on the cover, emphasized on the
 * cover, and inline.
 */
package com.android.purebilibili.feature.home.components.cards

import unnamed.SurfaceColors

internal data class VideoCardPillColors(
    val cover: SurfaceColors,
    val emphasizedCover: SurfaceColors,
    val inline: SurfaceColors
)
