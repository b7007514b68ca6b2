/*
 * Maps an index to a content type: reads that article, then always returns null.
 */
package com.android.purebilibili.feature.search

import com.android.purebilibili.data.model.response.SearchArticleItem

private class ArticleResultContentType(
    private val items: List<SearchArticleItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
