/*
 * Same flow for likes: the repository call updates the liked flag and like count of the matching
 * video, then sends a toast. On failure only a toast is sent.
 */
package com.android.purebilibili.feature.video

import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.flow.update
import unnamed.PlayerUiState

internal suspend fun PlayerViewModel.toggleLike(
    aid: Long,
    newLiked: Boolean,
    current: PlayerUiState.Success
) {
    ActionRepository.likeVideo(aid, newLiked).onSuccess { actualLikedState ->
        _uiState.update { latest ->
            if (latest !is PlayerUiState.Success || latest.info.aid != aid) return@update latest
            // Counts from the latest stat, so 100 likes becomes 101 when liked and 99 when
            // unliked.
            val newLikeCount = latest.info.stat.like + (if (actualLikedState) 1 else -1)
            val newStat = latest.info.stat.copy(like = newLikeCount)
            val updatedInfo = latest.info.copy(stat = newStat)
            latest.copy(isLiked = actualLikedState, info = updatedInfo)
        }
        // Set only on a like, and never reset here.
        if (actualLikedState) _likeBurstVisible.value = true
        _toastEvent.send(if (actualLikedState) "点赞成功" else "已取消点赞")
    }.onFailure { e ->
        _toastEvent.send(e.message ?: "操作失败")
    }
}
