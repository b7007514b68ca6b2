/*
 * Blocks a video's creator through the home view model's blocked-up repository when run as a
 * suspending coroutine block. With atomic sync on, it also adds the creator to the view model's
 * blocked set, re-filters loaded content and shows the sync result as a short toast.
 */
package unnamed

import android.app.Application
import android.widget.Toast
import com.android.purebilibili.feature.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class BlockUserLambda(
    private val viewModel: HomeViewModel,
    private val action: HomeNotInterestedAction,
    private val useAtomicBlockSync: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (useAtomicBlockSync) {
            val syncState = viewModel.blockedUpRepository.blockAndSync(
                mid = action.creatorMid,
                name = action.creatorName,
                face = action.creatorFace,
                source = BlockSource.PROFILE
            )
            viewModel.blockedMids = viewModel.blockedMids.withAdded(action.creatorMid)
            viewModel.reFilterAllContent()
            Toast.makeText(viewModel.getApplication<Application>(), syncState.message, Toast.LENGTH_SHORT).show()
        } else {
            // This branch ignores the returned sync state and leaves the view model's blocked set,
            // displayed content and toasts untouched.
            viewModel.blockedUpRepository.blockAndSync(
                mid = action.creatorMid,
                name = action.creatorName,
                face = action.creatorFace,
                source = BlockSource.PROFILE
            )
        }
    }
}
