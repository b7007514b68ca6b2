/*
 * Renders the related video at a given index in the landscape end drawer. The video is marked as
 * playing when its bvid equals the current bvid.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import com.android.purebilibili.data.model.response.RelatedVideo
import unnamed.DensityLevel

@Composable
internal fun LandscapeEndDrawerVideoItem(
    index: Int,
    items: List<RelatedVideo>,
    layoutPolicy: LandscapeEndDrawerLayoutPolicy,
    configuration: Configuration,
    overlayMotionTier: DensityLevel,
    currentBvid: String,
    onVideoClick: (String, Long?) -> Unit
) {
    val video = items[index]
    LandscapeVideoItem(
        video = video,
        layoutPolicy = layoutPolicy,
        screenWidthDp = configuration.screenWidthDp,
        overlayMotionTier = overlayMotionTier,
        isPlaying = video.bvid == currentBvid,
        onClick = { onVideoClick(video.bvid, null) }
    )
}
