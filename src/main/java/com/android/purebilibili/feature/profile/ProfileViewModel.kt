package com.android.purebilibili.feature.profile

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.EditableAccount
import unnamed.SpaceInfo
import unnamed.TokenManager
import unnamed.UserError
import unnamed.UserInfo
import unnamed.UserLoading
import unnamed.UserLoggedOut
import unnamed.UserState
import unnamed.UserSuccess

/**
 * The profile page's account: loaded (each time the page shows) from the site's nav and nav/stat answers side by side (a guest
 * is [UserLoggedOut]); [logout] forgets the session here and its cookies.
 */
class ProfileViewModel(application: Application) : AndroidViewModel(application) {
    val _uiState = MutableStateFlow<UserState>(UserLoading)
    val uiState: StateFlow<UserState> = _uiState.asStateFlow()

    fun loadProfile() {
        if (!TokenManager.isLoggedIn) {
            _uiState.value = UserLoggedOut
            return
        }
        _uiState.value = UserLoading
        viewModelScope.launch {
            _uiState.value = try {
                coroutineScope {
                    val stat = async { runCatching { NetworkModule.api.getNavStat().data }.getOrNull() }
                    val nav = NetworkModule.api.getNavInfo()
                    val data = nav.data
                    when {
                        nav.code == -101 || data != null && !data.isLogin -> UserLoggedOut
                        nav.code != 0 || data == null -> UserError("加载失败(${nav.code})")
                        else -> {
                            val counts = stat.await()
                            UserSuccess(
                                UserInfo(data.mid, data.uname, data.face, data.level_info.current_level, data.money, data.vipStatus == 1),
                                emptyList<Any>(),
                                SpaceInfo(counts?.following ?: 0, counts?.follower ?: 0, counts?.dynamic_count ?: 0),
                                EditableAccount(data.mid, data.uname, data.face)
                            )
                        }
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                UserError(e.message ?: "加载失败")
            }
        }
    }

    /** Signs out: the saved session and the cookies go, and the page shows the guest's state. */
    fun logout() {
        TokenManager.clear(getApplication())
        NetworkModule.clearRuntimeCookies()
        _uiState.value = UserLoggedOut
    }
}
