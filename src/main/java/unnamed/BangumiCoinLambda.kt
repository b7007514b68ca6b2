/*
 * Runs one of several suspend actions on a BangumiPlayerViewModel, chosen by caseIndex at
 * construction. Case 0 calls ensureFollowedSeasonsLoaded with 1 and then 2. Case 2 rebuilds the
 * coin balance state from the nav info request. The other cases only emit a fixed toast through
 * the view model's toast event flow.
 */
package unnamed

import com.android.purebilibili.feature.bangumi.BangumiPlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class BangumiCoinLambda(
    private val caseIndex: Int,
    private val viewModel: BangumiPlayerViewModel
) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> {
                viewModel.ensureFollowedSeasonsLoaded(1)
                viewModel.ensureFollowedSeasonsLoaded(2)
            }
            1 -> viewModel._toastEvent.emit("当前剧集暂不支持投币")
            2 -> {
                // Resetting to null first means no earlier balance stays visible while the request
                // runs. Each path below then writes one number.
                viewModel._userCoinBalance.value = null
                // Negative balances are status markers: -4 no session, -3 not logged in, -1 bad response code, -2 request error
                try {
                    val sessionToken = TokenManager.sessDataCache
                    if (sessionToken.isNullOrEmpty()) {
                        viewModel._userCoinBalance.value = -4.0
                        return
                    }
                    // Only the request runs on the IO dispatcher; the state writes after it resume
                    // on the caller's context.
                    val navResponse = withContext(Dispatchers.IO) {
                        com.android.purebilibili.core.network.NetworkModule.api.getNavInfo()
                    }
                    val data = navResponse.data
                    // Code 0 with login data gives data.money. Code 0 with null data or isLogin
                    // false gives -3.0. Any nonzero code gives -1.0.
                    viewModel._userCoinBalance.value = if (navResponse.code == 0 && data != null && data.isLogin) {
                        data.money
                    } else if (navResponse.code == 0) {
                        -3.0
                    } else {
                        -1.0
                    }
                } catch (e: Exception) {
                    viewModel._userCoinBalance.value = -2.0
                }
            }
            3 -> viewModel._toastEvent.emit("当前剧集暂不支持投币")
            4 -> viewModel._toastEvent.emit("已投满2个硬币")
            5 -> viewModel._toastEvent.emit("已是最后一集")
            else -> viewModel._toastEvent.emit("当前剧集暂不支持点赞")
        }
    }
}
