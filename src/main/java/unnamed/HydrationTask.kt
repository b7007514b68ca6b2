/*
 * Runs one startup loading step on the view model: kind 0 refreshes and schedules followings
 * hydration; other kinds wait, then load followings.
 */
package unnamed

import com.android.purebilibili.feature.dynamic.DynamicViewModel
import kotlinx.coroutines.delay

class HydrationTask(
    private val kind: Int,
    private val scope: HydrationScope,
    private val viewModel: DynamicViewModel,
) {
    suspend fun execute() {
        if (kind == 0) {
            viewModel.refreshData(false)
            viewModel.scheduleStartupFollowingsHydration(scope)
        } else {
            delay(1200L)
            viewModel.loadAllFollowings(false, 1)
        }
    }
}
