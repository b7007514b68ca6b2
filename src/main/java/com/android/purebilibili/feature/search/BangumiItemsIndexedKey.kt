/*
 * Turns an index into a key by passing the index and its bangumi item to key.
 */
package com.android.purebilibili.feature.search

import com.android.purebilibili.data.model.response.BangumiSearchItem

internal fun BangumiItemsIndexedKey(key: (Int, BangumiSearchItem) -> Any, items: List<BangumiSearchItem>): (Int) -> Any = { index ->
    key(index, items[index])
}
