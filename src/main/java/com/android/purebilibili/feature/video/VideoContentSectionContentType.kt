/*
 * Adapts a per-reply content-type function to the index-based form a lazy list asks for, reading
 * from the captured reply list.
 */
package com.android.purebilibili.feature.video

// 按下标取出条目，再用 contentType 函数求它的内容类型。
class VideoContentSectionContentType(
    private val contentType: (com.android.purebilibili.data.model.response.ReplyItem) -> Any?,
    private val items: List<com.android.purebilibili.data.model.response.ReplyItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
