/*
 * Adapts the sub-reply click signature for one reply: whatever ReplyItem the caller passes is
 * ignored, and onSubReplyClick always receives the reply captured at construction.
 */
package com.android.purebilibili.feature.video

// 点击楼中楼时把所属评论交给回调，忽略传入的条目。
internal class VideoContentSectionSubReplyClick(
    private val onSubReplyClick: (com.android.purebilibili.data.model.response.ReplyItem) -> Unit,
    private val reply: com.android.purebilibili.data.model.response.ReplyItem
) : (com.android.purebilibili.data.model.response.ReplyItem) -> Unit {
    override fun invoke(it: com.android.purebilibili.data.model.response.ReplyItem) {
        onSubReplyClick(reply)
    }
}
