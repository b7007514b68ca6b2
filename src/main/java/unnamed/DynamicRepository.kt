/*
 * Fetches dynamic feed data through the network layer, runs each request body on Dispatchers.IO
 * and returns the outcome wrapped in a Result. retryWithBackoff calls the supplied block and turns
 * a non-zero response code into a failure right away. It retries only thrown exceptions that it
 * judges transient. Shared policy instances are exposed as static fields on the object.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.DynamicFeedResponse
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object DynamicRepository {
    
    @JvmField
    val retryPolicy = CacheStore(1)

    
    @JvmField
    val fallbackPolicy = DynamicFeedCache(0)

    
    // Retries server errors (500/502/503/504), timeouts and resets with growing delays.
    @JvmStatic
    suspend fun retryWithBackoff(block: suspend () -> DynamicFeedResponse): Result<DynamicFeedResponse> {
        // Kept so that the failure built after the loop can carry the last retried error as its
        // cause.
        var lastError: Throwable? = null
        var tries = 1
        
        
        while (tries < 4) {
            try {
                val response = block()
                // A non-zero code is never retried; it becomes a failure whose message is
                // formatted from that code and the response message.
                if (response.code != 0) {
                    if (tries < 3) {
                        response.code
                        response.message
                    }
                    val message = MathUtils.formatErrorMessage(
                        response.code,
                        response.message
                    )
                    return Result.failure(Exception(message))
                }
                return Result.success(response)
            } catch (e: Exception) {
                val canRetry = tries < 3
                // On the third attempt the answer is always no; for an sl3, retry only when its l
                // is 500, 502, 503 or 504; otherwise retry only when the lowercased message
                // contains timeout or reset and isNonRetryableError does not flag it.
                val shouldRetry = when {
                    !canRetry -> false
                    e is sl3 -> listOf(500, 502, 503, 504).contains(e.l)
                    else -> {
                        val text = (e.message ?: "").lowercase(Locale.ROOT)
                        MathUtils.isNonRetryableError(-1, text) == false && (text.contains(
                            "timeout",
                            false
                        ) || text.contains(
                            "reset",
                            false
                        ))
                    }
                }

                if (shouldRetry) {
                    // Trace: a block that throws "Read timeout" three times waits 250 ms, then 700
                    // ms, and the third throw returns a failure, so the block runs at most three
                    // times.
                    val delayTime = when (tries) { 1 -> 250L; 2 -> 700L; else -> 1200L }
                    delay(delayTime)
                    lastError = e
                    tries++
                    continue
                } else {
                    // Exceptions that are not retried are formatted with code -1 and keep the
                    // original exception as the cause.
                    val message = MathUtils.formatErrorMessage(-1, e.message ?: "")
                    return Result.failure(Exception(message, e))
                }
            }
        }
        val message = MathUtils.formatErrorMessage(-1, lastError?.message ?: "")
        return Result.failure(Exception(message, lastError))
    }

    /**
     * The arguments are passed in a different order from the parameters: source and offset first,
     * then isRefresh and isLoadMore.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchDynamicFeed(
        isRefresh: Boolean,
        source: FeedSource,
        offset: String,
        isLoadMore: Boolean
    ): Result<Any?> = withContext(
        Dispatchers.IO,
        FetchDynamicFeedContinuation(source, offset, isRefresh, isLoadMore, null) as suspend CoroutineScope.() -> Result<Any?>
    )

    @JvmStatic
    suspend fun fetchOpusDetail(s: String) = try {
        val response = NetworkModule.dynamicApi.getOpusDetail(s)
        // A non-zero code, missing data or a missing item gives null, and so does any Throwable
        // thrown by the call, rather than a failure.
        if (response.code == 0) response.data?.item else null
    } catch (e: Throwable) {
        null
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchDynamicCard(source: FeedSource, dynamicId: String): Result<Any?> {
         return withContext(
            Dispatchers.IO,
            FetchDynamicCardRequest(source, dynamicId, null, 14) as suspend CoroutineScope.() -> Result<Any?>
        )
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchDynamicById(dynamicId: String): Result<Any?> {
        return withContext(
            Dispatchers.IO,
            DynamicDetailRequest(dynamicId, null, 7) as suspend CoroutineScope.() -> Result<Any?>
        )
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchUpdateBaseline(baseline: Long, refresh: Boolean): Result<Any?> {
        // As in the other fetchers, the request body runs on Dispatchers.IO, whatever thread the
        // caller uses.
        return withContext(
            Dispatchers.IO,
            BangumiActionContinuation(baseline, refresh, null) as suspend CoroutineScope.() -> Result<Any?>
        )
    }
}
