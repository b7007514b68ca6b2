/*
 * Renders one reply row in a lazy list, treating the item at an index as a ReplyItem and passing
 * the emote map to ReplyItemView.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.android.purebilibili.data.model.response.ReplyItem

class VideoContentSectionReplyItem(
    private val items: List<Any?>,
    private val emoteMap: Map<String, String>,
    private val onSubReplyClick: (ReplyItem) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val reply = items[index] as ReplyItem
        // Of the two callbacks passed, the first does nothing and the second forwards this reply
        // to onSubReplyClick.
        ReplyItemView(
            reply,
            emoteMap,
            { },
            { onSubReplyClick(reply) }
        )
    }
}
