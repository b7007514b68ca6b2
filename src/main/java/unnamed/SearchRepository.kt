/*
 * Wraps the search network APIs in suspend functions that return Result values, so callers get
 * failures as Result.failure rather than thrown exceptions. Each typed search sends one request
 * through searchApi on Dispatchers.IO, maps the raw results into SearchMergeItem variants and
 * builds its paging through createPageInfo. searchMerged sends one query to several SearchSource
 * values in turn via searchFromSource, then combines their items with mergeSearchItems and folds
 * their page info into one. Suggestion, trending and default-keyword calls turn non-zero response
 * codes into exceptions with a fallback message. The object keeps no mutable state; both API
 * handles are read once from NetworkModule.
 */
package unnamed

import com.android.purebilibili.data.model.response.SearchSuggestTag
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.data.model.response.VideoItem
import android.util.Log
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.WbiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

object SearchRepository {
    /**
     * Handle used by the typed searches, suggestion, trending and default-keyword calls.
     */
    private val searchApi = NetworkModule.searchApi
    /**
     * Second handle, used for nav info in signWithWbi and for the BILIBILI branch of
     * searchFromSource.
     */
    private val api = NetworkModule.api

    /**
     * Builds a PageInfo2 from request and response paging fields: the page is the larger of the
     * requested page and the response page raised to at least 1, pageSize receives the page count,
     * and total falls back to fallbackTotal when numResults is zero or negative. Example: page 2,
     * responsePage 0, numPages 5, numResults 0 and fallbackTotal 20 give page 2, pageSize 5, total
     * 20 and hasMore true.
     */
    private fun createPageInfo(
        page: Int,
        responsePage: Int,
        numPages: Int,
        numResults: Int,
        fallbackTotal: Int
    ): PageInfo2 {
        val safePage = maxOf(page, responsePage.coerceAtLeast(1))
        // Zero or negative page counts become 1, so a response without paging data yields hasMore
        // false for any page.
        val safeNumPages = numPages.takeIf { it > 0 } ?: 1
        return PageInfo2(
            page = safePage,
            pageSize = safeNumPages,
            total = numResults.takeIf { it > 0 } ?: fallbackTotal,
            hasMore = safePage < safeNumPages
        )
    }

    /**
     * Known codes -400, -404, -412 and -1200 get fixed messages. Any other code uses the server
     * message, or a generic text with the code appended when that message is blank. Example: code
     * -500 with a blank message gives an Exception whose text contains (-500).
     */
    private fun buildSearchError(code: Int, message: String): Exception {
        val defaultMessage = when (code) {
            -400 -> "搜索参数错误"
            -404 -> "搜索接口不存在"
            -412 -> "搜索请求被拦截，请稍后重试"
            -1200 -> "搜索类型不存在或参数被降级过滤"
            else -> if (message.isBlank()) {
                "搜索失败 ($code)"
            } else {
                message
            }
        }

        return Exception(defaultMessage)
    }

    /**
     * Runs the generic search call on the IO dispatcher and wraps anything thrown by the call or
     * by await into a failed Result. Callers unwrap it with getOrThrow, so the failure resurfaces
     * inside their own runCatching.
     */
    private suspend fun fetchSearchResults(type: Int, keyword: String, page: Int = 1) = withContext(Dispatchers.IO) {
        runCatching {
            searchApi.search(
                keyword = keyword,
                searchType = type,
                page = page
            ).await()
        }
    }

    /**
     * Loads nav info to get the WBI image and sub keys, taking each key as the text between the
     * URL's last slash and the next dot, and signs params with WbiUtils only when both keys are
     * non-empty. Example: a URL ending in /abc.png yields the key abc. A missing key or any
     * exception is logged and params are returned unchanged instead of failing.
     */
    private suspend fun signWithWbi(params: Map<String, String>): Map<String, String> {
        return try {
            val navResp = api.getNavInfo()
            val wbiImg = navResp.data?.wbi_img
            val imgKey = wbiImg?.img_url?.substringAfterLast("/")?.substringBefore(".") ?: ""
            val subKey = wbiImg?.sub_url?.substringAfterLast("/")?.substringBefore(".") ?: ""
            if (imgKey.isNotEmpty() && subKey.isNotEmpty()) {
                WbiUtils.sign(params, imgKey, subKey)
            } else {
                Log.w("SearchRepo", "signWithWbi: missing img/sub key, use unsigned params")
                // Logcat always gets the warning; the in-app LogCollector copy is added only when
                // level W passes LogLevelFilter.
                if (LogLevelFilter.isEnabled("W")) {
                    LogCollector.add("W", "SearchRepo", "signWithWbi: missing img/sub key, use unsigned params")
                }
                params
            }
        } catch (e: Exception) {
            Log.e("SearchRepo", "signWithWbi: failed to load nav/wbi keys, use unsigned params", e)
            // Same split as the warning path, but the collected copy also carries the full stack
            // trace.
            if (LogLevelFilter.isEnabled("E")) {
                LogCollector.add(
                    "E",
                    "SearchRepo",
                    "signWithWbi: failed to load nav/wbi keys, use unsigned params\n" + Log.getStackTraceString(e)
                )
            }
            params
        }
    }

    /**
     * Returns an insertion-ordered map of the fixed web search parameters with page size pinned at
     * 20; extra is applied last, so its entries replace defaults with the same key.
     */
    private fun buildSearchParams(
        keyword: String,
        searchType: String,
        page: Int,
        extra: Map<String, String> = emptyMap()
    ): LinkedHashMap<String, String> {
        return linkedMapOf(
            "keyword" to keyword,
            "search_type" to searchType,
            "page" to page.toString(),
            "page_size" to "20",
            "platform" to "pc",
            "web_location" to "1430654"
        ).apply { putAll(extra) }
    }

    /**
     * Shortcut to searchWithOptions for page 1 with default sort, descending order and no duration
     * filter.
     */
    suspend fun searchDefault(type: Int, keyword: String): Result<Pair<List<SearchMergeItem>, PageInfo2>> =
        searchWithOptions(
            keyword = keyword,
            type = type,
            sort = SearchSort.DEFAULT,
            order = SortOrder.DESC,
            duration = DurationFilter.ALL
        )

    /**
     * Returns showName, or name when showName is blank; a non-zero code, null data or two blank
     * names all become a failed Result.
     */
    suspend fun fetchDefaultKeywords(): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val response = searchApi.getDefaultSearch(
                platform = "web_popws_search"
            )
            if (response.code != 0) {
                val defaultMessage = if (response.code == -404) {
                    "默认搜索接口不存在"
                } else {
                    "默认搜索词获取失败 (${response.code})"
                }
                // The server message wins; the code-based text is used only when that message is
                // blank.
                throw Exception(response.message.ifBlank { defaultMessage })
            }
            val data = response.data ?: throw Exception("默认搜索词响应为空")
            data.showName.takeIf { it.isNotBlank() }
                ?: data.name.takeIf { it.isNotBlank() }
                ?: throw Exception("默认搜索词为空")
        }
    }

    /**
     * Resolves suggestion requests in order, with one network call each. A blank term is skipped
     * unless the request is an init request, which sends init=1 and mainVer v1. The first non-zero
     * response code throws, so the whole batch fails and results already fetched are dropped.
     */
    suspend fun fetchBatch(
        requests: ArrayList<SearchSuggestionBatchItem>
    ): Result<List<SearchSuggestionBatchResult>> = withContext(Dispatchers.IO) {
        runCatching {
            requests.mapNotNull { request ->
                val trimmedTerm = request.term.trim()
                if (trimmedTerm.isBlank() && !request.init) {
                    return@mapNotNull null
                }

                val response = searchApi.getMatchedSuggestions(
                    term = request.term,
                    init = if (request.init) 1 else 0,
                    mainVer = if (request.init) "v1" else null
                )
                if (response.code != 0) {
                    val fallbackMessage = if (response.code == -404) {
                        "联想搜索接口不存在"
                    } else {
                        "联想搜索失败 (${response.code})"
                    }
                    throw Exception(response.message.ifBlank { fallbackMessage })
                }

                SearchSuggestionBatchResult(
                    request = request,
                    suggestions = response.result?.tag.orEmpty().mapNotNull { tag ->
                        tag.value.takeIf { it.isNotBlank() }?.trim()
                    }
                )
            }
        }
    }

    /**
     * Whitespace-only input returns an empty success without a network call; otherwise the trimmed
     * term is sent, a null result becomes an empty list, and duplicates are removed using
     * SearchSuggestTag equality.
     */
    suspend fun fetchSuggestions(term: String): Result<List<SearchSuggestTag>> = withContext(Dispatchers.IO) {
        val trimmedTerm = term.trim()
        if (trimmedTerm.isEmpty()) {
            return@withContext Result.success(emptyList())
        }

        runCatching {
            searchApi.getSearchSuggestions(
                trimmedTerm = trimmedTerm,
                sug = 1,
                sugUserType = 1
            ).await()
                .result
                ?.distinct()
                .orEmpty()
        }
    }

    /**
     * Requests trending keywords with page size set to limit, and fails on any non-zero code with
     * the server message or a code-based fallback.
     */
    suspend fun fetchTrending(limit: Int): Result<List<String>> = withContext(Dispatchers.IO) {
        runCatching {
            val response = searchApi.getTrendingHots(
                paid = 0,
                pageSize = limit
            )
            if (response.code != 0) {
                val defaultMessage = if (response.code == -404) {
                    "热搜接口不存在"
                } else {
                    "热搜接口异常 (${response.code})"
                }
                throw Exception(response.message.ifBlank { defaultMessage })
            }
            // Keywords are trimmed, blanks dropped, duplicates removed and the list capped at
            // limit. Example: " a", "a", "" and "b" with limit 2 give [a, b]. Null data or a null
            // list gives an empty list.
            response.data?.list
                ?.mapNotNull { it.keyword.trim()?.takeIf(String::isNotBlank) }
                ?.distinct()
                ?.take(limit)
                .orEmpty()
        }
    }

    /**
     * For SearchSource.BILIBILI, calls api.searchToneVideos directly. Every other source goes to
     * BiliMeiliSearchService when the config's apiDomain equals the official domain, and to
     * BiliOmniSearchService otherwise; the service's items and page info are returned as they are.
     */
    suspend fun searchFromSource(
        keyword: String,
        sourceConfig: SearchSourceConfig,
        source: SearchSource,
        page: Int,
        pageSize: Int
    ): Result<Pair<List<SearchMergeItem>, PageInfo2>> = withContext(Dispatchers.IO) {
        runCatching {
            if (source == SearchSource.BILIBILI) {
                val response = api.searchToneVideos(keyword = keyword, page = page)
                if (response.code != 0) {
                    // A null message falls back to a generic failure text.
                    throw Exception(response.message ?: "搜索失败")
                }
                val results = response.data?.result ?: emptyList()
                val items = results.map { SearchMergeItem.VideoItem(it) }
                // A page count of 1 makes hasMore false, and total is the returned item count.
                items to createPageInfo(page, page, 1, results.size, results.size)
            } else {
                val service = if (sourceConfig.apiDomain == ThirdPartySearchSource.OFFICIAL_DOMAIN) {
                    BiliMeiliSearchService
                } else {
                    BiliOmniSearchService
                }
                // Blocks this IO thread until the third-party search finishes
                val result = runBlocking {
                    service.search(
                        source = source,
                        keyword = keyword,
                        page = page,
                        pageSize = pageSize
                    )
                }
                result.items to result.page
            }
        }
    }

    /**
     * Type 1 search; entries rejected by fromVideoItem are dropped, so the fallback total counts
     * only kept items.
     */
    suspend fun searchVideos(page: Int, keyword: String): Result<Pair<List<SearchMergeItem>, PageInfo2>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val data = fetchSearchResults(type = 1, keyword = keyword, page = page).getOrThrow()
                val items = data.result.mapNotNull { SearchMergeItem.fromVideoItem(it) }
                items to createPageInfo(page, data.page, data.numPages, data.numResults, items.size)
            }
        }

    /**
     * Type 2 search; every result is wrapped and none is dropped.
     */
    suspend fun searchBangumi(page: Int, keyword: String): Result<Pair<List<SearchMergeItem>, PageInfo2>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val data = fetchSearchResults(type = 2, keyword = keyword, page = page).getOrThrow()
                val items = data.result.map { SearchMergeItem.BangumiItem(it) }
                items to createPageInfo(page, data.page, data.numPages, data.numResults, items.size)
            }
        }

    /**
     * Reads the raw response data as a map, takes its result list and converts each entry with
     * fromRawItem. Duration is sent only for type 1 (filter.duration) or type 12
     * (filter.bangumiDuration), and only when it is positive.
     */
    suspend fun searchWithFilter(
        keyword: String,
        type: Int,
        filter: SearchFilter
    ): Result<Pair<List<SearchMergeItem>, PageInfo2>> = withContext(Dispatchers.IO) {
        runCatching {
            val response = searchApi.search(
                keyword = keyword,
                searchType = type,
                order = filter.order.apiValue,
                duration = when (type) {
                    1 -> filter.duration.takeIf { it > 0 }
                    12 -> filter.bangumiDuration.takeIf { it > 0 }
                    else -> null
                },
                orderSort = filter.articleOrderSort
            ).awaitBiliResponse()

            // Data that is not a map, or a result that is missing or not a list, yields an empty
            // list rather than an error.
            val rawResults = (response.data as? Map<*, *>)?.get("result") as? List<*>
                ?: emptyList<Any>()
            val items = rawResults.mapNotNull { SearchMergeItem.fromRawItem(it) }
            // Always reports page 1 of 1, so hasMore is false. total is the raw entry count, so
            // entries rejected by fromRawItem still count.
            items to createPageInfo(1, 1, 1, rawResults.size, items.size)
        }
    }

    /**
     * User search keyed by SearchType.USER.id; entries rejected by fromUserItem are dropped.
     */
    suspend fun searchUsers(page: Int, keyword: String): Result<Pair<List<SearchMergeItem>, PageInfo2>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val data = fetchSearchResults(type = SearchType.USER.id, keyword = keyword, page = page).getOrThrow()
                val items = data.result.mapNotNull { SearchMergeItem.fromUserItem(it) }
                items to createPageInfo(page, data.page, data.numPages, data.numResults, items.size)
            }
        }

    /**
     * Type 3 search; every result becomes a LiveItem.
     */
    suspend fun searchLives(page: Int, keyword: String): Result<Pair<List<SearchMergeItem>, PageInfo2>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val data = fetchSearchResults(type = 3, keyword = keyword, page = page).getOrThrow()
                val items = data.result.map { SearchMergeItem.LiveItem(it) }
                items to createPageInfo(page, data.page, data.numPages, data.numResults, items.size)
            }
        }

    /**
     * Type 4 search; entries rejected by fromArticleItem are dropped.
     */
    suspend fun searchArticles(page: Int, keyword: String): Result<Pair<List<SearchMergeItem>, PageInfo2>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val data = fetchSearchResults(type = 4, keyword = keyword, page = page).getOrThrow()
                val items = data.result.mapNotNull { SearchMergeItem.fromArticleItem(it) }
                items to createPageInfo(page, data.page, data.numPages, data.numResults, items.size)
            }
        }

    /**
     * Type 5 search; every result becomes a MovieItem.
     */
    suspend fun searchMovies(page: Int, keyword: String): Result<Pair<List<SearchMergeItem>, PageInfo2>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val data = fetchSearchResults(type = 5, keyword = keyword, page = page).getOrThrow()
                val items = data.result.map { SearchMergeItem.MovieItem(it) }
                items to createPageInfo(page, data.page, data.numPages, data.numResults, items.size)
            }
        }

    /**
     * Sends ordering for every type, but duration, tids and pubtime only for the video type:
     * duration only when it is not ALL, and tid only when positive. Example: type USER with tid 5
     * sends tids null. Results are mapped by SearchType id, and unknown types are treated as
     * videos.
     */
    suspend fun searchWithOptions(
        keyword: String,
        type: Int,
        sort: SearchSort,
        order: SortOrder,
        duration: DurationFilter,
        page: Int = 1,
        tid: Int = 0,
        pubtime: Pair<Long, Long>? = null
    ): Result<Pair<List<SearchMergeItem>, PageInfo2>> = withContext(Dispatchers.IO) {
        runCatching {
            val video = type == SearchType.VIDEO.id
            val response = searchApi.search(
                keyword = keyword,
                searchType = type,
                page = page,
                order = order.apiValue,
                duration = if (video && duration != DurationFilter.ALL) duration.apiValue else null,
                tids = tid.takeIf { video && it > 0 },
                pubtime = pubtime.takeIf { video }
            ).await()

            val items = when (type) {
                SearchType.VIDEO.id -> response.result.mapNotNull { SearchMergeItem.fromVideoItem(it) }
                SearchType.BANGUMI.id -> response.result.map { SearchMergeItem.BangumiItem(it) }
                // Live and live-user results share the LiveItem wrapper.
                SearchType.LIVE.id, SearchType.LIVE_USER.id -> response.result.map { SearchMergeItem.LiveItem(it) }
                SearchType.USER.id -> response.result.mapNotNull { SearchMergeItem.fromUserItem(it) }
                SearchType.ARTICLE.id -> response.result.mapNotNull { SearchMergeItem.fromArticleItem(it) }
                SearchType.MOVIE.id -> response.result.map { SearchMergeItem.MovieItem(it) }
                SearchType.TOPIC.id -> response.result.mapNotNull { SearchMergeItem.fromTopicItem(it) }
                SearchType.PHOTO.id -> response.result.mapNotNull { SearchMergeItem.fromPhotoItem(it) }
                else -> response.result.mapNotNull { SearchMergeItem.fromVideoItem(it) }
            }
            items to createPageInfo(page, response.page, response.numPages, response.numResults, items.size)
        }
    }

    /**
     * A single source returns its own result unchanged, without merging. With several sources,
     * failures are ignored as long as one succeeds, and the first error is returned only when all
     * fail. An empty set collects nothing and fails with the generic IllegalStateException.
     */
    suspend fun searchMerged(
        keyword: String,
        sourceConfig: SearchSourceConfig,
        sources: Set<SearchSource>,
        page: Int,
        pageSize: Int
    ): Result<Pair<List<SearchMergeItem>, PageInfo2>> {
        val sourceList = sources.toList()
        if (sourceList.size == 1) {
            return searchFromSource(
                keyword = keyword,
                sourceConfig = sourceConfig,
                source = sourceList.first(),
                page = page,
                pageSize = pageSize
            )
        }

        // Sources are queried one after another; the first failure is kept for reporting
        val successResults = ArrayList<Pair<List<SearchMergeItem>, PageInfo2>>()
        var firstError: Throwable? = null
        for (source in sourceList) {
            searchFromSource(
                keyword = keyword,
                sourceConfig = sourceConfig,
                source = source,
                page = page,
                pageSize = pageSize
            ).fold(
                onSuccess = { successResults += it },
                onFailure = { if (firstError == null) firstError = it }
            )
        }

        if (successResults.isEmpty()) {
            return Result.failure(firstError ?: IllegalStateException("搜索失败"))
        }

        // Items from all successful sources are flattened in source order and handed to
        // mergeSearchItems with the resolver cast to a VideoItem key function; the cast is
        // unchecked, hence the suppression.
        @Suppress("UNCHECKED_CAST")
        val merged = mergeSearchItems(
            SearchMergeKeyResolver.INSTANCE as (VideoItem) -> Any?,
            successResults.flatMap { it.first }
        )
        val pageInfo = successResults.map { it.second }
        // Merged paging takes the largest page and page count, sums the totals and reports more
        // pages if any source has more. Example: totals 20 and 15 with hasMore true and false give
        // total 35 and hasMore true.
        val mergedPage = PageInfo2(
            page = pageInfo.maxOfOrNull { it.page } ?: 1,
            pageSize = pageInfo.maxOfOrNull { it.pageSize } ?: 1,
            total = pageInfo.sumOf { it.total },
            hasMore = pageInfo.any { it.hasMore }
        )
        return Result.success(merged to mergedPage)
    }
}
