/*
 * Deletes one watch-later entry while holding the lock and returns aid on success or null on
 * failure; the lock is released even if the deletion throws.
 */
package unnamed

import com.android.purebilibili.feature.watchlater.WatchLaterViewModel
import kotlinx.coroutines.sync.Mutex

suspend fun watchLaterDeleteCoroutine(lock: Mutex, viewModel: WatchLaterViewModel, aid: Long, bvid: String): Long? {
    lock.lock()
    try {
        val result = viewModel.deleteWatchLaterAidWithRetry(aid, bvid)
        if (result.isFailure) {
            return null
        }
        return aid
    } finally {
        lock.unlock()
    }
}
