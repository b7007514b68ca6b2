package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.WbiUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

public object BilibiliApiRepository {
    @JvmField
    public val api: BilibiliApi = NetworkModule.api

    /**
     * Each fetch returns a Result; network or parsing failures become failure values instead of
     * being thrown.
     */
    public suspend fun fetchEmoticonPanel(roomId: Long) = withContext(Dispatchers.IO) {
        runCatching { api.getAllEmoticons(roomId, 1) }
    }

    // Signs the params with the WBI keys from the nav info; on any failure the params are returned unsigned.
    @JvmStatic
    public suspend fun signWbiParams(params: Map<String, String>): Map<String, String> = try {
        // This call is not wrapped in withContext(Dispatchers.IO), so it runs on the caller's
        // dispatcher.
        val navData = api.getNavInfo().data
        val wbiImg = navData?.wbi_img
        // The key is the last path segment without its extension, e.g. "a/b/abcd.png" gives
        // "abcd"; a missing URL gives "".
        val imgKey = wbiImg?.img_url?.let { url -> url.substringAfterLast(delimiter="/").substringBefore(delimiter=".") } ?: ""
        val subKey = wbiImg?.sub_url?.let { url -> url.substringAfterLast(delimiter="/").substringBefore(delimiter=".") } ?: ""
        // Both keys are needed to sign; if either is empty the params go back unsigned rather than
        // half-signed.
        if (imgKey.isNotEmpty() && subKey.isNotEmpty()) {
            WbiUtils.sign(params, imgKey, subKey)
        } else {
            params
        }
    } catch (_: Exception) {
        params
    }

    public suspend fun fetchEmoticonsByKeyword(keyword: String) = withContext(Dispatchers.IO) {
        runCatching { api.searchEmoticons(keyword) }
    }

    public suspend fun fetchEmojiDetail(packageId: Long) = withContext(Dispatchers.IO) {
        runCatching { api.getEmojiPackage(packageId) }
    }

    public suspend fun fetchSeasonRange(mid: Int, startDate: Long, endDate: Long) = withContext(Dispatchers.IO) {
        runCatching { api.getAttentionOnSeasonPageList(mid, startDate, endDate) }
    }

    public suspend fun fetchTimelineSection(start: Long, end: Long, filter: TimelineFilter, type: Int) = withContext(Dispatchers.IO) {
        // The api takes type before filter, so the arguments are reordered here.
        runCatching { api.getTimelineSection(start, end, type, filter) }
    }

    public suspend fun fetchDefaultData() = withContext(Dispatchers.IO) {
        runCatching { api.getDefaultData() }
    }

    public suspend fun fetchRecommendFeed(regionId: Int, isLogin: Int, size: Int, pageIndex: Int, extra: String) = withContext(Dispatchers.IO) {
        runCatching { api.getRecommendFeedRaw(regionId, isLogin, size, pageIndex, extra) }
    }

    public suspend fun fetchFollowers(mid: Long) = withContext(Dispatchers.IO) {
        runCatching { api.getFollowers(mid) }
    }

    // First page with a fixed page size of 50; only the items are kept.
    public suspend fun fetchFirstPage(type: Int) = fetchPage(type, 50).map { it.items }

    public suspend fun fetchRankList(type: Int) = withContext(Dispatchers.IO) {
        runCatching { api.getRankList(type) }
    }

    public suspend fun fetchHistory(query: HistoryQuery) = withContext(Dispatchers.IO) {
        runCatching { api.getHistory(query) }
    }

    public suspend fun fetchFavoriteList(folderId: Long, page: Int, ascending: Boolean) = withContext(Dispatchers.IO) {
        // The api takes ascending before page.
        runCatching { api.getFavoritesRaw(folderId, ascending, page) }
    }

    public suspend fun postComment(payload: CommentPayload) = withContext(Dispatchers.IO) {
        runCatching { api.postComment(payload) }
    }

    public suspend fun sendMessage(msg: String) = withContext(Dispatchers.IO) {
        runCatching { api.sendMessage(msg) }
    }

    public suspend fun fetchPage(type: Int, ps: Int) = withContext(Dispatchers.IO) {
        runCatching {
            val resp = api.getTabContent(type, ps)
            // A null item list becomes empty and a null hasMore becomes false, so callers never
            // see nulls here.
            PageResult(resp.items ?: emptyList(), resp.hasMore ?: false)
        }
    }

    public suspend fun fetchTimeWindow(duration: Long, current: Long, total: Long, category: Int) = withContext(Dispatchers.IO) {
        // The api takes category second, ahead of current and total.
        runCatching { api.getTodayWatchedDynamicCount(duration, category, current, total) }
    }

    public suspend fun fetchUserSpace(mid: Long) = withContext(Dispatchers.IO) {
        runCatching { api.getUserSpace(mid) }
    }

    @JvmStatic
    public fun buildEmoticonJson(emoteName: String, url: String): String {
        // Yields an object like
        // {"emoticon_unique":"x","bulge_display":0,"emoticon_player":{"emoji":"x","url":"u"}}; key
        // order in the output is not guaranteed.
        val emoteItem: org.json.JSONObject = JSONObject().put("emoji", emoteName).put("url", url)
        val pkg: org.json.JSONObject = JSONObject().put("emoticon_unique", emoteName).put("bulge_display", 0).put("emoticon_player", emoteItem)
        return pkg.toString()
    }

    public suspend fun fetchNotifications() = withContext(Dispatchers.IO) {
        runCatching { api.getNotifications() }
    }

    public suspend fun fetchDynamicDetail(feedId: Int, uid: Long) = withContext(Dispatchers.IO) {
        runCatching { api.getDynamicDetail(feedId, uid) }
    }

    public suspend fun fetchCoinLog(query: CoinLogQuery) = withContext(Dispatchers.IO) {
        runCatching { api.getCoinLog(query) }
    }

    public suspend fun fetchFavoriteCount(lastCommentId: Long) = withContext(Dispatchers.IO) {
        runCatching { api.getFavoriteCount(lastCommentId) }
    }

    public suspend fun fetchLikeCount(offset: Long) = withContext(Dispatchers.IO) {
        runCatching { api.getLikeCount(offset) }
    }

    public suspend fun fetchSpaceInfo(mid: Long) = withContext(Dispatchers.IO) {
        runCatching { api.getSpaceInfo(mid) }
    }

    public suspend fun submitReport(roomId: Int, message: String) = withContext(Dispatchers.IO) {
        runCatching { api.sendDanmaku(roomId, message) }
    }

    // Resolves the real room id; falls back to the given id when the lookup fails or yields no positive id.
    @JvmStatic
    public suspend fun getLiveRoomId(roomId: Long): Long = try {
        // A null or non-positive id counts as no answer, so 0 falls back to the given roomId.
        api.getLiveRoomInit(roomId).data?.roomId?.takeIf { id -> id > 0L } ?: roomId
    } catch (_: Exception) {
        roomId
    }

}
