/*
 * Loads a video's view info and play URL for one id, plus a list to return alongside them. load
 * either makes one repository fetch or runs a detail job and a play URL job in parallel, chosen by
 * rawId and cid. A further async job, started only for ids not treated as av ids, runs alongside
 * these fetches. Every return is a Triple of the play result, a list and an empty map.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import com.android.purebilibili.data.model.response.PlayUrlData
import com.android.purebilibili.data.model.response.ViewInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal class VideoDetailPlayUrlLoader(
    private val cid: Long,
    private val quality: Int,
    private val aid: Long,
    private val rawId: String,
    private val extraParam: String?
) {
    suspend fun load(scope: CoroutineScope): Triple<Result<Any?>, List<Any>, Map<String, Any>> {
        val normalizedId = rawId.trim()
        // A blank id also counts as an av id because the "av" prefix check ignores case, so "AV1"
        // matches too.
        val isAvId = normalizedId.isBlank() || normalizedId.startsWith("av", ignoreCase = true)
        // With a known cid the detail and the play URL can be requested side by side
        val mode = if (!rawId.isBlank() && cid > 0L) {
            DetailLoadMode.DETAIL_AND_PLAYURL_PARALLEL
        } else {
            DetailLoadMode.DETAIL_ONLY
        }

        // Started before the mode branch so it overlaps the fetches below. It stays null for
        // av-style ids.
        val viewJob = if (!isAvId) {
            scope.async { loadRepoTask(6, rawId) }
        } else {
            null
        }

        val playUrlResult: Result<ValuePair<ViewInfo, PlayUrlData>>

        when (mode) {
            DetailLoadMode.DETAIL_ONLY -> {
                playUrlResult = VideoRepository.fetchPlayUrl(
                    bvid = rawId,
                    aid = aid,
                    cid = cid,
                    quality = quality,
                    extraParam = extraParam
                )
            }

            DetailLoadMode.DETAIL_AND_PLAYURL_PARALLEL -> {
                val dViewJob = scope.async { loadVideoDetail(aid, 0, cid, rawId) }
                val playUrlJob = scope.async { loadPlayUrl(cid, quality, 0, rawId, extraParam) }

                // The detail result is checked first. If it failed, its error becomes the result
                // and the play URL job is not awaited here.
                val viewResult = dViewJob.await()
                val viewError = viewResult.exceptionOrNull()
                playUrlResult = if (viewError != null) {
                    Result.failure(viewError)
                } else {
                    val viewInfo = viewResult.getOrThrow()
                    val playUrlData = playUrlJob.await()
                    if (playUrlData != null) {
                        Result.success(ValuePair(viewInfo, playUrlData))
                    } else {
                        // A successful detail with null play URL data still ends in failure.
                        Result.failure(Exception("无法获取播放地址"))
                    }
                }
            }
        }

        // A non-null list from this job is returned even when playUrlResult is a failure.
        if (viewJob != null) {
            val bvidList = viewJob.await()
            if (bvidList != null) {
                return Triple(playUrlResult, bvidList, emptyMap())
            }
        }

        if (playUrlResult.exceptionOrNull() != null) {
            return Triple(playUrlResult, emptyList(), emptyMap())
        }

        val resolvedInfo = playUrlResult.getOrThrow().first
        // Only a non-empty match leads to the list load on the IO dispatcher. An empty match
        // returns an empty list.
        val matchedBvid = InterpolationUtils.resolveBvid(rawId, resolvedInfo.bvid)
        if (matchedBvid.isEmpty()) {
            return Triple(playUrlResult, emptyList(), emptyMap())
        }

        val bvidList = withContext(Dispatchers.IO) {
            loadBvidList(matchedBvid)
        }
        return Triple(playUrlResult, bvidList, emptyMap())
    }
}
