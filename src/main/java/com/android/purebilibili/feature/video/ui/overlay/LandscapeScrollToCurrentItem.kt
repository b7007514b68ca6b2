/*
 * Jumps to the current item's lazy index without animation. A negative index skips the jump, and
 * so does a hidden drawer.
 */
package com.android.purebilibili.feature.video.ui.overlay

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

internal suspend fun LazyListState.scrollCollectionToCurrentItem(
    visible: Boolean,
    currentLazyIndex: Int,
    selectedTab: MutableIntState,
) {
    // 只在"合集"选中且索引有效时才滚动
    if (visible && selectedTab.value == 1 && currentLazyIndex >= 0) {
        scrollToItem(currentLazyIndex)
    }
}
