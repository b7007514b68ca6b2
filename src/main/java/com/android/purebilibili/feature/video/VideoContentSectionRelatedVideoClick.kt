/*
 * Binds one related video to the navigation callback, so each entry gets a handler that passes
 * only that video's bvid.
 */
package com.android.purebilibili.feature.video

import com.android.purebilibili.data.model.response.RelatedVideo

// 点击相关视频时把它的 bvid 交给回调。
internal class VideoContentSectionRelatedVideoClick(
    private val onRelatedVideoClick: (String) -> Unit,
    private val video: RelatedVideo
) : () -> Unit {
    override fun invoke() {
        onRelatedVideoClick(video.bvid)
    }
}
