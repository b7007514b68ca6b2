/*
 * Looks up lyrics on QQ Music over HTTP with the injected OkHttp client and the JsonHttp helpers,
 * sending the shared companion headers on every request. The search method queries the smartbox
 * endpoint with title and artist. It turns each usable song entry into a LyricCandidate whose
 * remoteId is the songmid. The getLyrics method takes such a candidate and sends that remoteId
 * back to the lyric endpoint. It returns the decoded primary text plus an optional translation.
 * Because the lyric URL is built from remoteId, getLyrics expects candidates produced by search.
 */
package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import okhttp3.OkHttpClient

/**
 * 作用：QQ 音乐歌词提供者。
 */
class QqMusicProvider(
    private val client: OkHttpClient
) : SourceEntry {
    override val source: LyricSourceKind = LyricSourceKind.QQ_MUSIC

    companion object {
        // 请求 QQ 音乐接口时附带的请求头
        val headers = mapOf(
            "Referer" to "https://y.qq.com/",
            "User-Agent" to "Mozilla/5.0"
        )
    }

    /**
     * 搜索 QQ 音乐歌词候选
     */
    override suspend fun search(request: SearchRequest): List<LyricCandidate> {
        // Title and artist are joined by one space before encoding, so "Hello" and "Adele" become
        // the query "Hello Adele".
        val keyword = JsonHttp.encodeQuery(
            request.title + " " + request.artist
        )

        // QQ 音乐返回结构较深，需提取歌曲列表
        val url = "https://c.y.qq.com/splcloud/fcgi-bin/smartbox_new.fcg?key=" + keyword + "&format=json"
        val body = JsonHttp.fetchText(client, url, headers)
        // The body must be a JSON object; kotlinx throws if it is not valid JSON or if the root is
        // not an object.
        val root = JsonHttp.json.parseToJsonElement(body).jsonObject

        // 取出 data.song.list（缺失时取 itemlist）
        val data = root["data"]?.jsonObject
        val song = data?.get("song")?.jsonObject
        // "list" wins over "itemlist"; if data, song or both keys are missing, the loop runs zero
        // times and an empty list is returned.
        val list = song?.get("list")?.jsonArray ?: song?.get("itemlist")?.jsonArray ?: emptyList<JsonElement>()

        val candidates = mutableListOf<LyricCandidate>()

        // 逐条解析 songmid/songname/singer
        for (entry in list) {
            val obj = entry.jsonObject
            // Entries where firstString finds neither key are dropped rather than producing a
            // candidate with a blank id or title.
            val songMid = JsonHttp.firstString(obj, "songmid", "mid") ?: continue
            val title = JsonHttp.firstString(obj, "songname", "name") ?: continue
            // The singer may be an array of objects, where only the first name is kept, or a
            // single primitive; a missing field or null content gives "".
            val singer = obj["singer"]?.let { element ->
                if (element is JsonArray) {
                    element.firstOrNull()?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull ?: ""
                } else {
                    element.jsonPrimitive.contentOrNull ?: ""
                }
            } ?: ""
            // The interval is read as seconds, so 245 becomes 245000 ms; a missing or non-integer
            // value gives 0.
            val durationMs = (obj["interval"]?.jsonPrimitive?.longOrNull ?: 0L) * 1000L

            candidates.add(
                LyricCandidate(
                    source = LyricSourceKind.QQ_MUSIC,
                    remoteId = songMid,
                    title = title,
                    artist = singer,
                    durationMs = durationMs
                )
            )
        }

        return candidates
    }

    /**
     * 获取指定歌曲的歌词与翻译
     */
    override suspend fun getLyrics(candidate: LyricCandidate): RawLyrics {
        // The remoteId is the songmid taken from search, encoded again for use in the query
        // string.
        val songMid = JsonHttp.encodeQuery(candidate.remoteId)
        val url = "https://i.y.qq.com/lyric/fcgi-bin/fcg_query_lyric_new.fcg?" +
            "songmid=" + songMid +
            "&g_tk=5381&format=json&inCharset=utf8&outCharset=utf-8&nobase64=1"

        val body = JsonHttp.fetchText(client, url, headers)
        val root = JsonHttp.json.parseToJsonElement(body).jsonObject

        // QQ 音乐歌词字段通常是 lyric/trans
        val lyric = root["lyric"]?.jsonPrimitive?.contentOrNull.orEmpty()
        // The translation stays null when absent, while the primary lyric defaults to an empty
        // string before decoding.
        val trans = root["trans"]?.jsonPrimitive?.contentOrNull

        return RawLyrics(
            primary = JsonHttp.decodeLyricText(lyric),
            translation = trans?.let { JsonHttp.decodeLyricText(it) }
        )
    }
}
