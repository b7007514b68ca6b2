/*
 * Renders the item at each lazy-list index as a DynamicCard, passing both click callbacks through
 * unchanged.
 */
package com.android.purebilibili.feature.dynamic

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.android.purebilibili.data.model.response.DynamicItem

/**
 * Reads items directly by index, so every index it is given must lie within this list.
 */
internal class DynamicItemsContent(
    private val items: List<DynamicItem>,
    private val onVideoClick: (DynamicItem) -> Unit,
    private val onUserClick: (DynamicItem) -> Unit
) {
    // Item content of the lazy list: one card per dynamic item
    val itemContent: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        val item = items.get(index)
        DynamicCard(
            item = item,
            onVideoClick = onVideoClick,
            onUserClick = onUserClick
        )
    }
}
