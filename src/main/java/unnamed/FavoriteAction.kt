/*
 * Turns one FavoriteViewModel call into a no-argument callback, with kind choosing the call and
 * any kind above 2 falling through to loadData.
 */
package unnamed

import com.android.purebilibili.feature.list.FavoriteViewModel

class FavoriteAction(
    val viewModel: FavoriteViewModel,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.loadMoreSubscribedFolders()
            1 -> viewModel.retryFolder(0)
            2 -> viewModel.loadMoreForFolder(0)
            else -> viewModel.loadData()
        }
    }
}
