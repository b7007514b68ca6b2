package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.SearchType

/*
 * Stand-in for the third-party video search services (outside servers the app can be pointed at).
 * Both answer from the API stand-in's own video search, with its paging, so merged searches run
 * without any outside host.
 */

/** One page of a source's results and where it stands. */
data class ThirdPartySearchResult(val items: List<SearchMergeItem>, val page: PageInfo2)

private suspend fun standInVideoSearch(keyword: String, page: Int, pageSize: Int): ThirdPartySearchResult {
    val data = NetworkModule.searchApi.search(keyword = keyword, searchType = SearchType.VIDEO.id, page = page, pageSize = pageSize).await()
    val items = data.result.mapNotNull { SearchMergeItem.fromVideoItem(it) }
    return ThirdPartySearchResult(items, PageInfo2(page, data.numPages, data.numResults, page < data.numPages))
}

/** A third-party search service: one page of [source]'s results for [keyword]. */
sealed interface ThirdPartySearchService {
    suspend fun search(source: SearchSource, keyword: String, page: Int, pageSize: Int): ThirdPartySearchResult =
        standInVideoSearch(keyword, page, pageSize)
}

object BiliMeiliSearchService : ThirdPartySearchService

object BiliOmniSearchService : ThirdPartySearchService
