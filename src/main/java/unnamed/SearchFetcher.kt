/*
 * Runs one request against a Bilibili-style API, picked by an integer variant, and returns its
 * outcome as a Result. Keyword and page act as generic arguments whose meaning depends on the
 * branch: six search branches send them as query and page number, the silent-rule branch as rule
 * type and duration, and the ranking branch as type and rid. Every search branch builds params,
 * signs them with Wbi, checks the response code, cleans each item and pairs the list with a
 * SearchPageInfo. Each branch catches Exception and returns it as a failure.
 */
package unnamed

import com.android.purebilibili.data.model.response.BangumiSearchItem
import com.android.purebilibili.data.model.response.SearchArticleItem
import com.android.purebilibili.data.model.response.SearchLiveUserItem
import com.android.purebilibili.data.model.response.SearchPhotoItem
import com.android.purebilibili.data.model.response.SearchTopicItem
import com.android.purebilibili.data.model.response.VideoItem
import com.android.purebilibili.data.model.response.cleanSearchText
import com.android.purebilibili.data.model.response.normalizeSearchImageUrl

/**
 * Holds one request's arguments; nothing changes after construction, so each fetch call repeats
 * the same request.
 */
class SearchFetcher(
    private val keyword: String,
    private val page: Int,
    private val variant: Int
) {

    /**
     * The return type is Result<Any>, so callers must cast by variant: for example, variant 3
     * yields Pair<List<SearchLiveUserItem>, SearchPageInfo>, variant 0 yields Boolean and 7 yields
     * List<VideoItem>.
     */
    suspend fun fetch(): Result<Any> {
        return when (variant) {
            0 -> setLiveSilentRule()
            1 -> fetchArticle()
            2 -> fetchBangumi()
            3 -> fetchLiveUser()
            4 -> fetchMediaFt()
            5 -> fetchPhoto()
            6 -> fetchTopic()
            // Variant 7 and any other value, such as -1 or 9, both end up in the ranking request.
            7 -> fetchRanking()
            else -> fetchRanking()
        }
    }

    /** setLiveSilentRule - 设置直播间屏蔽规则 */
    private suspend fun setLiveSilentRule(): Result<Boolean> {
        return try {
            // A missing cached token becomes an empty string, so it fails the blank check below
            // and the method returns a login-required failure without making a network call.
            val csrf = TokenManager.csrfCache ?: ""
            if (csrf.isBlank()) return Result.failure(Exception("请先登录"))
            // The same token is sent as both csrf and csrfToken; keyword becomes the silent type
            // and page the duration.
            val response = BilibiliApiRepository.api.setLiveSilentRule(
                silentType = keyword,
                silentDuration = page,
                csrf = csrf,
                csrfToken = csrf
            )
            if (response.code == 0) {
                Result.success(true)
            } else {
                // A blank server message is swapped for a fixed fallback so the failure always
                // carries readable text.
                Result.failure(Exception(response.message.ifBlank { "屏蔽规则设置失败" }))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** searchArticle - 搜索专栏 */
    private suspend fun fetchArticle(): Result<Pair<List<SearchArticleItem>, SearchPageInfo>> {
        return try {
            // The extra-parameter map is empty here, so only keyword, type and page go into the
            // request before signing.
            val params = SearchRepository.buildSearchParams(
                keyword = keyword,
                searchType = "article",
                page = page,
                emptyMap()
            )
            // Params are signed with Wbi right before the call, so the signature covers exactly
            // the map built above.
            val response = SearchRepository.api.searchArticle(SearchRepository.signWithWbi(params))
            if (response.code != 0) {
                // A nonzero code returns from inside try; buildSearchError turns the code and
                // message into the failure's exception.
                return Result.failure(SearchRepository.buildSearchError(response.code, response.message))
            }
            val data = response.data
            // A null data or null result field gives an empty list, so an empty search still
            // succeeds.
            val results = data?.result.orEmpty().map { it.cleanupFields() }
            // Missing paging fields fall back to local values; for example, page 3 with data null
            // gives responsePage 3, numPages 1, numResults 0 and resultCount 0.
            val pageInfo = SearchRepository.createPageInfo(
                requestedPage = page,
                responsePage = data?.page ?: page,
                numPages = data?.numPages ?: 1,
                numResults = data?.numResults ?: results.size,
                resultCount = results.size
            )
            Result.success(results to pageInfo)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** searchBangumi - 搜索番剧 */
    private suspend fun fetchBangumi(): Result<Pair<List<BangumiSearchItem>, SearchPageInfo>> {
        return try {
            val params = SearchRepository.buildSearchParams(
                keyword = keyword,
                searchType = "media_bangumi",
                page = page,
                emptyMap()
            )
            val response = SearchRepository.api.searchBangumi(SearchRepository.signWithWbi(params))
            if (response.code != 0) {
                return Result.failure(SearchRepository.buildSearchError(response.code, response.message))
            }
            val data = response.data
            // Bangumi items are cleaned inline with copy: the title goes through cleanSearchText
            // and the cover through normalizeSearchImageUrl, and other fields stay unchanged.
            val results = data?.result.orEmpty().map { bangumi ->
                bangumi.copy(title = cleanSearchText(bangumi.title), cover = normalizeSearchImageUrl(bangumi.cover))
            }
            val pageInfo = SearchRepository.createPageInfo(
                requestedPage = page,
                responsePage = data?.page ?: page,
                numPages = data?.numPages ?: 1,
                numResults = data?.numResults ?: results.size,
                resultCount = results.size
            )
            Result.success(results to pageInfo)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** searchLiveUser - 搜索直播间和用户 */
    private suspend fun fetchLiveUser(): Result<Pair<List<SearchLiveUserItem>, SearchPageInfo>> {
        return try {
            // The live_user type returns SearchLiveUserItem entries, each tidied by its own
            // cleanupFields.
            val params = SearchRepository.buildSearchParams(
                keyword = keyword,
                searchType = "live_user",
                page = page,
                emptyMap()
            )
            val response = SearchRepository.api.searchLiveUser(SearchRepository.signWithWbi(params))
            if (response.code != 0) {
                return Result.failure(SearchRepository.buildSearchError(response.code, response.message))
            }
            val data = response.data
            val results = data?.result.orEmpty().map { it.cleanupFields() }
            val pageInfo = SearchRepository.createPageInfo(
                requestedPage = page,
                responsePage = data?.page ?: page,
                numPages = data?.numPages ?: 1,
                numResults = data?.numResults ?: results.size,
                resultCount = results.size
            )
            Result.success(results to pageInfo)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** searchMediaFt - 搜索影视 */
    private suspend fun fetchMediaFt(): Result<Pair<List<BangumiSearchItem>, SearchPageInfo>> {
        return try {
            // Film and TV results share the BangumiSearchItem type with fetchBangumi, so the same
            // title and cover cleanup is used below.
            val params = SearchRepository.buildSearchParams(
                keyword = keyword,
                searchType = "media_ft",
                page = page,
                emptyMap()
            )
            val response = SearchRepository.api.searchMediaFt(SearchRepository.signWithWbi(params))
            if (response.code != 0) {
                return Result.failure(SearchRepository.buildSearchError(response.code, response.message))
            }
            val data = response.data
            // Same per-item cleanup as fetchBangumi; a change to one branch should be mirrored in
            // the other.
            val results = data?.result.orEmpty().map { bangumi ->
                bangumi.copy(title = cleanSearchText(bangumi.title), cover = normalizeSearchImageUrl(bangumi.cover))
            }
            val pageInfo = SearchRepository.createPageInfo(
                requestedPage = page,
                responsePage = data?.page ?: page,
                numPages = data?.numPages ?: 1,
                numResults = data?.numResults ?: results.size,
                resultCount = results.size
            )
            Result.success(results to pageInfo)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** searchPhoto - 搜索相簿 */
    private suspend fun fetchPhoto(): Result<Pair<List<SearchPhotoItem>, SearchPageInfo>> {
        return try {
            // Photo search follows the shared search pattern; only the type string, API method and
            // item type differ.
            val params = SearchRepository.buildSearchParams(
                keyword = keyword,
                searchType = "photo",
                page = page,
                emptyMap()
            )
            val response = SearchRepository.api.searchPhoto(SearchRepository.signWithWbi(params))
            if (response.code != 0) {
                return Result.failure(SearchRepository.buildSearchError(response.code, response.message))
            }
            val data = response.data
            val results = data?.result.orEmpty().map { it.cleanupFields() }
            val pageInfo = SearchRepository.createPageInfo(
                requestedPage = page,
                responsePage = data?.page ?: page,
                numPages = data?.numPages ?: 1,
                numResults = data?.numResults ?: results.size,
                resultCount = results.size
            )
            Result.success(results to pageInfo)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** searchTopic - 搜索话题 */
    private suspend fun fetchTopic(): Result<Pair<List<SearchTopicItem>, SearchPageInfo>> {
        return try {
            // Topic search uses the same signing, error mapping and paging fallbacks as the other
            // search branches.
            val params = SearchRepository.buildSearchParams(
                keyword = keyword,
                searchType = "topic",
                page = page,
                emptyMap()
            )
            val response = SearchRepository.api.searchTopic(SearchRepository.signWithWbi(params))
            if (response.code != 0) {
                return Result.failure(SearchRepository.buildSearchError(response.code, response.message))
            }
            val data = response.data
            val results = data?.result.orEmpty().map { it.cleanupFields() }
            val pageInfo = SearchRepository.createPageInfo(
                requestedPage = page,
                responsePage = data?.page ?: page,
                numPages = data?.numPages ?: 1,
                numResults = data?.numResults ?: results.size,
                resultCount = results.size
            )
            Result.success(results to pageInfo)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** 排行榜 */
    private suspend fun fetchRanking(): Result<List<VideoItem>> {
        return try {
            // Ranking skips Wbi signing and csrf; page is sent as rid and keyword as type, so the
            // meaning of the constructor arguments shifts here.
            val response = BilibiliApiRepository.api.getRankingVideos(rid = page, type = keyword)
            if (response.code != 0) {
                // When the message is blank, the fallback includes the code; for example, code
                // -400 gives 排行榜加载失败(-400).
                return Result.failure(
                    Exception(response.message.ifBlank { "排行榜加载失败(${response.code})" })
                )
            }
            // Entries are converted first and then filtered, so any VideoItem with an empty bvid
            // is dropped; a null data or list gives an empty successful list.
            Result.success(response.data?.list.orEmpty().map { it.toVideoItem() }.filterNot { it.bvid.isEmpty() })
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
