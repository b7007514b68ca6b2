package com.android.purebilibili.feature.video.ui.overlay

/**
 * Width range, in dp, allowed when resizing the mini-player by its handle.
 */
data class MiniPlayerResizeBounds(
    val minWidthDp: Float,
    val maxWidthDp: Float
)
