package com.android.purebilibili.feature.bangumi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.purebilibili.data.model.response.BangumiDetail
import com.android.purebilibili.data.model.response.UserStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import unnamed.BangumiRepository
import unnamed.isBangumiFollowed

/** A season's detail page: the season loaded by episode or season id, and its follow state. */
data class BangumiDetailState(
    val isLoading: Boolean = false,
    val detail: BangumiDetail? = null,
    val error: String? = null
)

/** Bangumi: a season's detail with its episodes, and following it. */
class BangumiViewModel : ViewModel() {
    @JvmField
    val _detailState = MutableStateFlow(BangumiDetailState())
    val detailState: StateFlow<BangumiDetailState> = _detailState.asStateFlow()

    /** Loads the season of [epId] when one is given, else of [seasonId]; the shown season stays while it loads. */
    fun loadSeason(seasonId: Long, epId: Long = 0L) {
        viewModelScope.launch { loadSeasonDetail(seasonId, epId) }
    }

    suspend fun loadSeasonDetail(seasonId: Long, epId: Long) {
        _detailState.value = _detailState.value.copy(isLoading = true, error = null)
        BangumiRepository.fetchSeasonDetail(if (epId > 0) epId else seasonId)
            .onSuccess { _detailState.value = BangumiDetailState(detail = it) }
            .onFailure { _detailState.value = _detailState.value.copy(isLoading = false, error = it.message ?: "加载失败") }
    }

    /** 0 unfollows the season; 1 to 3 (want to watch, watching, watched) follow it, or set the status of a followed one. */
    fun changeFollowStatus(status: Int) {
        val detail = _detailState.value.detail ?: return
        viewModelScope.launch { updateFollowStatus(detail.seasonId, status) }
    }

    suspend fun updateFollowStatus(seasonId: Long, status: Int) {
        val detail = _detailState.value.detail?.takeIf { it.seasonId == seasonId } ?: return
        val result = when {
            status == 0 -> BangumiRepository.unfollowBangumi(seasonId)
            !isBangumiFollowed(detail.userStatus) -> BangumiRepository.followBangumi(seasonId)
            else -> BangumiRepository.updateFollowStatus(status, seasonId)
        }
        result.onSuccess {
            val userStatus = (detail.userStatus ?: UserStatus()).copy(follow = if (status == 0) 0 else 1, followStatus = status)
            _detailState.value = _detailState.value.copy(detail = detail.copy(userStatus = userStatus), error = null)
        }.onFailure { _detailState.value = _detailState.value.copy(error = it.message ?: "操作失败") }
    }
}
