/*
 * Holds one seek feedback message; a differing generation keeps otherwise equal repeated events
 * unequal.
 */
package com.android.purebilibili.feature.video.ui.overlay

data class FullscreenSeekFeedbackEvent(
    val generation: Long,
    val text: String,
    val forward: Boolean
)
