/*
 * Adapts a span function that needs the item into the two-argument form a lazy grid expects. It
 * looks up items[index] and passes the scope, index and item through.
 */
package com.android.purebilibili.feature.search

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class GridResultSpan(
    private val span: (LazyGridItemSpanScope, Int, Any) -> androidx.compose.foundation.lazy.grid.GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> androidx.compose.foundation.lazy.grid.GridItemSpan {
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): androidx.compose.foundation.lazy.grid.GridItemSpan = span(scope, index, items[index])
}
