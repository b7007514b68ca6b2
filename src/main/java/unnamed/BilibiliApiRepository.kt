package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.EmoticonPkg
import com.android.purebilibili.data.model.response.LivePlayUrlData
import com.android.purebilibili.data.model.response.LiveRoom
import com.android.purebilibili.data.model.response.SimpleApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The live-room calls (play address, room list, emoticons, danmaku, blocking users) behind the
 * decompiler's names, which the live pages call as they are.
 */
public object BilibiliApiRepository {
    @JvmField
    public val api: BilibiliApi = NetworkModule.api

    /** One page of rooms and whether more follow. */
    public data class PageResult<T>(val items: List<T>, val hasMore: Boolean)

    // The account's csrf token, or a failure before any request when no one is signed in.
    private fun csrf(): String = TokenManager.csrfCache?.takeIf { it.isNotEmpty() } ?: throw Exception("请先登录")

    private fun SimpleApiResponse.orThrow(fallback: String) {
        if (code != 0) throw Exception(message.ifBlank { fallback })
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

    /** The emoticon packages that can be sent in room [roomId]. */
    public suspend fun fetchFollowers(roomId: Long): Result<List<EmoticonPkg>> = withContext(Dispatchers.IO) {
        runCatching {
            val response = api.getLiveEmoticons(roomId)
            if (response.code != 0) throw Exception(response.message.ifBlank { "获取表情失败" })
            response.data?.data.orEmpty()
        }
    }

    /** Blocks ([type] 1) or unblocks (0) user [uid] in room [roomId]. */
    public suspend fun fetchSeasonRange(type: Int, roomId: Long, uid: Long): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val csrf = csrf()
            api.shieldLiveUser(uid, roomId, type, csrf, csrf).orThrow(if (type == 1) "屏蔽失败" else "解除屏蔽失败")
        }
    }

    /** The viewer's shield in room [roomId] (the account's block words, the users blocked there) and what they may send there (property.danmu); signed out, none. */
    public suspend fun fetchCoinLog(roomId: Long): Result<LiveShieldInfo> = withContext(Dispatchers.IO) {
        runCatching {
            if (TokenManager.sessDataCache.isNullOrEmpty()) return@runCatching LiveShieldInfo()
            val params = signWbiParams(mapOf("room_id" to roomId.toString(), "from" to "0", "web_location" to "444.8"))
            val json = JSONObject(api.getLiveInfoByUser(params).string())
            if (json.optInt("code", -1) != 0) throw Exception(json.optString("message").ifBlank { "获取屏蔽设置失败" })
            val shield = json.optJSONObject("data")?.optJSONObject("shield_info") ?: JSONObject()
            val words = shield.optJSONArray("keyword_list") ?: org.json.JSONArray()
            val users = shield.optJSONArray("shield_user_list") ?: org.json.JSONArray()
            val danmu = json.optJSONObject("data")?.optJSONObject("property")?.optJSONObject("danmu")
            LiveShieldInfo(
                (0 until words.length()).map { words.optString(it) },
                (0 until users.length()).map { i ->
                    users.getJSONObject(i).let { LiveShieldUser(it.optLong("uid"), roomId, it.optString("uname"), it.optString("face")) }
                },
                danmu?.optInt("color", 0xFFFFFF)?.let { color -> LiveDanmakuConfig(listOf(color), danmu.optInt("length"), color) } ?: LiveDanmakuConfig(),
            )
        }
    }

    /** The last danmaku of room [roomId], oldest first. */
    public suspend fun fetchHistory(roomId: Long): Result<List<LiveDanmakuItem>> = withContext(Dispatchers.IO) {
        runCatching {
            val json = JSONObject(api.getLiveDanmakuHistory(roomId).string())
            if (json.optInt("code", -1) != 0) throw Exception(json.optString("message").ifBlank { "获取历史弹幕失败" })
            val room = json.optJSONObject("data")?.optJSONArray("room") ?: org.json.JSONArray()
            val me = TokenManager.midCache ?: 0L
            (0 until room.length()).map { i ->
                val m = room.getJSONObject(i)
                val medal = m.optJSONArray("medal") ?: org.json.JSONArray()
                liveDanmaku(
                    text = m.optString("text"), uid = m.optLong("uid"), uname = m.optString("nickname"), isSelf = me != 0L && m.optLong("uid") == me,
                    medalName = medal.optString(1), medalLevel = medal.optInt(0), medalColor = medal.optInt(4),
                    userLevel = m.optJSONArray("user_level")?.optInt(0) ?: 0, isAdmin = m.optInt("isadmin") == 1, guardLevel = m.optInt("guard_level"),
                    reportTs = m.optJSONObject("check_info")?.optLong("ts") ?: 0L, reportSign = m.optJSONObject("check_info")?.optString("ct").orEmpty(),
                )
            }
        }
    }

    // First page with a fixed page size of 50; only the items are kept.
    public suspend fun fetchFirstPage(page: Int) = fetchPage(page, 50).map { it.items }

    /** The play address of room [roomId] in quality [qn]; [audioOnly] asks for the sound alone. */
    public suspend fun fetchFavoriteList(roomId: Long, qn: Int, audioOnly: Boolean): Result<LivePlayUrlData> = withContext(Dispatchers.IO) {
        runCatching {
            val response = api.getLiveRoomPlayInfo(roomId, qn, if (audioOnly) 1 else 0)
            if (response.code != 0) throw Exception(response.message.ifBlank { "获取直播地址失败" })
            val data = response.data ?: throw Exception("获取直播地址失败")
            if (data.liveStatus != 1) throw Exception("直播间未开播")
            data
        }
    }

    /** Sends [request]'s danmaku to its room (an emoticon carries its options). */
    public suspend fun sendMessage(request: ReplyDanmakuRequest): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val csrf = csrf()
            if (request.message.isBlank()) throw Exception("弹幕内容不能为空")
            val rnd = request.rnd.takeIf { it > 0 } ?: (System.currentTimeMillis() / 1000)
            val emoticonOptions = request.emoticon?.let { buildEmoticonJson(request.message, it) }
            api.sendLiveDanmaku(request.roomId, request.message, rnd, request.color.takeIf { it > 0 } ?: 0xFFFFFF,
                request.mode, request.dmType, emoticonOptions, csrf, csrf).orThrow("发送失败")
        }
    }

    /** Page [page] of the recommended live rooms, [ps] a page. */
    public suspend fun fetchPage(page: Int, ps: Int) = withContext(Dispatchers.IO) {
        runCatching {
            val resp = api.getLiveRecommend(page, ps)
            if (resp.code != 0) throw Exception(resp.message.ifBlank { "获取直播列表失败" })
            // A null item list becomes empty and a null hasMore becomes false, so callers never
            // see nulls here.
            PageResult<LiveRoom>(resp.data?.allRooms ?: emptyList(), resp.data?.hasMore == 1)
        }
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

    // Resolves the real room id; falls back to the given id when the lookup fails or yields no positive id.
    @JvmStatic
    public suspend fun getLiveRoomId(roomId: Long): Long = try {
        // A null or non-positive id counts as no answer, so 0 falls back to the given roomId.
        api.getLiveRoomInit(roomId).data?.roomId?.takeIf { id -> id > 0L } ?: roomId
    } catch (_: Exception) {
        roomId
    }

}

/** A danmaku for a live room; [emoticon] is the url of the emoticon it sends, if any. */
data class ReplyDanmakuRequest(
    val roomId: Long,
    val message: String,
    val rnd: Long = 0L,
    val color: Int = 0,
    val emoticon: String? = null,
    val placeholder: String? = null,
    val mode: Int = 1,
    val dmType: Int = 0,
)
