/*
 * Loads one favorite folder's items while holding a permit from the repository's limiter, then
 * bumps the atomic progress counter and reports it against the folder count. It returns the folder
 * id paired with the load result.
 */
package unnamed

import com.android.purebilibili.data.model.response.FavFolder
import java.util.concurrent.atomic.AtomicInteger

// FavoriteFoldersRepository 业务协程：限流加载多个收藏夹内容
class FavFolderLoadCoroutine(
    private val repository: FavoriteFoldersRepository,
    private val folder: FavFolder,
    private val onProgress: (Int, Int) -> Unit,
    private val progress: AtomicInteger,
    private val folders: ArrayList<*>,
) {
    suspend fun run(): Pair<Long, Result<List<FavoriteResource>>> {
        val limiter = repository.limiter
        limiter.acquire()
        try {
            val id = folder.id
            val items = repository.loadFolderItems(folder.id)
            val result = id to items
            val currentProgress = progress.incrementAndGet()
            onProgress(currentProgress, folders.size)
            return result
        } finally {
            // The permit is released in finally, so a load that throws still frees it.
            limiter.release()
        }
    }
}
