/*
 * Turns a tap on a recommended video into two calls: onDismiss first, then onRelatedVideoClick
 * with that video's bvid and cid.
 */
package com.android.purebilibili.feature.video.ui.section

import com.android.purebilibili.data.model.response.BgmRecommendVideo

internal class BgmRecommendVideoClickHandler(
    private val onDismiss: () -> Unit,
    private val onRelatedVideoClick: (String, Long) -> Unit
) : (BgmRecommendVideo) -> Unit {
    override fun invoke(video: BgmRecommendVideo) {
        onDismiss()
        onRelatedVideoClick(video.bvid, video.cid)
    }
}
