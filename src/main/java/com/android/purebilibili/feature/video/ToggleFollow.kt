package com.android.purebilibili.feature.video

import android.util.Log

import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.flow.update
import unnamed.PlayerUiState

internal suspend fun PlayerViewModel.toggleFollow(
    mid: Long,
    newFollowing: Boolean,
    current: PlayerUiState.Success
) {
    ActionRepository.followUser(mid, newFollowing).onSuccess { actualFollowing ->
        Log.d("PlayerViewModel", "✅ toggleFollow success: $actualFollowing")
        // Uses the state the repository returns, not newFollowing, on the latest state of a video
        // by the same uploader, so later uiState changes are kept.
        _uiState.update { latest ->
            if (latest is PlayerUiState.Success && latest.info.owner.mid == mid) latest.copy(isFollowing = actualFollowing) else latest
        }
        _toastEvent.send(if (actualFollowing) "关注成功" else "已取消关注")
    }.onFailure { e ->
        Log.e("PlayerViewModel", "❌ toggleFollow failed: ${e.message}")
        _toastEvent.send(e.message ?: "操作失败")
    }
}
