/*
 * Runs Bilibili search requests (videos, users, typed pages, hot list and suggestions) on the IO
 * dispatcher and returns each outcome as a Result instead of throwing. Every keyword search first
 * fetches nav info and cuts WBI keys from the file names of its image URLs. It signs the query
 * parameters with those keys when the image key is non-empty, then calls the search API. Responses
 * are reduced to plain lists, either from typed models or by decoding the raw JsonObject with the
 * lenient json instance. The object holds no mutable state; both API clients come from
 * NetworkModule.
 */
package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.SearchApi
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.HotItem
import com.android.purebilibili.data.model.response.SearchType
import com.android.purebilibili.data.model.response.SearchTypeData
import com.android.purebilibili.data.model.response.SearchUpData
import com.android.purebilibili.data.model.response.SearchUpItem
import com.android.purebilibili.data.model.response.SearchSuggestResult
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

object SearchRepository {
    private val api: SearchApi = NetworkModule.searchApi
    /**
     * Used here only for getNavInfo, which supplies the URLs the WBI keys are cut from.
     */
    private val navApi: BilibiliApi = NetworkModule.api
    /**
     * ignoreUnknownKeys lets extra response fields through, and coerceInputValues turns nulls for
     * non-nullable fields that have defaults into those defaults; searchByType and getSuggestions
     * decode with it.
     */
    private val json = Json { 
        ignoreUnknownKeys = true 
        coerceInputValues = true
    }
    
    /**
     * Keeps only the "video" category of the mixed result; the list is empty when that category or
     * data is missing.
     */
    suspend fun search(keyword: String): Result<List<VideoItem>> = withContext(Dispatchers.IO) {
        try {
            // 1. Get WBI Keys
            val navResponse = navApi.getNavInfo()
            val imgUrl = navResponse.data?.wbi_img?.img_url ?: ""
            val subUrl = navResponse.data?.wbi_img?.sub_url ?: ""
            
            // The key is the file name without extension, so ".../abc123.png" gives "abc123"; an
            // empty URL gives an empty key, which skips signing below.
            val imgKey = imgUrl.substringAfterLast("/").substringBefore(".")
            val subKey = subUrl.substringAfterLast("/").substringBefore(".")
            
            // 2. Prepare Params
            val params = mapOf(
                "keyword" to keyword,
                "search_type" to "video"
            )
            
            // 3. Sign Params
            val signedParams = if (imgKey.isNotEmpty()) {
                 WbiUtils.sign(params, imgKey, subKey)
            } else {
                // With no image key the request goes out unsigned.
                params
            }
            
            // 4. Request
            val response = api.search(signedParams)
            
            // 5. Parse Result
            // data.result is a list of categories; pick the one where result_type == "video"
            val resultList = response.data?.result?.find { it.result_type == "video" }?.data ?: emptyList()
            
            // Convert to VideoItem
            val videoList = resultList.map { it.toVideoItem() }
            
            Result.success(videoList)
        } catch (e: Exception) {
            // Network and parsing errors are logged and handed back as a failure.
            e.printStackTrace()
            Result.failure(e)
        }
    }
    
    /**
     * Same key and signing steps as search, but reads the "bili_user" category and maps it into
     * SearchUpItem.
     */
    suspend fun searchUp(keyword: String): Result<List<SearchUpItem>> = withContext(Dispatchers.IO) {
        try {
            // 1. Get WBI Keys
            val navResponse = navApi.getNavInfo()
            val imgUrl = navResponse.data?.wbi_img?.img_url ?: ""
            val subUrl = navResponse.data?.wbi_img?.sub_url ?: ""
            
            val imgKey = imgUrl.substringAfterLast("/").substringBefore(".")
            val subKey = subUrl.substringAfterLast("/").substringBefore(".")
            
            // 2. Prepare Params
            val params = mapOf(
                "keyword" to keyword,
                "search_type" to "bili_user" // Search UP
            )
            
            // 3. Sign Params
            val signedParams = if (imgKey.isNotEmpty()) {
                 WbiUtils.sign(params, imgKey, subKey)
            } else {
                params
            }
            
            // 4. Request
            val response = api.search(signedParams)
            
            // 5. Parse Result
            val resultList = response.data?.result?.find { it.result_type == "bili_user" }?.data
            
            // User results come in the shared item shape: id, title (may contain highlight tags), pic
            val list = try {
                resultList?.mapNotNull { item ->
                    SearchUpItem(
                        mid = item.id,
                        uname = item.title.replace(Regex("<.*?>"), ""),
                        upic = if (item.pic.startsWith("//")) "https:${item.pic}" else item.pic,
                        fans = 0,
                        videos = 0
                    )
                } ?: emptyList()
            } catch (e: Exception) {
                // A mapping error yields an empty success, not a failure.
                emptyList()
            }
            
            Result.success(list)
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    suspend fun getHotSearch(): Result<List<HotItem>> = withContext(Dispatchers.IO) {
        try {
            val response = api.getHotSearch()
            // Missing data, trending or list gives an empty success.
            Result.success(response.data?.trending?.list ?: emptyList())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }

    /**
     * One page of results of one type: videos as [VideoItem], users as [SearchUpItem], with the page count.
     * [order] and [duration] (0 all, 1 under 10 min, 2 10-30, 3 30-60, 4 over 60) filter videos.
     */
    suspend fun searchByType(
        keyword: String,
        type: SearchType,
        page: Int,
        order: String = "totalrank",
        duration: Int = 0,
        pageSize: Int = 20
    ): Result<Pair<List<Any>, Int>> = withContext(Dispatchers.IO) {
        // runCatching turns every throwable in the block, including the one thrown for a nonzero
        // code, into a failure.
        runCatching {
            val wbi = navApi.getNavInfo().data?.wbi_img
            val imgKey = wbi?.img_url.orEmpty().substringAfterLast("/").substringBefore(".")
            val subKey = wbi?.sub_url.orEmpty().substringAfterLast("/").substringBefore(".")
            // Every value is sent as a string, so page 2 goes out as "2".
            val params = mapOf("keyword" to keyword, "search_type" to type.value, "page" to page.toString(),
                "page_size" to pageSize.toString(), "order" to order, "duration" to duration.toString())
            val response = api.searchByType(if (imgKey.isNotEmpty()) WbiUtils.sign(params, imgKey, subKey) else params)
            // A missing or non-integer code counts as 0, meaning success.
            val code = response["code"]?.jsonPrimitive?.intOrNull ?: 0
            // The server message becomes the error text; without one it reads "search failed (n)"
            // with the code.
            if (code != 0) throw Exception(response["message"]?.jsonPrimitive?.content ?: "search failed ($code)")
            // A missing or non-object data field gives an empty page and a page count of 0.
            val data = response["data"] as? JsonObject ?: return@runCatching emptyList<Any>() to 0
            val numPages = data["numPages"]?.jsonPrimitive?.intOrNull ?: 0
            // Types other than VIDEO and UP give an empty list but still report numPages.
            val items: List<Any> = when (type) {
                SearchType.VIDEO -> json.decodeFromJsonElement(SearchTypeData.serializer(), data).result.map { it.toVideoItem() }
                SearchType.UP -> json.decodeFromJsonElement(SearchUpData.serializer(), data).result
                else -> emptyList()
            }
            items to numPages
        }
    }

    /** Suggested keywords for what is typed so far. */
    suspend fun getSuggestions(term: String): Result<List<String>> = withContext(Dispatchers.IO) {
        runCatching {
            // A missing or non-object result gives an empty list.
            val result = api.getSuggest(term)["result"] as? JsonObject ?: return@runCatching emptyList()
            // Each tag's term is preferred and its value used when the term is blank; entries
            // blank in both are dropped.
            json.decodeFromJsonElement(SearchSuggestResult.serializer(), result).tag
                .map { tag -> tag.term.ifBlank { tag.value } }.filter { it.isNotBlank() }
        }
    }
}
