/*
 * Builds a deletion key for one history entry from its business type and id, then asks the view
 * model to delete it while holding the shared mutex. Entries that yield no key return null
 * straight away. Otherwise the result is defaultResult when the deletion succeeds and null when it
 * fails.
 */
package unnamed

import com.android.purebilibili.data.model.response.HistoryBusiness
import com.android.purebilibili.data.model.response.HistoryItem
import com.android.purebilibili.feature.list.HistoryViewModel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DeleteHistoryItemCoroutine(
    private val item: HistoryItem,
    private val deleter: Mutex,
    private val viewModel: HistoryViewModel,
    private val bvid: String,
    private val defaultResult: String
) {
    suspend fun invokeSuspend(): String? {
        // Each branch joins a prefix with a positive id. For example, ARCHIVE with videoItem.id
        // 123 gives "archive_123". An id of 0 or below gives null, which the elvis turns into "".
        val historyKey: String = when (this.item.business) {
            HistoryBusiness.ARCHIVE -> {
                val targetId = this.item.videoItem.id
                if (targetId > 0) "archive_$targetId" else null
            }
            HistoryBusiness.PGC -> {
                val seasonId = this.item.seasonId
                if (seasonId > 0) "pgc_$seasonId" else null
            }
            HistoryBusiness.LIVE -> {
                val roomId = this.item.roomId
                if (roomId > 0) "live_$roomId" else null
            }
            HistoryBusiness.ARTICLE -> {
                val articleId = this.item.videoItem.id
                if (articleId > 0) "article_$articleId" else null
            }
            // UNKNOWN entries use the archive prefix, and only when their bvid is not blank.
            HistoryBusiness.UNKNOWN -> {
                if (this.item.videoItem.bvid.isBlank()) null
                else {
                    val fallbackId = this.item.videoItem.id
                    if (fallbackId > 0) "archive_$fallbackId" else null
                }
            }
        } ?: ""

        // This also catches the null key from the when, since the elvis turned it into "".
        // Returning here means entries without a key never wait for the lock.
        if (historyKey.isBlank()) {
            return null
        }

        // Deletions run one at a time
        return this.deleter.withLock {
            val result = this.viewModel.deleteHistoryItemWithRetry(historyKey, this.bvid)
            // Only a successful Result maps to defaultResult. The lock is held for the whole call,
            // so callers sharing this mutex serialize.
            if (result.isSuccess) this.defaultResult else null
        }
    }
}
