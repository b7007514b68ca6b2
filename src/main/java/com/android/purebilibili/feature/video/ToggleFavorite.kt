package com.android.purebilibili.feature.video

import android.util.Log

import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import unnamed.PlayerUiState

internal suspend fun PlayerViewModel.toggleFavorite(
    aid: Long,
    newFavorited: Boolean,
    current: PlayerUiState.Success
) {
    ActionRepository.favoriteVideo(aid, newFavorited).onSuccess { actualFavorited ->
        Log.d("PlayerViewModel", "✅ toggleFavorite success: $actualFavorited")
        // Shift the count by one toward the state the server returns, not the requested
        // newFavorited.
        val newStat = current.info.stat.copy(
            favorite = current.info.stat.favorite + (if (actualFavorited) 1 else -1)
        )
        val updatedInfo = current.info.copy(stat = newStat)
        // Replaces uiState with a copy of the passed snapshot, discarding changes made since.
        _uiState.value = current.copy(isFavorited = actualFavorited, info = updatedInfo)
        _toastEvent.send(if (actualFavorited) "已收藏" else "已取消收藏")
    }.onFailure { e ->
        Log.e("PlayerViewModel", "❌ toggleFavorite failed: ${e.message}")
        _toastEvent.send(e.message ?: "操作失败")
    }
}
