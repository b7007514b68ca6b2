/*
 * Downloads one danmaku segment while holding a semaphore permit, which limits concurrent
 * requests. It returns null for an empty body or a failed request.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

internal suspend fun fetchDanmakuSegment(
    semaphore: Semaphore,
    cid: Long,
    until: Int
): DanmakuSegment? = semaphore.withPermit {
    try {
        val response = DanmakuRepository.apiService.getDanmakuSeg(oid = cid, segmentIndex = until)
        val bytes = response.bytes()
        if (bytes.isNotEmpty()) {
            DanmakuSegment(until, bytes)
        } else null
    } catch (e: CancellationException) {
        // Cancellation is rethrown so it is not logged and swallowed as a failed segment.
        throw e
    } catch (e: Exception) {
        // 请求失败时记录日志并跳过该分段
        Log.w("DanmakuRepo", " Segment $until failed: ${e.message}")
        null
    }
}
