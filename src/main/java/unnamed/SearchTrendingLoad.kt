package unnamed

import androidx.lifecycle.viewModelScope
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.HotItem
import com.android.purebilibili.feature.search.SearchTrendingViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The trending ranking: its pinned words ([topItems]) and the ranked rest ([moreItems]). */
data class TrendingResult(val topItems: List<HotItem>, val moreItems: List<HotItem>)

/** Starts [loadTrending] in the view model's scope (`SearchTrendingViewModel.refresh`). */
fun SearchTrendingViewModel.launchTrendingLoad(): Job = viewModelScope.launch { loadTrending() }

/**
 * The trending page's load, case 19 of the coroutine hub `DispatchSuspendLambda`, which hands it on.
 * With no items yet the page shows loading; with items it shows refreshing, so the list stays visible.
 * The pinned words come first, and [SearchTrendingUiState.pinnedCount] says how many.
 */
suspend fun SearchTrendingViewModel.loadTrending() {
    val empty = _uiState.value.items.isEmpty()
    _uiState.update { SearchTrendingUiState(it.pinnedCount, null, it.items, empty, !empty) }
    val trending = fetchTrendingRanking(30)
    trending.onSuccess { data ->
        val entries = (data.topItems + data.moreItems).map { it.toTrendingEntry() }
        _uiState.update { SearchTrendingUiState(data.topItems.size, it.error, entries, false, false) }
    }
    // A failed load only sets the error and clears both progress flags; the items shown stay.
    trending.onFailure { error ->
        _uiState.update { SearchTrendingUiState(it.pinnedCount, error.message ?: "热搜加载失败", it.items, false, false) }
    }
}

private suspend fun fetchTrendingRanking(limit: Int): Result<TrendingResult> = withContext(Dispatchers.IO) {
    try {
        val response = NetworkModule.searchApi.getTrendingHots(paid = 0, pageSize = limit)
        if (response.code != 0) throw Exception(response.message.ifBlank { "热搜接口异常 (${response.code})" })
        Result.success(TrendingResult(response.data?.top_list.orEmpty(), response.data?.list.orEmpty()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/** A ranking word as the trending rows show it: its words, and its icon if the site gives one. */
private fun HotItem.toTrendingEntry() =
    SearchKeywordUiModel(keyword, show_name.ifBlank { keyword }, null, false, icon.ifBlank { null })
