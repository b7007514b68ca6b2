/*
 * Runs a signed video search for one page and turns the response into video items plus page info.
 * Three cases fall back to SearchRepository.fetchSearchResults: a non-zero response code, an empty
 * first page and any exception.
 */
package unnamed

import com.android.purebilibili.data.model.response.VideoItem
import android.util.Log

internal class VideoSearchRequest(
    private val keyword: String,
    private val sort: SearchSortOrder,
    private val durationFilter: SearchDuration,
    private val tids: Int,
    private val page: Int
) {
    suspend fun search(): Result<Pair<List<VideoItem>, DialogHelper>> {
        return try {
            // A LinkedHashMap keeps the parameters in insertion order when they are handed to
            // signWithWbi.
            val params = linkedMapOf(
                Pair("keyword", keyword),
                Pair("search_type", "video"),
                Pair("order", sort.value),
                Pair("duration", durationFilter.value.toString()),
                Pair("tids", tids.toString()),
                Pair("page", page.toString()),
                Pair("page_size", "20"),
                Pair("platform", "pc"),
                Pair("web_location", "1430654")
            )
            val typedResponse = SearchRepository.searchApi.search(SearchRepository.signWithWbi(params))
            // The failure is logged to Logcat and, when BiliContentUtils allows warnings, also to
            // LogWriter before the fallback runs.
            if (typedResponse.code != 0) {
                val warning = "search(video) primary api failed: code=${typedResponse.code}, msg=${typedResponse.message}, fallback=all/v2"
                Log.w("SearchRepo", warning)
                if (BiliContentUtils.isLoggable("W")) {
                    LogWriter.write("W", "SearchRepo", warning)
                }
                return SearchRepository.fetchSearchResults(page, keyword)
            }
            val result = typedResponse.data?.result?.map { it.toVideoItem() }.orEmpty()
            // Only an empty first page goes to the fallback; an empty later page is returned as a
            // success with no items.
            if (page == 1 && result.isEmpty()) {
                return SearchRepository.fetchSearchResults(page, keyword)
            }
            
            // Missing response fields default to the requested page, one total page, and the
            // number of items on this page.
            val pageInfo = SearchRepository.createPageInfo(
                page = page,
                response = typedResponse.data?.page ?: page,
                totalPages = typedResponse.data?.numPages ?: 1,
                totalResults = typedResponse.data?.numResults ?: result.size,
                resultCount = result.size
            )
            
            Result.success(Pair(result, pageInfo))
        } catch (e: Exception) {
            e.printStackTrace()
            val errorMessage = "search(video) primary api exception, fallback=all/v2"
            Log.e("SearchRepo", errorMessage, e)
            if (BiliContentUtils.isLoggable("E")) {
                LogWriter.write("E", "SearchRepo", "$errorMessage\n${ThrowableUtils.stackTraceOf(e)}")
            }
            // The fallback's Result is returned as it is, so the caller sees a failure only when
            // the fallback also fails.
            SearchRepository.fetchSearchResults(page, keyword)
        }
    }
}
