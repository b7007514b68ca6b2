/*
 * Zero-argument callback that runs one HomeViewModel action picked by label: 0 reselects the home
 * tab, 1 retries, 2 to 6 switch live subcategory or category, undo a refresh or refresh, and any
 * other label loads more.
 */
package unnamed

import com.android.purebilibili.feature.home.HomeViewModel
import com.android.purebilibili.navigation.handleHomeRetry
import com.android.purebilibili.navigation.handleHomeTabReselect

class HomeActionLambda(val viewModel: HomeViewModel, val label: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (label) {
            0 -> {
                return handleHomeTabReselect(viewModel)
            }

            1 -> {
                return handleHomeRetry(viewModel)
            }

            2 -> {
                // Branches after 1 return Unit explicitly because invoke is declared to return
                // Any?.
                viewModel.switchLiveSubCategory(FeedFilter.POPULAR)
                return Unit
            }

            3 -> {
                viewModel.switchCategory(HomeCategory.RECOMMEND)
                return Unit
            }

            4 -> {
                viewModel.undoRefresh()
                return Unit
            }

            5 -> {
                viewModel.refreshTodayWatchOnly()
                return Unit
            }

            6 -> {
                viewModel.refresh()
                return Unit
            }

            else -> {
                // Reached by label 7 and by any value outside 0 to 6, including negatives.
                viewModel.loadMore()
                return Unit
            }
        }
    }
}
