/*
 * Shows the reply header with the count captured at construction; the LazyItemScope argument goes
 * unused.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// 评论区头部条目。
internal class VideoContentSectionReplyHeaderItem(
    private val replyCount: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        ReplyHeader(replyCount = replyCount)
    }
}
