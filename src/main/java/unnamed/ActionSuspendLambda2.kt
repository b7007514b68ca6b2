/*
 * Runs one of several small coroutine actions chosen by kind, each branch casting the three
 * untyped arguments and the flag to the types it needs. Branches scroll a settings list, save
 * launcher settings, toggle a dynamic's like over the network, start a feed load, append a blocked
 * word, create a favourite folder, or collect comment events. Casts are unchecked, so callers must
 * pass each branch's arguments in its exact order and types or a ClassCastException is thrown.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.android.purebilibili.core.network.DynamicThumbRequest
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.SimpleApiResponse
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import com.android.purebilibili.feature.video.viewmodel.VideoCommentViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first

/**
 * Several small coroutine actions selected by [kind]; the meaning of the three
 * arguments and [flag] depends on the action.
 */
internal class ActionSuspendLambda2(private val kind: Int, private val firstArg: Any?, private val secondArg: Any?, private val thirdArg: Any?, private val flag: Boolean) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind outside 0 to 5 reaches the else branch.
        when (kind) {
            0 -> {
                // Scroll the appearance settings list to the section a search result points at
                val request = (thirdArg as State<*>).value as SettingsSearchFocusRequest? ?: return Unit
                if (request.target != SettingsCategory2.APPEARANCE) return Unit
                // For example "appearance_splash" maps to item 4; an unknown id returns before
                // scrolling and before the request is consumed, so it stays pending.
                val index = when (request.focusId) {
                    "appearance_theme" -> 0
                    "appearance_display" -> 2
                    "appearance_personalization" -> 6
                    "appearance_home" -> 8
                    "appearance_splash" -> 4
                    else -> return Unit
                }
                (secondArg as LazyListState).animateScrollToItem(index)
                // The request is consumed only after the suspending scroll finishes; a
                // cancellation during the animation leaves it pending.
                SectionStateStore.consumeRequest(request.requestId)
                return Unit
            }
            1 -> {
                val context = firstArg as Context
                // When flag is true, secondArg is copied with true; otherwise the current state
                // value is copied with false.
                val launcher = if (flag) {
                    (secondArg as ActivityLauncher).copy(true)
                } else {
                    ((thirdArg as State<*>).value as ActivityLauncher).copy(false)
                }
                AppContextHolder.saveLauncherSettings(context, launcher)
                return Unit
            }
            2 -> {
                // Toggle the like state of a dynamic and report the outcome through the callback
                try {
                    val token = TokenManager.csrfCache
                    // Without a cached token the callback gets false and no request is sent.
                    if (token.isNullOrEmpty()) {
                        (firstArg as Function2<Boolean, String, Unit>).invoke(false, "请先登录")
                        return Unit
                    }
                    val wasLiked = (((secondArg as DynamicViewModel)._likedDynamics.value) as Set<*>).contains(thirdArg as String)
                    // An id already in the liked set sends type 2, otherwise type 1.
                    val type = if (wasLiked) 2 else 1
                    val dynamicApi = NetworkModule.dynamicApi
                    val request = DynamicThumbRequest(thirdArg as String, type)
                    val simple: SimpleApiResponse = dynamicApi.likeDynamic(token, request = request)
                    // On a nonzero code the callback gets the server message, or a fallback text
                    // when it is blank, and no local state changes.
                    if (simple.code != 0) {
                        (firstArg as Function2<Boolean, String, Unit>).invoke(false, simple.message.ifBlank { "操作失败" })
                        return Unit
                    }
                    val vm = secondArg as DynamicViewModel
                    val liked = !wasLiked
                    // Local state changes only after the server accepts: the id is removed from
                    // the liked set if it was there and added if not.
                    val set = if (wasLiked) {
                        (vm._likedDynamics as MutableStateFlow<Set<String>>).value - (thirdArg as String)
                    } else {
                        (vm._likedDynamics as MutableStateFlow<Set<String>>).value + (thirdArg as String)
                    }
                    (vm._likedDynamics as MutableStateFlow<Set<String>>).value = set
                    // The UI state is updated in two steps: applyLike on the whole state, then its
                    // items rebuilt through updateLikeState with the same id and new liked value.
                    val updated = CollectionBase.applyLike((vm._uiState as MutableStateFlow<*>).value as UiState, FeedItemBinding(thirdArg as String, liked))
                    (vm._uiState as MutableStateFlow<UiState>).value = updated.copy(
                        items = FeedListUtils.toFeedList(DynamicLikeUpdater.updateLikeState(thirdArg as String, updated.items, liked))
                    )
                    (firstArg as Function2<Boolean, String, Unit>).invoke(true, if (wasLiked) "已取消" else "已点赞")
                    return Unit
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so it propagates instead of being reported through
                    // the callback as a failure.
                    throw e
                } catch (e: Exception) {
                    (firstArg as Function2<Boolean, String, Unit>).invoke(false, e.message ?: "网络错误")
                    return Unit
                }
            }
            3 -> {
                val vm = firstArg as DynamicViewModel
                val refresh = flag
                // Empty is true only when refreshing and the current list has no items.
                val empty = flag && (secondArg as FeedItemList).items.isEmpty()
                vm.loadDynamicFeedInternal(refresh, empty, thirdArg as String)
                return Unit
            }
            4 -> {
                // Append a word to the stored block words for the current orientation
                val context = secondArg as Context
                val orientation = if (flag) NavScope.LANDSCAPE else NavScope.PORTRAIT
                val data = (AppContainerProvider.get(context) as AppContainer).store.data
                // first() reads a single current value from the store and stops collecting.
                val resultValue = BlockedWordsFlow(data, orientation, 0).first()
                // Null or blank entries are dropped before joining, so a stored "a" plus a blank
                // word saves just "a", while "a" and "b" save "a\nb".
                val combined = listOf(resultValue as String?, thirdArg as String?).mapNotNull { value ->
                    value?.takeIf { it.isNotBlank() }
                }.joinToString("\n")
                AppContextHolder.saveBlockedWords(context, combined, orientation)
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "已加入屏蔽词", 0).show()
                return Unit
            }
            5 -> {
                val vm = thirdArg as PlayerViewModel
                val resultValue = FollowGroupFetcher.createFolder(firstArg as String, secondArg as String, flag)
                // On success the folder list is reloaded for the currently bound aid with the
                // second argument true.
                if (resultValue.isSuccess) {
                    vm.toast("创建收藏夹成功")
                    vm.loadFavoriteFolders(vm.favoriteFoldersBoundAid, true)
                }
                // A failed Result carries the exception, so only one of the two toasts is shown.
                resultValue.exceptionOrNull()?.let { error ->
                    vm.toast("创建失败: ${error.message}")
                }
                return Unit
            }
            else -> {
                // When flag is false nothing is collected.
                if (!flag) return Unit
                val fraudEvent = (firstArg as VideoCommentViewModel).fraudEvent
                val collector = SinkCollector(secondArg as Context, thirdArg as MutableState<*>, 12)
                // collect suspends for as long as the flow keeps emitting, so this action runs
                // until its coroutine is cancelled or the flow completes.
                fraudEvent.collect(collector)
            }
        }
    }
}
