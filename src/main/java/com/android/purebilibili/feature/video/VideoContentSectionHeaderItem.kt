/*
 * Wraps the video header section as a lazy-list item. The follow state and follow callback are
 * fixed when the object is built, so a changed follow state shows only through a new instance.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.android.purebilibili.data.model.response.ViewInfo

// 列表头部条目：显示 VideoHeaderSection。
internal class VideoContentSectionHeaderItem(
    private val info: ViewInfo,
    private val isFollowing: Boolean,
    private val onFollowClick: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        VideoHeaderSection(
            info = info,
            isFollowing = isFollowing,
            onFollowClick = onFollowClick
        )
    }
}
