package com.android.purebilibili.feature.search

import com.android.purebilibili.data.model.response.SearchUpItem

// The item is looked up, but no content type is given
internal fun UpItemsIndexedContentType(items: List<SearchUpItem>): (Int) -> Any? = { index ->
    items[index]
    null
}
