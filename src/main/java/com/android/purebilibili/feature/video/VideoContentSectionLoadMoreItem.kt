/*
 * Shows the footer that loads more replies: a small progress ring while a load is running,
 * otherwise a tappable prompt. The loading flag is captured at construction, so the shown state
 * changes only when a new instance is built with a new flag.
 */
package com.android.purebilibili.feature.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// 加载更多评论条目：加载中显示进度圈，否则显示可点击的提示文字。
internal class VideoContentSectionLoadMoreItem(
    private val onLoadMoreReplies: () -> Unit,
    private val isRepliesLoading: Boolean
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        // The whole full-width box is clickable in both states, so taps while loading still call
        // onLoadMoreReplies; padding comes after clickable, so the padded area is part of the
        // touch target.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onLoadMoreReplies() }
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            if (isRepliesLoading) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.primary,
                    strokeWidth = 2.dp
                )
            } else {
                Text(
                    text = "加载更多评论",
                    color = MaterialTheme.colorScheme.primary
                )
            }
        }
    }
}
