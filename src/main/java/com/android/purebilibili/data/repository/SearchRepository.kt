package com.android.purebilibili.data.repository

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.SearchApi
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.HotItem
import com.android.purebilibili.data.model.response.SearchUpItem
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

object SearchRepository {
    private val api: SearchApi = NetworkModule.searchApi
    private val navApi: BilibiliApi = NetworkModule.api
    private val json = Json { 
        ignoreUnknownKeys = true 
        // Nulls for non-null fields fall back to their declared defaults instead of failing the
        // parse.
        coerceInputValues = true
    }
    
    /**
     * Each call fetches nav info first. If that fetch fails, the search fails too.
     */
    suspend fun search(keyword: String): Result<List<VideoItem>> = withContext(Dispatchers.IO) {
        try {
            // 1. Get WBI Keys
            val navResponse = navApi.getNavInfo()
            val imgUrl = navResponse.data?.wbi_img?.img_url ?: ""
            val subUrl = navResponse.data?.wbi_img?.sub_url ?: ""
            
            // The key is the file name without its extension, so ".../abc123.png" gives "abc123".
            // A missing URL gives an empty key.
            val imgKey = imgUrl.substringAfterLast("/").substringBefore(".")
            val subKey = subUrl.substringAfterLast("/").substringBefore(".")
            
            // 2. Prepare Params
            val params = mapOf(
                "keyword" to keyword,
                "search_type" to "video"
            )
            
            // 3. Sign Params
            val signedParams = if (imgKey.isNotEmpty()) {
                 // Signing happens only when imgKey is non-empty. Otherwise the plain params are
                 // sent unsigned, and subKey may still be empty.
                 WbiUtils.sign(params, imgKey, subKey)
            } else {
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
            e.printStackTrace()
            Result.failure(e)
        }
    }
    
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
                // A mapping failure here still returns success with an empty list. Only nav or
                // request errors reach the outer catch.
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
            // A response without a trending list is still success, with an empty list.
            Result.success(response.data?.trending?.list ?: emptyList())
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure(e)
        }
    }
}
