/*
 * Renders one related-video row in a lazy list by taking the item at an index and forwarding its
 * clicks with that video.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.android.purebilibili.data.model.response.RelatedVideo

class VideoContentSectionRelatedItem(
    private val items: List<Any?>,
    private val onRelatedVideoClick: (RelatedVideo) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast throws unless the item at this index is a RelatedVideo.
        val video = items[index] as RelatedVideo
        RelatedVideoItem(
            video = video,
            onClick = { onRelatedVideoClick(video) }
        )
    }
}
