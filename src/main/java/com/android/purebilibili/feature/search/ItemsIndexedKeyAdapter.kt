package com.android.purebilibili.feature.search

/** itemsIndexed 的 key: 以索引和对应元素调用 key 函数. */
class ItemsIndexedKeyAdapter(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    /**
     * The index must be within items, or the lookup throws before key runs.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
