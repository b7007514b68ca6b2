/*
 * Runs one of two suspending jobs picked by constructor. The single-aid form reports whether that
 * aid is in the watch-later list, giving false for a non-positive aid, no cached csrf token, an
 * error code or any thrown error. The three-argument form returns danmaku segment data for an id:
 * from DanmakuRepository.cache when present, otherwise fetched in an estimated number of segments,
 * sorted, and stored in the cache when small enough.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class WatchLaterCoroutine : suspend (CoroutineScope) -> Any? {
    private val kind: Int
    private val id: Long
    private val value: Long
    private val count: Int?

    constructor(aid: Long) {
        kind = 0
        id = 0L
        value = aid
        count = null
    }

    constructor(
        id: Long,
        duration: Long,
        count: Int?,
    ) {
        kind = 1
        this.id = id
        value = duration
        this.count = count
    }

    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 0) {
            // Whether the video with this aid is in the watch-later list
            val aid = value
            // Checked before the request, so these cases make no network call.
            if (aid <= 0L || TokenManager.csrfCache.isNullOrEmpty()) return false
            return try {
                val response = ApiClient.api.getWatchLaterList()
                if (response.code == 0) {
                    response.data?.list?.any { it.aid == aid } ?: false
                } else {
                    false
                }
            } catch (_: Throwable) {
                false
            }
        }

        val id = id
        synchronized(DanmakuRepository.cache) {
            // Lookup and store lock separately, so concurrent calls for one id may both fetch; the
            // store below removes any old entry first so its bytes are not counted twice.
            DanmakuRepository.cache[id]?.let { return it }
        }
        // One segment per six minutes of duration, else the given count, else three
        val partDuration = value.takeIf { it > 0L }
        // Duration is in milliseconds: 360000 gives 1 segment, 360001 rounds up to 2, and 0 or
        // less falls through to count.
        val estimatedSegments = partDuration
            ?.let { ((it + 359999L) / 360000L).toInt() }
            ?: 0
        val segmentCount = estimatedSegments.takeIf { it > 0 }
            ?: count?.coerceAtLeast(0)?.takeIf { it > 0 }
            ?: 3
        @Suppress("UNCHECKED_CAST")
        val segments = aq2.k(SegmentFetchLambda(id, segmentCount, null)) as List<DanmakuSegment?>
        val loaded = segments.filterNotNull().sortedWith(SortKeyComparator(28)).map { it.data }
        if (loaded.isNotEmpty()) {
            val loadedSize = loaded.sumOf { it.size.toLong() }
            // Cache holds fewer than three entries and at most 12 MiB
            if (loadedSize <= 12582912L) {
                synchronized(DanmakuRepository.cache) {
                    DanmakuRepository.cache.remove(id)?.let { removed ->
                        DanmakuRepository.totalBytes -= removed.sumOf { it.size.toLong() }
                    }
                    val iterator = DanmakuRepository.cache.iterator()
                    // Evicts in iteration order while three or more entries remain or the new data
                    // would push totalBytes over the limit; with two cached entries and room,
                    // nothing is dropped and the cache grows to three.
                    while (
                        iterator.hasNext() &&
                        (DanmakuRepository.cache.size >= 3 ||
                            DanmakuRepository.totalBytes + loadedSize > 12582912L)
                    ) {
                        val eldest = iterator.next()
                        DanmakuRepository.totalBytes -= eldest.value.sumOf { it.size.toLong() }
                        iterator.remove()
                    }
                    DanmakuRepository.cache[id] = loaded.toList()
                    DanmakuRepository.totalBytes += loadedSize
                }
            }
        }
        // A copy is returned even when the data was empty or too large to cache.
        return loaded.toList()
    }
}
