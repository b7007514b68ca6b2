/*
 * Turns one article search result into a no-argument click callback that passes its id and title
 * to the handler.
 */
package com.android.purebilibili.feature.search

import com.android.purebilibili.data.model.response.SearchArticleItem

/**
 * 文章点击: 以文章 id 和标题调用 onArticleClick.
 */
class ArticleClickAction(
    private val onArticleClick: (Any?, Any?) -> Unit,
    private val articleItem: SearchArticleItem
) : () -> Unit {
    override fun invoke() {
        onArticleClick(articleItem.id, articleItem.title)
    }
}
