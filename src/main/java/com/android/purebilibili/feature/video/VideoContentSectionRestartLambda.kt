/*
 * Holds every argument of the video content section together with three integer flag fields, so
 * the section can be run again later with the same inputs. When invoked it passes them all, in
 * declaration order, to restartVideoContentSection, followed by the composer and the flags
 * supplied at call time.
 */
package com.android.purebilibili.feature.video

import androidx.compose.runtime.Composer
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ReplyItem
import com.android.purebilibili.data.model.response.ViewInfo

// 重组回调：把捕获的全部参数原样转交，再加上 composer 与 changed 标志。
class VideoContentSectionRestartLambda(
    val info: ViewInfo,
    val relatedVideos: List<RelatedVideo>,
    val replies: List<ReplyItem>,
    val replyCount: Int,
    val emoteMap: Map<String, String>,
    val isRepliesLoading: Boolean,
    val isFollowing: Boolean,
    val isFavorited: Boolean,
    val isLiked: Boolean,
    val coinCount: Int,
    val onFollowClick: () -> Unit,
    val onFavoriteClick: () -> Unit,
    val onLikeClick: () -> Unit,
    val onCoinClick: () -> Unit,
    val onTripleClick: () -> Unit,
    val onRelatedVideoClick: (String) -> Unit,
    val onSubReplyClick: (ReplyItem) -> Unit,
    val onLoadMoreReplies: () -> Unit,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The argument order must match the parameter order of restartVideoContentSection exactly;
        // several neighbouring parameters share a type, such as the Boolean and () -> Unit groups,
        // so a swap would still compile but bind the wrong values.
        return restartVideoContentSection(
            info,
            relatedVideos,
            replies,
            replyCount,
            emoteMap,
            isRepliesLoading,
            isFollowing,
            isFavorited,
            isLiked,
            coinCount,
            onFollowClick,
            onFavoriteClick,
            onLikeClick,
            onCoinClick,
            onTripleClick,
            onRelatedVideoClick,
            onSubReplyClick,
            onLoadMoreReplies,
            changed,
            changed1,
            defaults,
            composer,
            changedFlags
        )
    }
}
