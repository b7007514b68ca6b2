package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule

/** The danmaku calls and the in-memory cache of loaded segments (at most three videos, 12 MiB). */
object DanmakuRepository {
    val api: BilibiliApi get() = NetworkModule.api
    val apiService: BilibiliApi get() = NetworkModule.api

    /** Video cid to its loaded segments, eldest first. Guarded by itself. */
    val cache = LinkedHashMap<Long, List<ByteArray>>()

    /** The bytes that [cache] holds. Guarded by [cache]. */
    var totalBytes = 0L
}
