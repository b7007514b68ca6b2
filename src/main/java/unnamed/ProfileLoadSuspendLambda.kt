/*
 * Runs one profile loading call on a view model, picking which section to load by a variant code.
 * Both Long values are passed through unchanged.
 */
package unnamed

import com.android.purebilibili.feature.profile.ProfileViewModel
import kotlinx.coroutines.CoroutineScope

class ProfileLoadSuspendLambda(
    val viewModel: ProfileViewModel,
    val first: Long,
    val second: Long,
    val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused. Codes 0 to 3 choose a section, and any other code loads
        // dynamics.
        when (variant) {
            0 -> viewModel.loadProfileStats(first, second)
            1 -> viewModel.loadProfileAccount(first, second)
            2 -> viewModel.loadProfileFavoriteFolders(first, second)
            3 -> viewModel.loadProfileBangumi(first, second)
            else -> viewModel.loadProfileDynamics(first, second)
        }
    }
}
