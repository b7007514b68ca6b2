/*
 * Sends a coin request, then on success merges the result into the latest Success state and sends
 * a toast; on failure only a toast is sent.
 */
package com.android.purebilibili.feature.video

import com.android.purebilibili.data.repository.ActionRepository
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.flow.update
import unnamed.PlayerUiState

/**
 * 执行投币操作
 */
internal suspend fun PlayerViewModel.doCoin(
    aid: Long,
    count: Int,
    alsoLike: Boolean,
    current: PlayerUiState.Success
) {
    val coinRes = ActionRepository.coinVideo(aid, count, alsoLike)
    if (coinRes.isSuccess) {
        // State is read fresh inside update, so a screen that has moved to another video or left
        // Success is kept as is.
        _uiState.update { latest ->
            if (latest !is PlayerUiState.Success || latest.info.aid != aid) return@update latest
            // The per-user count is capped at 2; e.g. 1 held plus 2 sent gives 2, so the stat coin
            // rises by 1, not 2.
            val newCoinCount = (latest.coinCount + count).coerceAtMost(2)
            // The shown coin count moves by the coins added, and the like count with the like.
            val stat = latest.info.stat
            var newState = latest.copy(coinCount = newCoinCount,
                info = latest.info.copy(stat = stat.copy(coin = stat.coin + newCoinCount - latest.coinCount)))
            // 投币同时点赞后，更新点赞状态
            if (alsoLike && !latest.isLiked) {
                newState = newState.copy(isLiked = true, info = newState.info.copy(stat = newState.info.stat.copy(like = stat.like + 1)))
            }
            newState
        }
        _toastEvent.send("投币成功")
    }
    coinRes.onFailure {
        _toastEvent.send(it.message ?: "投币失败")
    }
}
