package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.WbiKeyManager
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.PlayerInfoData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request

/** One line of a subtitle: its [content] shown from [startMs] until [endMs]. */
data class SubtitleCue(val startMs: Long, val endMs: Long, val content: String)

/** The line of these cues shown at [positionMs], or null between lines. */
fun List<SubtitleCue>.cueAt(positionMs: Long): SubtitleCue? = firstOrNull { positionMs >= it.startMs && positionMs < it.endMs }

/** The player info of a page (its subtitle tracks) and the subtitle files. */
object AiRepository {
    /** The player info of page [cid] of [bvid] (WBI-signed). */
    suspend fun fetchPlayerInfo(cid: Long, bvid: String): Result<PlayerInfoData> = withContext(Dispatchers.IO) {
        runCatching {
            val params = mapOf("bvid" to bvid, "cid" to cid.toString())
            val keys = WbiKeyManager.getWbiKeys().getOrNull()
            val response = NetworkModule.api.getPlayerInfo(if (keys != null) WbiUtils.sign(params, keys.first, keys.second) else params)
            response.data?.takeIf { response.code == 0 } ?: throw Exception(response.message.ifEmpty { "播放信息获取失败 (${response.code})" })
        }
    }

    /**
     * The cues of the subtitle file at [url] (JSON: `body` of `from`/`to` in seconds and `content`), in time
     * order; a failed request fails with its HTTP code ("HTTP 404"), which a caller may retry.
     */
    suspend fun loadSubtitleTrack(url: String, bvid: String, cid: Long, id: Long, idStr: String, language: String): Result<List<SubtitleCue>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val absolute = if (url.startsWith("//")) "https:$url" else url
                val body = NetworkModule.guestOkHttpClient.newCall(Request.Builder().url(absolute).build()).execute().use { response ->
                    if (!response.isSuccessful) throw Exception("HTTP ${response.code}")
                    response.body.string()
                }
                Json.parseToJsonElement(body).jsonObject["body"]?.jsonArray.orEmpty().map {
                    val line = it.jsonObject
                    SubtitleCue(
                        (line.getValue("from").jsonPrimitive.double * 1000).toLong(),
                        (line.getValue("to").jsonPrimitive.double * 1000).toLong(),
                        line["content"]?.jsonPrimitive?.content.orEmpty()
                    )
                }.sortedBy { it.startMs }
            }
        }
}
