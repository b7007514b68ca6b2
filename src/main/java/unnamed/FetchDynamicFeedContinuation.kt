/*
 * Loads one or more pages of a dynamic feed through DynamicRepository.safeApiCall and returns only
 * the visible items. After every page it saves paging state into feedStateCache, so a later call
 * resumes from the stored offset. A forced refresh wipes the cached state. When an update baseline
 * exists and caching is allowed, the refresh is incremental instead, and the previous state goes
 * to each request. Request errors and thrown exceptions become Result.failure, while cancellation
 * is rethrown.
 */
package unnamed

import com.android.purebilibili.data.model.response.DynamicItem
import kotlin.coroutines.cancellation.CancellationException

suspend fun fetchDynamicFeedContinuation(
    feedKey: FeedSource,
    cacheKeyName: String,
    forceRefresh: Boolean,
    allowCache: Boolean
): Result<List<DynamicItem>> {
    try {
        val states = DynamicRepository.feedStateCache.states
        // The copy is taken before the reset below, so incremental requests still see the old
        // baseline.
        val previous = states[FeedCacheKey(feedKey, cacheKeyName)]?.copy() ?: FeedState()
        // A refresh is incremental only when the previous load left an update baseline
        val incremental = forceRefresh && allowCache && !previous.updateBaseline.isBlank()
        if (forceRefresh && !incremental) {
            states[FeedCacheKey(feedKey, cacheKeyName)] = FeedState()
        }
        val baseState = if (forceRefresh && !incremental) FeedState() else previous
        val cached = states[FeedCacheKey(feedKey, cacheKeyName)]
        // Skips the request and returns an empty list when the cached state says there is nothing
        // more, unless refreshing. A missing entry does not count as exhausted.
        if ((if (cached != null) !cached.hasMore else false) && !forceRefresh) {
            return Result.success(emptyList())
        }
        val items = ArrayList<DynamicItem>()
        // A refresh restarts from an empty offset; otherwise paging continues from the stored
        // offset, or from empty if none is stored.
        var offset = if (!forceRefresh) {
            states[FeedCacheKey(feedKey, cacheKeyName)]?.offset ?: ""
        } else {
            ""
        }
        var pages = 0
        // Keep requesting pages until the paging check says to stop
        while (true) {
            val result = DynamicRepository.safeApiCall(
                DynamicFeedRequest(cacheKeyName, offset, incremental, previous, null)
            )
            val error = result.exceptionOrNull()
            if (error != null) {
                return Result.failure(error)
            }
            val data = result.getOrThrow().data
            // Saving hasMore as false here makes later non-forced calls stop at the exhaustion
            // check above.
            if (data == null) {
                DynamicRepository.feedStateCache.saveState(
                    feedKey,
                    cacheKeyName,
                    nextFeedState(baseState, offset, "", false, incremental)
                )
                break
            }
            val nextOffset = data.offset
            DynamicRepository.feedStateCache.saveState(
                feedKey,
                cacheKeyName,
                nextFeedState(baseState, data.offset, data.update_baseline, data.has_more, incremental)
            )
            items.addAll(data.items.filter { it.visible })
            pages++
            if (!shouldLoadNextPage(items.size, data.has_more, offset, data.offset, pages)) {
                break
            }
            offset = nextOffset
        }
        return Result.success(items)
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not turned into a failed Result by the
        // generic catch below.
        throw e
    } catch (e: Exception) {
        return Result.failure(e)
    }
}
