/*
 * Runs one of three loads chosen by mode and writes each result into state holders owned by the
 * view model. Mode 0 publishes a loading state, fetches one page of followed seasons, then
 * publishes either a success with the total and a has-more flag or an error message. Mode 1
 * follows the same loading, success or error pattern for the timeline. Any other mode fetches the
 * counts for types 1 and 2 one after the other and publishes both together. The page argument
 * serves as the type in mode 0 and is passed to the timeline fetch in mode 1.
 */
package unnamed

import com.android.purebilibili.feature.bangumi.BangumiViewModel

// mode 0 loads the followed list, 1 the timeline, anything else the follow counts
class BangumiFollowLoader(
    private val mode: Int,
    private val viewModel: BangumiViewModel,
    private val page: Int = 0
) {
    /**
     * Runs exactly one load per call.
     */
    suspend operator fun invoke() {
        when (mode) {
            0 -> loadMyFollow()
            1 -> loadTimeline()
            else -> loadFollowStats()
        }
    }

    private suspend fun loadMyFollow() {
        // The loading state is set before the request, so the previous success or error is
        // replaced at once.
        viewModel._myFollowState.value = MyFollowLoading
        // The page number comes from the view model's myFollowPage. hasMore compares the number of
        // returned items with the ps the server reports: 15 items with ps 15 gives true, and 9
        // gives false. A null list counts as 0 items and becomes an empty list.
        FollowApi.getFollowBangumi(type = page, pn = viewModel.myFollowPage, ps = MY_FOLLOW_PAGE_SIZE).fold(
            onSuccess = { response ->
                viewModel.updateMyFollowStatsForType(page, response.total)
                val items = response.list ?: emptyList()
                val hasMore = (response.list?.size ?: 0) >= response.ps
                viewModel._myFollowState.value =
                    MyFollowSuccess(
                        total = response.total,
                        items = items,
                        hasMore = hasMore
                    )
            },
            onFailure = { error ->
                viewModel._myFollowState.value =
                    MyFollowError(
                        error = error.message ?: "加载失败"
                    )
            }
        )
    }

    private suspend fun loadTimeline() {
        viewModel._timelineState.value = TimelineLoading
        // Only the days part of the fetched result reaches the state. A failure anywhere in the
        // fetch becomes a TimelineError, and a null message falls back to the fixed text.
        BangumiRepository.fetchTimelineItems(0L, page, 0L, "", null).map { it.days }.fold(
            onSuccess = { timelineDays ->
                viewModel._timelineState.value = TimelineSuccess(days = timelineDays)
            },
            onFailure = { error ->
                viewModel._timelineState.value =
                    TimelineError(
                        error = error.message ?: "加载失败"
                    )
            }
        )
    }

    private suspend fun loadFollowStats() {
        // The two counts are awaited in sequence, so the type 2 load starts only after the type 1
        // load returns.
        val bangumiTotal = viewModel.ensureFollowedSeasonsLoaded(type = 1)
        val cinemaTotal = viewModel.ensureFollowedSeasonsLoaded(type = 2)
        // No loading state is set for counts. Negative totals are clamped, so -1 is published as
        // 0.
        viewModel._myFollowStats.value =
            MyFollowStats(
                bangumiTotal = bangumiTotal.coerceAtLeast(0),
                cinemaTotal = cinemaTotal.coerceAtLeast(0)
            )
    }
}
