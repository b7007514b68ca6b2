package com.android.purebilibili.feature.livesite.huya

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.livesite.LiveSiteStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import unnamed.HuyaLine
import unnamed.HuyaPlayData
import unnamed.LiveQualityEntry
import unnamed.LiveSiteRoomDetail

/**
 * The other live site: a room's profile (title, streamer, area, viewers, on air) and its stream lines and
 * bit rates, read from the site's mobile room API; a room's play addresses in a chosen quality.
 */
object HuyaLiveSite {
    const val SITE_ID = "huya"
    private const val ROOM_API = "https://mp.huya.com/cache.php?m=Live&do=profileRoom&roomid="

    /** Room [roomId]'s detail; its lines and bit rates are kept as [LiveSiteRoomDetail.playData] ([HuyaPlayData] as JSON). */
    suspend fun getRoomDetail(roomId: String): LiveSiteRoomDetail = withContext(Dispatchers.IO) {
        val body = NetworkModule.okHttpClient.newCall(Request.Builder().url(ROOM_API + roomId).build()).execute().use { it.body.string() }
        val root = JSONObject(body)
        val data = root.optJSONObject("data")
        if (root.optInt("status") != 200 || data == null) throw Exception(root.optString("message").ifBlank { "房间不存在" })
        val profile = data.optJSONObject("profileInfo") ?: JSONObject()
        val live = data.optJSONObject("liveData") ?: JSONObject()
        val stream = data.optJSONObject("stream")
        val lines = JSONArray()
        val streamInfos = stream?.optJSONArray("baseSteamInfoList") ?: JSONArray()
        for (i in 0 until streamInfos.length()) streamInfos.getJSONObject(i).let {
            lines.put(JSONObject().put("flvUrl", it.optString("sFlvUrl")).put("streamName", it.optString("sStreamName"))
                .put("flvAntiCode", it.optString("sFlvAntiCode")).put("presenterUid", it.optLong("lPresenterUid")).put("cdnType", it.optString("sCdnType")))
        }
        val bitRates = JSONArray()
        val rates = stream?.optJSONObject("flv")?.optJSONArray("rateArray") ?: JSONArray()
        for (i in 0 until rates.length()) rates.getJSONObject(i).let { bitRates.put(JSONObject().put("bitRate", it.optInt("iBitRate")).put("name", it.optString("sDisplayName"))) }
        val playData = JSONObject().put("lines", lines).put("bitRates", bitRates).toString()
        val qualities = (0 until bitRates.length()).map { bitRates.getJSONObject(it).let { rate -> LiveQualityEntry(3, rate.getInt("bitRate").toString(), rate.getString("name")) } }
        LiveSiteRoomDetail(
            0xFFF, roomId, live.optString("introduction"), profile.optString("nick"), live.optString("screenshot"), profile.optString("avatar180"),
            live.optString("gameFullName"), live.optLong("userCount").toString(), data.optString("liveStatus") == "ON", profile.optString("notice"),
            live.optString("introduction"), qualities, playData
        )
    }

    /** The play address of each line of [detail] in quality [bitRate] (0, the site's default, leaves the ratio out). */
    fun getPlayUrls(detail: LiveSiteRoomDetail, bitRate: Int): List<LiveSiteStream> {
        if (!detail.live) return emptyList()
        val data = NetworkModule.json.decodeFromString(`HuyaLiveSite$HuyaPlayData$$serializer`.INSTANCE, detail.playData)
        return data.lines.filterIsInstance<HuyaLine>().map { line ->
            val ratio = if (bitRate > 0) "&ratio=$bitRate" else ""
            LiveSiteStream(0xF, "${line.flvUrl}/${line.streamName}.flv?${line.flvAntiCode}$ratio", "线路 ${line.cdnType}", "video/x-flv",
                mapOf("Referer" to "https://www.huya.com/"))
        }
    }
}
