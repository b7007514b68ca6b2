package com.android.purebilibili.feature.search

// The item is looked up, but no content type is given
internal fun ArticleItemsIndexedContentType(items: List<Any>): (Int) -> Any? = { index ->
    items[index]
    null
}
