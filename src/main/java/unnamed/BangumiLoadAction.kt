/*
 * Wraps one BangumiViewModel call as a no-argument function; the integer mode, fixed at
 * construction, picks which call runs.
 */
package unnamed

import com.android.purebilibili.feature.bangumi.BangumiViewModel

private class BangumiLoadAction(private val viewModel: BangumiViewModel, private val mode: Int) : () -> Unit {
    override fun invoke(): Unit {
        // Modes 2 and 6 make the same call, and any unlisted mode loads the timeline.
        when (mode) {
            0 -> viewModel.loadMoreMyFollow()
            1 -> viewModel.loadMoreSearchResults()
            2 -> viewModel.openMyFollowEntry()
            3 -> viewModel.loadBangumiList()
            4 -> viewModel.loadTimeline()
            5 -> viewModel.loadMore()
            6 -> viewModel.openMyFollowEntry()
            else -> viewModel.loadTimeline()
        }
    }
}
