/*
 * Sends a like or unlike through the view model's interaction use case, then applies the outcome.
 * On success it adjusts the shown like count and liked flag, invokes the callback, may show the
 * like burst and posts a toast. If the call fails, only a toast with the error message is shown.
 */
package unnamed

import android.content.Context
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel

class ToggleLikeAction(
    private val viewModel: PlayerViewModel,
    private val aid: Long,
    private val liked: Boolean,
    private val bvid: String,
    private val callback: ((Boolean) -> Unit)?
) {
    suspend fun run() {
        val result = viewModel.interactionUseCase.logLike(aid, liked, bvid)
        // Only failures returned by logLike reach onFailure; an exception thrown inside this block
        // is not caught by it.
        result.map { success ->
            viewModel._uiState.value?.let { state ->
                if (state is PlayUiState.Success) {
                    val info = state.info
                    // The state is only changed if the screen still shows the same video, so a
                    // late reply cannot alter another video's count.
                    if (info.aid == aid && info.bvid == bvid) {
                        val stat = info.stat
                        // For example, like = 0 with success false gives -1, which coerceAtLeast
                        // keeps at 0.
                        val newLikeCount = stat.like + if (success) 1 else -1
                        viewModel._uiState.value = state.copy(
                            info = info.copy(
                                stat = stat.copy(like = newLikeCount.coerceAtLeast(0))
                            ),
                            liked = success
                        )
                    }
                }
            }

            // The callback runs even when the state above was not changed.
            callback?.invoke(success)

            if (success) {
                viewModel._likeBurstVisible.value = true
            }

            val toastMessage = if (success) {
                // A null context or a missing preference both count as disabled.
                val easterEggEnabled = viewModel.appContext?.getSharedPreferences(
                    "easter_egg",
                    Context.MODE_PRIVATE
                )?.getBoolean("enabled", false) ?: false

                if (easterEggEnabled) UiMessages.likeMessages.random()
                else "已点赞"
            } else {
                "已取消点赞"
            }

            viewModel.toast(toastMessage)
        }.onFailure { throwable ->
            viewModel.toast(throwable.message ?: "操作失败")
        }
    }
}
