/*
 * Wraps the network module's message API so that each call runs on Dispatchers.IO and comes back
 * as a Kotlin Result instead of throwing. Every suspend method switches to the IO dispatcher and
 * calls the matching messageApi method inside runCatching, so any exception thrown by the call
 * becomes Result.failure. fetchPageList is the one exception: it takes that route by delegating to
 * fetchWindow. Several wrappers pass their arguments to messageApi in a different order from their
 * own signatures. getLoginToken only reads the cached CSRF token from TokenManager and makes no
 * request.
 */
package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.MessageApi
import com.android.purebilibili.core.network.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * API Repository — centralized data fetching layer
 */
object ApiRepository {
    
    /**
     * Read once from NetworkModule when the object first initializes, so every wrapper below
     * shares this same instance.
     */
    val messageApi: MessageApi = NetworkModule.messageApi
    val bilibiliApi: BilibiliApi = NetworkModule.api
    
    var loginToken: String? = null

    // Fails when the session has no token, i.e. the user is not logged in
    @JvmStatic
    fun getLoginToken(): Result<String> {
        // The token comes from TokenManager.csrfCache, not from the loginToken field above, so
        // setting loginToken has no effect on this result.
        val token = TokenManager.csrfCache
        // isNullOrEmpty treats a null cache and an empty string alike, so both end in the failure
        // branch.
        if (!token.isNullOrEmpty()) {
            return Result.success(token)
        }
        return Result.failure(Exception("请先登录"))
    }

    @JvmStatic
    suspend fun requestWithParams(api: Int, priority: Int, customArg: Long, customVar: String) =
        withContext(Dispatchers.IO) {
            // runCatching turns a thrown exception into Result.failure, so callers check the
            // Result instead of catching the exception.
            runCatching { messageApi.requestWithParams(api, priority, customArg, customVar) }
        }

    @JvmStatic
    suspend fun fetchPageList(pageDelta: Int) = fetchWindow(pageDelta, 100, 1, 0L)

    suspend fun fetchRange(code: Int, rangeStart: Long, rangeEnd: Long) =
        withContext(Dispatchers.IO) {
            runCatching { messageApi.fetchRange(code, rangeStart, rangeEnd) }
        }

    suspend fun fetchDefault() = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchDefault() }
    }

    suspend fun fetchById(scope: Int, userId: Long) = withContext(Dispatchers.IO) {
        // The argument order is swapped: userId goes first and scope second, the reverse of this
        // method's own parameters.
        runCatching { messageApi.fetchById(userId, scope) }
    }

    suspend fun fetchPairA(start: Long?, end: Long?) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchPairA(start, end) }
    }

    suspend fun fetchCount() = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchCount() }
    }

    suspend fun fetchPairB(meta: Long?, volume: Long?) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchPairB(meta, volume) }
    }

    suspend fun fetchBatch(watermark: Long, opCode: Int, priority: Int, timeout: Long) =
        withContext(Dispatchers.IO) {
            // Reordered for the API call: opCode and priority come first, followed by watermark
            // and timeout.
            runCatching { messageApi.fetchBatch(opCode, priority, watermark, timeout) }
        }

    suspend fun fetchPairC(interact: Long?, click: Long?) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchPairC(interact, click) }
    }

    suspend fun fetchSlice(initialPage: Int, filterTiming: Long) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchSlice(filterTiming, initialPage) }
    }

    suspend fun fetchWindow(pageDelta: Int, limit: Int, offset: Int, timeWindowDays: Long) =
        withContext(Dispatchers.IO) {
            // timeWindowDays moves from last place to first when passed on, and the other three
            // keep their relative order.
            runCatching { messageApi.fetchWindow(timeWindowDays, pageDelta, limit, offset) }
        }

    suspend fun fetchByLong(pageId: Long?) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchByLong(pageId) }
    }

    suspend fun fetchLatest() = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchLatest() }
    }

    suspend fun fetchSpan(priority: Int, sizeDays: Long, month: Long) =
        withContext(Dispatchers.IO) {
            runCatching { messageApi.fetchSpan(priority, sizeDays, month) }
        }

    suspend fun fetchFirst() = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchFirst() }
    }

    suspend fun fetchOffset(timeBudgetSec: Int, diag: Long) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchOffset(timeBudgetSec, diag) }
    }

    suspend fun fetchFiltered(
        time: Long, 
        content: String, 
        lim: Int, 
        type: Int, 
        extra: String, 
        ratio: Float, 
        flag: Int
    ) = withContext(Dispatchers.IO) {
        // flag is moved to second position and passed right after time, and the rest keep their
        // order.
        runCatching { messageApi.fetchFiltered(time, flag, content, lim, type, extra, ratio) }
    }

    suspend fun fetchNamed(lim: Int, id: Long, name: String) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchNamed(id, name, lim) }
    }

    suspend fun fetchFlagged(fl: Long, nt: Boolean) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchFlagged(fl, nt) }
    }

    suspend fun fetchTyped(size: Long, code: Int, force: Boolean) = withContext(Dispatchers.IO) {
        // The force flag moves to first place, ahead of size and code.
        runCatching { messageApi.fetchTyped(force, size, code) }
    }

    suspend fun fetchToggled(fmt: Long, sc: Boolean) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchToggled(fmt, sc) }
    }

    suspend fun fetchSwitched(eid: Long, tripType: Boolean) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchSwitched(eid, tripType) }
    }

    suspend fun fetchSized(sz: Long, count: Int, ex: Boolean) = withContext(Dispatchers.IO) {
        // The Boolean ex is passed between sz and count.
        runCatching { messageApi.fetchSized(sz, ex, count) }
    }

    suspend fun fetchStamped(st: Long) = withContext(Dispatchers.IO) {
        runCatching { messageApi.fetchStamped(st) }
    }

    suspend fun uploadBytes(boundary: String, fileName: String, data: ByteArray) =
        withContext(Dispatchers.IO) {
            // Passed as fileName, data and then boundary, so boundary moves from first place to
            // last.
            runCatching { messageApi.uploadBytes(fileName, data, boundary) }
        }

}
