package com.android.purebilibili.core.network

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The WBI keys (img key, sub key): the file names of the two images that the nav call names.
 * They are fetched once and kept for [ttlMillis]; [invalidateCache] drops them after a -403.
 */
object WbiKeyManager {
    private const val ttlMillis = 6 * 60 * 60 * 1000L

    @Volatile
    private var cached: Pair<String, String>? = null

    @Volatile
    private var fetchedAt = 0L

    fun invalidateCache() {
        cached = null
    }

    suspend fun getWbiKeys(): Result<Pair<String, String>> {
        val keys = cached
        if (keys != null && System.currentTimeMillis() - fetchedAt < ttlMillis) return Result.success(keys)
        return refreshKeys()
    }

    suspend fun refreshKeys(): Result<Pair<String, String>> = withContext(Dispatchers.IO) {
        runCatching {
            // The nav call answers -101 for guests but still carries wbi_img.
            val wbi = NetworkModule.api.getNavInfo().data?.wbi_img ?: throw IllegalStateException("nav response has no wbi_img")
            fun key(url: String) = url.substringAfterLast("/").substringBefore(".")
            val keys = key(wbi.img_url) to key(wbi.sub_url)
            if (keys.first.isEmpty() || keys.second.isEmpty()) throw IllegalStateException("empty wbi keys")
            cached = keys
            fetchedAt = System.currentTimeMillis()
            keys
        }
    }
}
