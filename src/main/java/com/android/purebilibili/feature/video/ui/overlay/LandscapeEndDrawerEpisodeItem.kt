/*
 * Renders the episode at a given index in the landscape end drawer's collection list. The episode
 * is marked as playing when it matches both the current bvid and the current cid.
 */
package com.android.purebilibili.feature.video.ui.overlay

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import com.android.purebilibili.data.model.response.UgcEpisode
import unnamed.BiliContentUtils
import unnamed.DensityLevel

@Composable
internal fun LandscapeEndDrawerEpisodeItem(
    index: Int,
    items: List<UgcEpisode>,
    layoutPolicy: LandscapeEndDrawerLayoutPolicy,
    configuration: Configuration,
    overlayMotionTier: DensityLevel,
    currentBvid: String,
    currentCid: Long,
    onVideoClick: (String, Long?) -> Unit
) {
    val episode = items[index]
    LandscapeEpisodeItem(
        episode = episode,
        layoutPolicy = layoutPolicy,
        screenWidthDp = configuration.screenWidthDp,
        overlayMotionTier = overlayMotionTier,
        isPlaying = BiliContentUtils.matchesEpisode(currentBvid, currentCid, episode),
        onClick = { onVideoClick(episode.bvid, episode.cid) }
    )
}
