package com.android.purebilibili.feature.search

/** itemsIndexed 的默认 contentType: 取出对应元素, 恒返回 null. */
class ItemsIndexedAdapter(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup stays so a bad index still throws. Every item shares content type null.
        items[index]
        return null
    }
}
