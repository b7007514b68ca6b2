package com.android.purebilibili.feature.dynamic

import com.android.purebilibili.data.model.response.DynamicItem
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.model.response.ReplyItem

/**
 * UI state of the dynamic feed screen: the dynamics of [tab] (of [userId] on tab 4), the uploaders of
 * the feed, the comment sheet when open, and where the dynamics seen before the last refresh start.
 */
data class DynamicUiState(
    val items: List<com.android.purebilibili.data.model.response.DynamicItem> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val hasMore: Boolean = true,
    val tab: Int = 0,
    val userId: Long? = null,
    val users: List<FollowingUser> = emptyList(),
    val activeSheet: DynamicCommentSheet? = null,
    val newCount: Int = 0,
    val lastSeenId: String? = null
)

/** The comments of [item] page by page; with [subReplyRoot] set, the replies to that comment. */
data class DynamicCommentSheet(
    val item: DynamicItem,
    val comments: List<ReplyItem> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = true,
    val isLoading: Boolean = false,
    val error: String? = null,
    val subReplyRoot: ReplyItem? = null,
    val subReplies: List<ReplyItem> = emptyList(),
    val subPage: Int = 0,
    val subHasMore: Boolean = true
)
