/*
 * Turns an index into a key by passing the index and its uploader item to key.
 */
package com.android.purebilibili.feature.search

import com.android.purebilibili.data.model.response.SearchUpItem

internal fun UpItemsIndexedKey(key: (Int, SearchUpItem) -> Any, items: List<SearchUpItem>): (Int) -> Any = { index ->
    key(index, items[index])
}
