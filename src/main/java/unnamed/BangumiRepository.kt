/*
 * Wraps the bangumi network API in suspend functions that switch to Dispatchers.IO and return a
 * Result instead of throwing. Most reads succeed only when the server code is 0 and the payload is
 * non-null. Otherwise they fail with the server message, or with the caught exception.
 * fetchSeasonDetail treats an id first as an episode and then as a season, and fetchEpisodeStatus
 * builds on it. Follow, unfollow and status writes all pass through followAction, which needs the
 * cached CSRF token. setFollowStatus chains those writes. Ranking results arrive whole and are cut
 * into filter-list pages by remapLegacyRankResult.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.BangumiFilter
import com.android.purebilibili.data.model.response.BangumiFilterResultData
import com.android.purebilibili.data.model.response.BangumiFollowStatusResult
import com.android.purebilibili.data.model.response.BangumiIndexData
import com.android.purebilibili.data.model.response.BangumiSeasonDetailData
import com.android.purebilibili.data.model.response.BangumiTimelineResult
import com.android.purebilibili.data.model.response.BangumiItem
import com.android.purebilibili.data.model.response.SimpleApiResponse
import com.android.purebilibili.core.network.PgcResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * PGC 仓库
 */
object BangumiRepository {
    /**
     * Shared API instance taken from NetworkModule when the object is first used; every request in
     * this object goes through it.
     */
    private val bangumiApi = NetworkModule.bangumiApi

    /**
     * 获取剧集详情 (Smart Fetch: Episode First -> Season Fallback)
     */
    suspend fun fetchSeasonDetail(id: Long): Result<BangumiSeasonDetailData> = withContext(Dispatchers.IO) {
        // The catch below also covers the manual JSON decoding of the season response, so a
        // malformed body becomes a failure rather than a crash.
        try {
            // 1. Try fetching as Episode ID (ep_id)
            val epResponse = bangumiApi.getEpisodeStatus(id, type = 5)
            // A code of 0 with a null result falls through, but the season lookup below is then
            // skipped because the code is not -404 or -400.
            if (epResponse.code == 0 && epResponse.result != null) {
                return@withContext Result.success(epResponse.result)
            }

            // 2. Try fetching as Season ID (season_id)
            if (epResponse.code == -404 || epResponse.code == -400) {
                // The season endpoint yields a raw body, so it is read as a string and decoded
                // here with NetworkModule.json into PgcResponse.
                val seasonResponse = NetworkModule.json.decodeFromString<PgcResponse<BangumiSeasonDetailData>>(bangumiApi.getSeasonDetail(seasonId = id).string())
                if (seasonResponse.code == 0 && seasonResponse.result != null) {
                    val seasonData = seasonResponse.result
                    return@withContext Result.success(seasonData)
                }
            }

            // The failure carries the episode response's message even when the season lookup ran
            // and also failed.
            Result.failure(Exception(epResponse.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 获取筛选列表
     */
    suspend fun fetchFilteredBangumi(
        seasonType: Int,
        page: Int,
        pageSize: Int = 20,
        filter: BangumiFilter
    ): Result<BangumiFilterResultData> = withContext(Dispatchers.IO) {
        try {
            // A -1 in any filter field means "no constraint" and is sent as null. Year is a
            // string, so it is compared against "-1". The order is always sent.
            val response = bangumiApi.getFilterList(
                 seasonType = seasonType,
                 page = page,
                 pageSize = pageSize,
                 sortType = filter.order,
                 style = if (filter.styleId == -1) null else filter.styleId,
                 area = if (filter.area == -1) null else filter.area,
                 isFinish = if (filter.isFinish == -1) null else filter.isFinish,
                 year = if (filter.year == "-1") null else filter.year
            )
            if (response.code == 0 && response.result != null) {
                return@withContext Result.success(response.result)
            }
            Result.failure(Exception(response.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 获取时间表
     */
    suspend fun fetchTimelineItems(
        seasonId: Long,
        seasonType: Int,
        epId: Long,
        day: String,
        areaId: Long?
    ): Result<BangumiTimelineResult> = withContext(Dispatchers.IO) {
        try {
            // The window is fixed at one item before and none after the given episode and season.
            val response = bangumiApi.getTimeline(
                seasonType = seasonType,
                before = 1,
                after = 0,
                epId = epId,
                seasonId = seasonId
            )
            if (response.code == 0 && response.result != null) {
                return@withContext Result.success(response.result)
            }
            Result.failure(Exception(response.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 获取热门番剧 (后端 Rank)
     */
    suspend fun fetchRankedBangumi(page: Int, pageSize: Int, pageCount: Int = 30, seasonType: Long? = null): Result<BangumiFilterResultData> =
        withContext(Dispatchers.IO) {
            try {
                // seasonType is sent only when positive; null, zero or negative values leave it
                // out of the request.
                val response = bangumiApi.getRanking(
                    seasonType = seasonType?.takeIf { it > 0 },
                    start = page,
                    end = pageCount
                )
                if (response.code == 0 && response.result != null) {
                    // The server list is paged locally. pageSize decides the slice, not the
                    // request.
                    val mapped = remapLegacyRankResult(
                        legacyList = response.result.list,
                        legacyTotal = response.result.total,
                        page = page,
                        pageSize = pageSize
                    )
                    return@withContext Result.success(mapped)
                }
                Result.failure(Exception(response.message))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * 获取追剧状态
     * @param seasonId 季ID
     * @param epId 当前集ID
     */
    suspend fun fetchFollowStatus(seasonId: Long, epId: Long): Result<BangumiFollowStatusResult?> = withContext(Dispatchers.IO) {
        try {
            val response = bangumiApi.getFollowStatus(seasonId = seasonId, epId = epId)
            // Unlike the other reads, a null result still counts as success here, which is why the
            // Result type is nullable.
            if (response.code == 0) {
                return@withContext Result.success(response.result)
            }
            Result.failure(Exception(response.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }


    /**
     * 获取索引页数据 (Region Filter)
     */
    suspend fun fetchBangumiIndex(seasonType: Int): Result<BangumiIndexData> = withContext(Dispatchers.IO) {
        try {
            val response = bangumiApi.getBangumiIndex(seasonType = seasonType)
            if (response.code == 0 && response.result != null) {
                return@withContext Result.success(response.result)
            }
            Result.failure(Exception(response.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 搜索番剧
     */
    suspend fun searchBangumi(keyword: String, seasonType: Int, page: Int, pageSize: Int = 20): Result<com.android.purebilibili.data.model.response.BangumiSearchResultData> = withContext(Dispatchers.IO) {
        try {
            val response = bangumiApi.searchBangumi(
                keyword = keyword,
                page = page,
                pageSize = pageSize,
                seasonType = seasonType
            )
            // The search response carries its payload in data rather than result.
            if (response.code == 0 && response.data != null) {
                return@withContext Result.success(response.data)
            }
            Result.failure(Exception(response.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * 获取简易剧集状态
     */
    suspend fun fetchEpisodeStatus(seasonId: Long): Result<Int> = withContext(Dispatchers.IO) {
        try {
            // Uses the same episode-then-season lookup as fetchSeasonDetail. A failed lookup or a
            // missing payment block gives 0, and the catch also returns success(0), so this never
            // yields a failure.
            val resp = fetchSeasonDetail(seasonId)
            Result.success(resp.getOrNull()?.payment?.vipStatus ?: 0)
        } catch (e: Exception) {
            Result.success(0)
        }
    }

    /**
     * 获取追番列表的时间表
     */
    suspend fun fetchSeasonTimeline(
        seasonBefore: Int,
        seasonAfter: Long
    ): Result<BangumiTimelineResult> = withContext(Dispatchers.IO) {
        try {
            val response = bangumiApi.getSeasonTimeline(seasonBefore = seasonBefore, seasonAfter = seasonAfter)
            if (response.code == 0 && response.result != null) {
                return@withContext Result.success(response.result)
            }
            Result.failure(Exception(response.message))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Follows season [seasonId]; no request is sent without a session. */
    suspend fun followBangumi(seasonId: Long): Result<Boolean> =
        followAction("追番失败") { csrf -> bangumiApi.followBangumi(seasonId, csrf) }

    /**
     * Unfollows season seasonId; like follow, it fails with "未登录" without sending a request when
     * no CSRF token is cached.
     */
    suspend fun unfollowBangumi(seasonId: Long): Result<Boolean> =
        followAction("取消追番失败") { csrf -> bangumiApi.unfollowBangumi(seasonId, csrf) }

    /** Sets the watch status (1 want to watch, 2 watching, 3 watched) of followed season [seasonId]. */
    suspend fun updateFollowStatus(status: Int, seasonId: Long): Result<Boolean> =
        followAction("更新追番状态失败") { csrf -> bangumiApi.updateBangumiFollowStatus(seasonId, status, csrf) }

    /** Sets season [seasonId] to [status]: 0 unfollows; an unfollowed season is followed (a plain follow is 2, watching), then set to another status. */
    suspend fun setFollowStatus(seasonId: Long, status: Int, followed: Boolean): Result<Boolean> = when {
        // Status 0 always means unfollow, whatever followed says.
        status == 0 -> unfollowBangumi(seasonId)
        // Example: not followed, status 3 means a follow and then an update to 3. With status 2
        // the follow alone is enough. If the follow fails, its failure is returned and no update
        // is sent.
        !followed -> followBangumi(seasonId).let { if (status != 2 && it.isSuccess) updateFollowStatus(status, seasonId) else it }
        else -> updateFollowStatus(status, seasonId)
    }

    /**
     * failure is the prefix for the server message; call receives the CSRF token and performs the
     * actual request.
     */
    private suspend fun followAction(failure: String, call: suspend (String) -> SimpleApiResponse): Result<Boolean> =
        withContext(Dispatchers.IO) {
            // The token check sits outside the try, so a missing session returns at once and call
            // is never invoked.
            val csrf = TokenManager.csrfCache ?: return@withContext Result.failure(Exception("未登录"))
            try {
                val response = call(csrf)
                // Success is always true; the boolean carries no other information. Failures read
                // "prefix: server message".
                if (response.code == 0) Result.success(true) else Result.failure(Exception("$failure: ${response.message}"))
            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /** One page of a ranking that the server hands out whole, in the shape the filter list pages have. */
    fun remapLegacyRankResult(legacyList: List<BangumiItem>, legacyTotal: Int, page: Int, pageSize: Int): BangumiFilterResultData {
        // When the server gives no positive total, the list length stands in for it.
        val total = if (legacyTotal > 0) legacyTotal else legacyList.size
        // Example: 45 items, pageSize 20. Page 2 gives from 20, page 3 gives from 40. Page 0 or
        // below is treated as page 1. A page past the end clamps to 45 and gives an empty list.
        val from = ((page - 1).coerceAtLeast(0) * pageSize).coerceAtMost(legacyList.size)
        // subList returns a view backed by legacyList, not a copy.
        val list = legacyList.subList(from, (from + pageSize).coerceAtMost(legacyList.size))
        // hasNext is 1 while items remain. Page 2 above gives 40 < 45, so 1; page 3 gives 45 < 45,
        // so 0. num echoes the requested page even when it was clamped.
        return BangumiFilterResultData(hasNext = if (from + list.size < total) 1 else 0, num = page, size = pageSize, total = total, list = list)
    }
}
