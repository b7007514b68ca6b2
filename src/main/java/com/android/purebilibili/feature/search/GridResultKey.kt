/*
 * Builds a grid key by passing the index and its item to key.
 */
package com.android.purebilibili.feature.search

private class GridResultKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
