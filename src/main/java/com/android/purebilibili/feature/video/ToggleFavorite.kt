/*
 * Asks the repository to set a video's favorite state, then applies the state the repository
 * reports to the latest UI state and sends a toast. On failure it sends only the error text and
 * leaves the UI state unchanged.
 */
package com.android.purebilibili.feature.video

import android.util.Log

import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.flow.update
import unnamed.PlayerUiState

internal suspend fun PlayerViewModel.toggleFavorite(
    aid: Long,
    newFavorited: Boolean,
    current: PlayerUiState.Success
) {
    // actualFavorited is the state the repository returns, which may differ from newFavorited.
    ActionRepository.favoriteVideo(aid, newFavorited).onSuccess { actualFavorited ->
        Log.d("PlayerViewModel", "✅ toggleFavorite success: $actualFavorited")
        _uiState.update { latest ->
            if (latest !is PlayerUiState.Success || latest.info.aid != aid) return@update latest
            // Adjusts the latest count by one, so 10 favorites becomes 11 when favorited and 9
            // when unfavorited.
            val newStat = latest.info.stat.copy(
                favorite = latest.info.stat.favorite + (if (actualFavorited) 1 else -1)
            )
            val updatedInfo = latest.info.copy(stat = newStat)
            // Applied to the latest state of the same video, keeping changes made since.
            latest.copy(isFavorited = actualFavorited, info = updatedInfo)
        }
        _toastEvent.send(if (actualFavorited) "已收藏" else "已取消收藏")
    }.onFailure { e ->
        Log.e("PlayerViewModel", "❌ toggleFavorite failed: ${e.message}")
        // Falls back to a fixed message when the exception has none.
        _toastEvent.send(e.message ?: "操作失败")
    }
}
