/*
 * Runs one of three suspending jobs on a given view model, chosen by kind. Kind 0 refreshes a
 * DynamicViewModel, kind 1 loads live rooms into a LiveListViewModel, and any other value logs in
 * by SMS through a LoginViewModel. The argument means something different for each job: a value
 * passed to refreshData, the area id, or the SMS code. The view model must have the type that kind
 * selects, or the cast throws ClassCastException.
 */
package unnamed

import androidx.lifecycle.AndroidViewModel
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.dynamic.DynamicViewModel
import com.android.purebilibili.feature.live.LiveListViewModel
import com.android.purebilibili.feature.login.LoginState
import com.android.purebilibili.feature.login.LoginViewModel

class ViewModelTaskCoroutine(
    private val kind: Int,
    private val argument: Int,
    private val viewModel: AndroidViewModel
) {
    suspend fun run() = when (kind) {
        0 -> (viewModel as DynamicViewModel).refreshData(true, argument)
        1 -> loadLiveList(viewModel as LiveListViewModel)
        else -> loginBySms(viewModel as LoginViewModel)
    }

    /** Loads the live rooms of the area given in [argument] into the list state. */
    private suspend fun loadLiveList(model: LiveListViewModel) {
        // Loading is flagged before the request so the list can show progress. The category
        // switches at once, even if the request later fails.
        model._uiState.value = model._uiState.value.copy(isLoading = true, currentCategory = argument)
        try {
            val response = NetworkModule.api.getLiveList(areaId = argument, page = 1, pageSize = 30)
            // Only page 1, with up to 30 rooms, is fetched. A nonzero code or null data only
            // clears isLoading, and the previous liveRooms stay in place.
            if (response.code == 0 && response.data != null) {
                val liveRooms = response.data.allRooms.map {
                    LiveRoomItem(it.viewerCount(), it.roomid, it.title, it.displayCover(), it.uname, it.face, it.areaName)
                }
                model._uiState.value = model._uiState.value.copy(isLoading = false, liveRooms = liveRooms)
            } else {
                model._uiState.value = model._uiState.value.copy(isLoading = false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A thrown exception also clears the loading flag and keeps the old list. Apart from
            // the printed stack trace, the failure leaves no trace in the state.
            model._uiState.value = model._uiState.value.copy(isLoading = false)
        }
    }

    /** Logs in with the SMS code given in [argument]. */
    private suspend fun loginBySms(model: LoginViewModel) {
        try {
            model._state.value = LoginState.Loading

            val response = NetworkModule.passportApi.loginBySms(
                cid = model.currentCountryCode,
                tel = model.currentPhone,
                code = argument,
                captchaKey = model.currentCaptchaKey
            )

            val body = response.body()
            // The null-safe comparison treats a missing body the same as a failed code.
            if (body?.code == 0) {
                // 短信验证码登录也依赖 Set-Cookie
                val setCookieHeaders = response.headers().values("Set-Cookie")
                // Every Set-Cookie header value is handed over. This method sets no state on
                // success, so the state stays Loading unless handleLoginCookies changes it.
                model.handleLoginCookies(setCookieHeaders)
            } else {
                val msg = body?.message ?: "未知错误"
                model._state.value = LoginState.Error("登录失败: $msg")
            }

        } catch (e: Exception) {
            // The log entry reaches LogCollector only when level E is enabled. The state becomes
            // Error with the exception's message either way.
            val logEntry = ErrorLogs.logWithStackTrace(e, e, "短信登录异常\n", "LoginDebug", "短信登录异常")
            if (LogConfig.isLevelEnabled("E")) {
                LogCollector.add("E", "LoginDebug", logEntry)
            }
            model._state.value = LoginState.Error("网络错误: ${e.message}")
        }
    }
}
