/*
 * Optional next page index and next bvid, both defaulting to null.
 */
package com.android.purebilibili.feature.video.ui.overlay

data class NextEpisodeTarget(
    val nextPageIndex: Int? = null,
    val nextBvid: String? = null
)
