/*
 * Binds a FavoriteViewModel to one folder index and forwards each call to it; the suspend method
 * waits for the page load to return.
 */
package unnamed

import com.android.purebilibili.feature.list.FavoriteViewModel

/**
 * FavoriteViewModel 的收藏夹加载任务
 */
class LoadFoldersContinuation(
    private val viewModel: FavoriteViewModel,
    private val folderIndex: Int
) {
    fun loadFolder() {
        viewModel.loadFolder(folderIndex)
    }

    suspend fun loadSubscribedFoldersPage(isRefresh: Boolean) {
        viewModel.loadSubscribedFoldersPage(isRefresh)
    }
}
