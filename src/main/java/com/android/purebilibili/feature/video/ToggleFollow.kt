package com.android.purebilibili.feature.video

import android.util.Log

import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import unnamed.PlayerUiState

internal suspend fun PlayerViewModel.toggleFollow(
    mid: Long,
    newFollowing: Boolean,
    current: PlayerUiState.Success
) {
    ActionRepository.followUser(mid, newFollowing).onSuccess { actualFollowing ->
        Log.d("PlayerViewModel", "✅ toggleFollow success: $actualFollowing")
        // Uses the state the repository returns, not newFollowing, and rebuilds from the passed
        // snapshot, so later uiState changes are overwritten.
        _uiState.value = current.copy(isFollowing = actualFollowing)
        _toastEvent.send(if (actualFollowing) "关注成功" else "已取消关注")
    }.onFailure { e ->
        Log.e("PlayerViewModel", "❌ toggleFollow failed: ${e.message}")
        _toastEvent.send(e.message ?: "操作失败")
    }
}
