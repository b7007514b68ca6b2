/*
 * Gives a lazy list the key for an index by passing the index and its article to key.
 */
package com.android.purebilibili.feature.search

import com.android.purebilibili.data.model.response.SearchArticleItem

private class ArticleResultKey(
    private val key: (Int, Any?) -> Any,
    private val items: List<SearchArticleItem>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
