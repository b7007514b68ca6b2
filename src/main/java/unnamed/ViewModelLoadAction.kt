/*
 * Runs as a coroutine block that calls one load method with targetId on the given view model. kind
 * chooses which load runs: following list, live stream, space info or topic detail.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.android.purebilibili.feature.following.FollowingListViewModel
import com.android.purebilibili.feature.live.LivePlayerViewModel
import com.android.purebilibili.feature.search.TopicDetailViewModel
import com.android.purebilibili.feature.space.SpaceViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that loads [targetId] into the view model selected by [kind].
 */
class ViewModelLoadAction(
    val viewModel: ViewModel,
    val targetId: Long,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0, 1 or 2 is treated as a topic load. A view model that does not
        // match the chosen kind fails its cast with ClassCastException.
        when (kind) {
            0 -> {
                (viewModel as FollowingListViewModel).loadFollowingList(targetId)
            }
            1 -> {
                (viewModel as LivePlayerViewModel).loadLiveStream(targetId)
            }
            2 -> {
                (viewModel as SpaceViewModel).loadSpaceInfo(targetId)
            }
            else -> {
                (viewModel as TopicDetailViewModel).load(targetId)
            }
        }
    }
}
