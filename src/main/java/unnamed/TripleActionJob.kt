/*
 * Fetches the like, coin and favorite status for one video and merges it with the caller's
 * starting flags and coin count. The player's Success state is updated only while it still shows
 * the same aid and bvid. A toast reports the outcome, and a later coroutine adds the resulting
 * deltas to the shown stat counters.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.launch

class TripleActionJob(
    private val viewModel: PlayerViewModel,
    private val videoAid: Long,
    private val alreadyLiked: Boolean,
    private val coinCount: Int,
    private val alreadyFavorited: Boolean,
    private val bvid: String,
    private val onResult: ((ButtonStateSnapshot) -> Unit)?
) {
    suspend fun run() {
        viewModel.toast("正在三连")
        val result = viewModel.interactionUseCase.fetchStatus(videoAid)
        result.onSuccess { status ->
            val newLiked = alreadyLiked || status.liked
            // A coined status raises the count to at least 2, e.g. 0 becomes 2 and 3 stays 3.
            // Without that, a message about two coins already given also yields 2; otherwise the
            // caller's count stands.
            val newCoinCount = if (status.coined) maxOf(coinCount, 2) else if (status.message?.contains("已投满2个硬币") == true) 2 else coinCount
            val newFavorited = alreadyFavorited || status.favorited
            
            // 更新 UI
            val currentState = viewModel._uiState.value
            if (currentState is PlayerUiState.Success) {
                // Both ids must match so that a result arriving after a video switch never
                // overwrites another video's flags.
                if (currentState.info.aid == videoAid && currentState.info.bvid == bvid) {
                     viewModel._uiState.value = currentState.copy(
                         isLiked = newLiked,
                         coinCount = newCoinCount,
                         isFavorited = newFavorited
                     )
                }
            }
            // Runs whether or not the UI state matched, but only on success.
            onResult?.invoke(status)

            if (status.liked && status.coined && status.favorited) {
                viewModel._tripleCelebrationVisible.value = true
            }

            // Lists only the parts that succeeded; if none did, falls back to a non-blank server
            // message, then to a generic failure text.
            val msg = if (status.liked && status.coined && status.favorited) {
                "三连完成"
            } else {
                buildList {
                    if (status.liked) add("已点赞")
                    if (status.coined) add("投币成功")
                    if (status.favorited) add("已收藏")
                }.joinToString(" ").ifBlank {
                    status.message?.takeIf { it.isNotBlank() } ?: "三连失败"
                }
            }
            viewModel.toast(msg)
            
            viewModel.viewModelScope.launch {
                // The counts move from the state as it is now, not the one read before the launch.
                val latestState = viewModel._uiState.value
                if (latestState is PlayerUiState.Success && latestState.info.aid == videoAid && latestState.info.bvid == bvid) {
                     val currentInfo = latestState.info
                     // Deltas count from the caller's starting values, e.g. not liked before and
                     // liked now gives like + 1, and coinCount 0 with newCoinCount 2 gives coin +
                     // 2.
                     val allStats = currentInfo.stat.copy(
                         like = (currentInfo.stat.like + if (newLiked && !alreadyLiked) 1 else 0),
                         coin = (currentInfo.stat.coin + (newCoinCount - coinCount)),
                         favorite = (currentInfo.stat.favorite + if (newFavorited && !alreadyFavorited) 1 else 0)
                     )
                     viewModel._uiState.value = latestState.copy(info = currentInfo.copy(stat = allStats))
                }
            }
            
        }.onFailure { e ->
            viewModel.toast(e.message ?: "三连失败")
        }
    }
}
