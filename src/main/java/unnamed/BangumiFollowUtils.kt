/*
 * Decides how a season's follow state is labelled and collects the season ids a user follows by
 * paging through a fetch function. isFollowing gates followStatusLabel. fetchAllFollowSeasonIds
 * fixes the page size and page cap at 30 and passes FollowApi::getFollowBangumi to
 * fetchFollowSeasonPages, which adds ids to the caller's set and returns the total and whether any
 * page succeeded.
 */
package unnamed

import com.android.purebilibili.data.model.response.MyFollowBangumiData
import com.android.purebilibili.data.model.response.UserStatus

object BangumiFollowUtils {
    val followStatusOptions = listOf(
        FollowStatusOption(1, "想看"),
        FollowStatusOption(2, "在看"),
        FollowStatusOption(3, "看过")
    )

    fun isFollowing(status: UserStatus?): Boolean {
        // Either flag is enough: follow == 1 or any followStatus above 0; a null status is never
        // following.
        return status != null && (status.follow == 1 || status.followStatus > 0)
    }

    fun followStatusLabel(status: UserStatus?): String {
        if (!isFollowing(status)) return "追番"
        return when (status?.followStatus) {
            1 -> "想看"
            2 -> "在看"
            3 -> "看过"
            else -> "已追"
        }
    }

    suspend fun fetchAllFollowSeasonIds(
        type: Int,
        seasonIds: MutableSet<Long>
    ): FollowPreloadResult {
        return fetchFollowSeasonPages(
            type = type,
            seasonIds = seasonIds,
            pageSize = 30,
            maxPages = 30,
            fetchPage = FollowApi::getFollowBangumi
        )
    }

    suspend fun fetchFollowSeasonPages(
        type: Int,
        seasonIds: MutableSet<Long>,
        pageSize: Int,
        maxPages: Int,
        fetchPage: suspend (Int, Int, Int) -> Result<MyFollowBangumiData>
    ): FollowPreloadResult {
        // A non-positive size or cap returns (0, false) without fetching.
        if (pageSize <= 0 || maxPages <= 0) return FollowPreloadResult(0, false)

        var page = 1
        var ps = pageSize
        var total = 0
        var requestSucceeded = false

        while (page <= maxPages) {
            val result = fetchPage(type, page, pageSize)
            // onSuccess and onFailure are inline, so each return inside them exits this whole
            // function, not just the lambda.
            result.onSuccess { data ->
                requestSucceeded = true
                // Only page 1 sets the total and may replace the remembered page size.
                if (page == 1) {
                    total = data.total.coerceAtLeast(0)
                    if (data.ps > 0) ps = data.ps
                }
                val list = data.list.orEmpty()
                if (list.isNotEmpty()) {
                    seasonIds.addAll(list.map { it.seasonId })
                }
                // The page size reported by this response wins over the remembered one
                val currentPageSize = if (data.ps > 0) data.ps else ps
                if (list.isEmpty()) return FollowPreloadResult(total, requestSucceeded)
                // With total 65 and page size 30, page 2 reaches 60 and continues, and page 3
                // reaches 90 and stops.
                if (total > 0 && page * currentPageSize >= total) return FollowPreloadResult(total, requestSucceeded)
                if (list.size < currentPageSize) return FollowPreloadResult(total, requestSucceeded)
            }.onFailure {
                // Ids from earlier pages stay in the set; a failure on page 1 reports (0, false).
                return if (requestSucceeded) {
                    FollowPreloadResult(total, true)
                } else {
                    FollowPreloadResult(0, false)
                }
            }
            page++
        }

        return FollowPreloadResult(total, requestSucceeded)
    }
}
