/*
 * Maps an index to a key using the given lambda and that index's item.
 */
package com.android.purebilibili.feature.search

internal fun ArticleItemsIndexedKey(key: (Int, Any) -> Any, items: List<Any>): (Int) -> Any = { index ->
    key(index, items[index])
}
