/*
 * Sends one of three toggle requests (favorite, follow or watch-later) through the interaction use
 * case and folds the returned new state into the player's UI state flow. Each branch sends the
 * current flag from the snapshot captured at construction. On success it changes the flow through
 * update, which leaves any state that is no longer loaded untouched, and shows a toast. On failure
 * it toasts the exception's message or a fallback text.
 */
package unnamed

import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

// caseIndex: 0 toggles favorite, 1 toggles follow, otherwise toggles watch-later
class PlayerInteractionLambda(private val viewModel: PlayerViewModel, private val state: PlayerUiStateLoaded, private val caseIndex: Int) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fallbackMessage = "操作失败"
        when (caseIndex) {
            0 -> {
                val info = state.info
                // The snapshot's favorited flag is sent as the current state, and a successful
                // result carries the new state that decides the count change below.
                val result = viewModel.interactionUseCase.logFavorite(info.aid, state.favorited, info.bvid)
                if (result.isSuccess) {
                    val isFavorited = result.getOrThrow()
                    viewModel._uiState.update { currentState ->
                        if (currentState is PlayerUiStateLoaded) {
                            // The count is adjusted from the latest state, not the snapshot, and
                            // floored at zero: favorite 0 with isFavorited false gives -1, which
                            // is coerced to 0.
                            val newCount = (currentState.info.stat.favorite + if (isFavorited) 1 else -1).coerceAtLeast(0)
                            currentState.copy(
                                info = currentState.info.copy(stat = currentState.info.stat.copy(favorite = newCount)),
                                favorited = isFavorited
                            )
                        } else currentState
                    }
                    // Drops the cached folder list and the aid it was bound to; after an
                    // unfavorite, the saved and selected folder ids are emptied as well.
                    viewModel.favoriteFoldersBoundAid = null
                    viewModel._favoriteFolders.value = emptyList()
                    if (!isFavorited) {
                        viewModel.lastSavedFavoriteFolderIds = emptySet()
                        viewModel._favoriteSelectedFolderIds.value = emptySet()
                    }
                    viewModel.toast(if (isFavorited) "已收藏" else "已取消收藏")
                }
                result.exceptionOrNull()?.let { viewModel.toast(it.message ?: "收藏操作失败") }
            }
            1 -> {
                val info = state.info
                val result = viewModel.interactionUseCase.logFollow(info.owner.mid, state.following)
                if (result.isSuccess) {
                    val isFollowing = result.getOrThrow()
                    viewModel._uiState.update { currentState ->
                        if (currentState is PlayerUiStateLoaded) {
                            // Works on a copy of the followed-mid set, so the previous state's set
                            // is never mutated, and adding an existing mid has no effect.
                            val nextMids = currentState.followingMids.toMutableSet().apply {
                                val mid = currentState.info.owner.mid
                                if (isFollowing) add(mid) else remove(mid)
                            }
                            currentState.copy(following = isFollowing, followingMids = nextMids)
                        } else currentState
                    }
                    viewModel.toast(if (isFollowing) "关注成功" else "已取消关注")
                    // The follow group dialog opens only after a successful follow.
                    if (isFollowing) viewModel.showFollowGroupDialogForUser(info.owner.mid)
                }
                result.exceptionOrNull()?.let { viewModel.toast(it.message ?: fallbackMessage) }
            }
            else -> {
                val result = viewModel.interactionUseCase.syncState(state.info.aid, state.inWatchLater, viewModel.currentBvid)
                if (result.isSuccess) {
                    val isWatchLater = result.getOrThrow()
                    viewModel._uiState.update { currentState ->
                        if (currentState is PlayerUiStateLoaded && currentState.info.aid == state.info.aid) {
                            currentState.copy(inWatchLater = isWatchLater)
                        } else currentState
                    }
                    viewModel.toast(if (isWatchLater) "已添加到稍后再看" else "已从稍后再看移除")
                }
                result.exceptionOrNull()?.let { viewModel.toast(it.message ?: fallbackMessage) }
            }
        }
    }
}
