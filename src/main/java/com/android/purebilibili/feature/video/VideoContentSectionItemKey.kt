/*
 * Index-to-key adapter for the reply list; an index outside items throws, so the list and the item
 * count must agree.
 */
package com.android.purebilibili.feature.video

// 按下标取出条目，再用 key 函数求它的 key。
class VideoContentSectionItemKey(
    private val key: (com.android.purebilibili.data.model.response.ReplyItem) -> Any,
    private val items: List<com.android.purebilibili.data.model.response.ReplyItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
