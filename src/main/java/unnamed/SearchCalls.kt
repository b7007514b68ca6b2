package unnamed

import com.android.purebilibili.core.network.BiliResponse
import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.PgcResponse
import com.android.purebilibili.core.network.SearchApi
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.SearchSuggestTag
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.data.model.response.SearchTypeData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

private val callJson = Json { ignoreUnknownKeys = true; coerceInputValues = true }

/** One page of one result type as search/type answers it; each entry of [result] keeps its type's own shape. */
@Serializable
data class SearchTypePage(
    val page: Int = 1,
    val numPages: Int = 0,
    val numResults: Int = 0,
    val result: List<JsonObject> = emptyList()
)

/** A search call not yet sent: [awaitBiliResponse] gives the whole answer, [await] its page; both fail on an error code. */
class SearchCall(private val send: suspend () -> BiliResponse<JsonObject>) {
    suspend fun awaitBiliResponse(): BiliResponse<JsonObject> = send().also {
        if (it.code != 0) throw Exception(it.message.ifBlank { "搜索失败 (${it.code})" })
    }

    suspend fun await(): SearchTypePage =
        awaitBiliResponse().data?.let { callJson.decodeFromJsonElement(SearchTypePage.serializer(), it) } ?: SearchTypePage()
}

/** A call whose answer [await] gives. */
class PendingCall<T>(private val send: suspend () -> T) {
    suspend fun await(): T = send()
}

/** The WBI-signed search/type answer for [params] (unsigned when nav gives no keys). */
private suspend fun SearchApi.sendTyped(params: Map<String, String>): BiliResponse<JsonObject> {
    val wbi = NetworkModule.api.getNavInfo().data?.wbi_img
    val imgKey = wbi?.img_url.orEmpty().substringAfterLast("/").substringBefore(".")
    val subKey = wbi?.sub_url.orEmpty().substringAfterLast("/").substringBefore(".")
    val signed = if (imgKey.isNotEmpty() && subKey.isNotEmpty()) WbiUtils.sign(params, imgKey, subKey) else params
    return callJson.decodeFromJsonElement(BiliResponse.serializer(JsonObject.serializer()), searchByType(signed))
}

/** One page of results of the type numbered [searchType] (see [SearchType.id]); the filters (order, duration, partition, publish window) are sent when given. */
fun SearchApi.search(
    keyword: String,
    searchType: Int,
    page: Int = 1,
    pageSize: Int = 20,
    order: String? = null,
    duration: Int? = null,
    orderSort: Int? = null,
    tids: Int? = null,
    pubtime: Pair<Long, Long>? = null
): SearchCall = SearchCall {
    val type = SearchType.entries.firstOrNull { it.id == searchType } ?: SearchType.VIDEO
    val params = linkedMapOf("keyword" to keyword, "search_type" to type.value, "page" to "$page", "page_size" to "$pageSize")
    order?.let { params["order"] = it }
    duration?.let { params["duration"] = "$it" }
    orderSort?.let { params["order_sort"] = "$it" }
    tids?.let { params["tids"] = "$it" }
    pubtime?.let { (begin, end) -> params["pubtime_begin_s"] = "$begin"; params["pubtime_end_s"] = "$end" }
    sendTyped(params)
}

/** The suggestions for [trimmedTerm]: the suggest call's tags ([sug], [sugUserType]: the site's suggestion flags). */
fun SearchApi.getSearchSuggestions(trimmedTerm: String, sug: Int, sugUserType: Int): PendingCall<PgcResponse<List<SearchSuggestTag>>> =
    PendingCall {
        val response = getMatchedSuggestions(term = trimmedTerm, init = 0, mainVer = "v1")
        if (response.code != 0) throw Exception(response.message.ifBlank { "联想搜索失败 (${response.code})" })
        PgcResponse(response.code, response.message, response.result?.tag.orEmpty())
    }

/** Video results of [keyword], page [page], in the search answer's video shape. */
suspend fun BilibiliApi.searchToneVideos(keyword: String, page: Int): BiliResponse<SearchTypeData> {
    val response = NetworkModule.searchApi.sendTyped(mapOf("keyword" to keyword, "search_type" to SearchType.VIDEO.value, "page" to "$page"))
    return BiliResponse(response.code, response.message, data = response.data?.let { callJson.decodeFromJsonElement(SearchTypeData.serializer(), it) })
}
