package com.android.purebilibili.feature.search

import com.android.purebilibili.data.model.response.BangumiSearchItem

// The item is looked up, but no content type is given
internal fun BangumiItemsIndexedContentType(items: List<BangumiSearchItem>): (Int) -> Any? = { index ->
    items[index]
    null
}
