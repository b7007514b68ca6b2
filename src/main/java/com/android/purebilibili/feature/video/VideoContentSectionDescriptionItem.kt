/*
 * Shows the video description from the captured ViewInfo as one lazy-list item; the LazyItemScope
 * argument is ignored, so no item-scope modifiers apply.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.android.purebilibili.data.model.response.ViewInfo

// 简介条目。
internal class VideoContentSectionDescriptionItem(
    private val info: ViewInfo
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        DescriptionSection(desc = info.desc)
    }
}
