package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import android.util.Log
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.android.purebilibili.core.network.socket.LiveDanmakuClient
import com.android.purebilibili.core.network.socket.LiveDanmakuClientKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore

/** The danmaku calls and the in-memory cache of loaded segments (at most three videos, 12 MiB). */
object DanmakuRepository {
    val api: BilibiliApi get() = NetworkModule.api
    val apiService: BilibiliApi get() = NetworkModule.api

    /** Video cid to its loaded segments, eldest first. Guarded by itself. */
    val cache = LinkedHashMap<Long, List<ByteArray>>()

    /** The bytes that [cache] holds. Guarded by [cache]. */
    var totalBytes = 0L

    /**
     * Joins live room [roomId]'s danmaku connection: its token and hosts from the danmaku info (wss
     * addresses first, then plain ws), the account's uid and buvid in the auth packet.
     */
    suspend fun connect(scope: CoroutineScope, roomId: Long): Result<LiveDanmakuClient> = runCatching {
        val json = JSONObject(withContext(Dispatchers.IO) { api.getLiveDanmuInfo(roomId).string() })
        if (json.optInt("code", -1) != 0) throw Exception(json.optString("message").ifBlank { "获取弹幕服务器失败" })
        val data = json.getJSONObject("data")
        val hosts = data.optJSONArray("host_list") ?: JSONArray()
        val list = (0 until hosts.length()).map { hosts.getJSONObject(it) }
        val urls = list.map { "wss://" + it.optString("host") + ":" + it.optInt("wss_port", 443) + "/sub" } +
            list.map { "ws://" + it.optString("host") + ":" + it.optInt("ws_port", 2244) + "/sub" }
        val auth = JSONObject().put("uid", TokenManager.midCache ?: 0L).put("roomid", roomId)
            .put("protover", LiveDanmakuClientKt.getLIVE_DANMAKU_AUTH_PROTOCOL_VERSION()).put("platform", "web").put("type", 2)
            .put("key", data.optString("token")).put("buvid", TokenManager.buvid3Cache.orEmpty())
        val client = LiveDanmakuClient(scope, urls, auth.toString())
        if (!client.connect()) throw Exception("弹幕连接失败")
        client
    }

    /**
     * The danmaku view of page [cid] (protobuf: 4 the segment layout, 8 the count, 9 the command
     * danmaku), or null when it cannot be had.
     */
    suspend fun fetchMetadata(cid: Long, durationMs: Long): DanmakuViewMetadata? = runCatching {
        val reader = ProtoReader(apiService.getDanmakuView(oid = cid, pid = 0L).bytes())
        var count = 0L
        var meta: DanmakuSegmentMeta? = null
        val commands = ArrayList<DanmakuCommand>()
        while (!reader.isAtEnd()) {
            val tag = reader.readVarint().toInt()
            when (tag ushr 3) {
                4 -> {
                    val seg = ProtoReader(reader.readBytes())
                    var pageSize = 360_000L
                    var total = 0
                    while (!seg.isAtEnd()) {
                        val segTag = seg.readVarint().toInt()
                        when (segTag ushr 3) {
                            1 -> pageSize = seg.readVarint()
                            2 -> total = seg.readVarint().toInt()
                            else -> seg.skipField(segTag and 7)
                        }
                    }
                    // A layout without a total covers the duration.
                    if (total <= 0) total = ((durationMs + pageSize - 1) / pageSize).toInt().coerceAtLeast(1)
                    meta = DanmakuSegmentMeta(pageSize, total)
                }
                8 -> count = reader.readVarint()
                9 -> parseCommandDanmaku(reader.readBytes())?.let { commands.add(it) }
                else -> reader.skipField(tag and 7)
            }
        }
        DanmakuViewMetadata(count, meta, commands)
    }.getOrNull()

    /**
     * A page's danmaku: from its protobuf [segments] where there are any, else from the XML list [xml]
     * (`<d p="time s,mode,size,colour,...">text</d>`). Modes 1-5 become the renderer's text items (4 bottom,
     * 5 top, the rest scrolling), special ones (mode 7 and up) [DanmakuCommand]s, each list in time order.
     */
    fun parse(segments: List<ByteArray>?, xml: ByteArray?): ParsedDanmaku {
        val elems = if (!segments.isNullOrEmpty()) segments.flatMap { parseDanmakuSegment(it) } else parseXml(xml)
        val standard = ArrayList<WeightedTextData>()
        val advanced = ArrayList<DanmakuCommand>()
        for (elem in elems) {
            if (elem.mode >= 7) {
                advanced.add(CommandDanmaku(elem.id, 0L, 0L, "#SPECIAL#", elem.content, elem.progress, "", "", "", elem.id.toString()))
                continue
            }
            standard.add(WeightedTextData().apply {
                id = elem.id
                text = elem.content
                showAtTime = elem.progress.toLong()
                textColor = elem.color or 0xFF000000.toInt()
                textSize = elem.fontSize.toFloat()
                layerType = when (elem.mode) {
                    4 -> DanmakuData.LAYER_TYPE_BOTTOM_CENTER
                    5 -> DanmakuData.LAYER_TYPE_TOP_CENTER
                    else -> DanmakuData.LAYER_TYPE_SCROLL
                }
                weight = elem.weight
                vipColor = elem.colorStyle != 0
                userHash = elem.midHash
            })
        }
        return ParsedDanmaku(standard.sortedBy { it.showAtTime }, advanced.sortedBy { it.progress })
    }

    /** The `<d>` elements of an XML danmaku list; one whose attribute has no time and mode is left out. */
    private fun parseXml(xml: ByteArray?): List<DanmakuElem> {
        if (xml == null || xml.isEmpty()) return emptyList()
        val result = ArrayList<DanmakuElem>()
        runCatching {
            val parser = android.util.Xml.newPullParser()
            parser.setInput(xml.inputStream(), "UTF-8")
            while (parser.next() != org.xmlpull.v1.XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != org.xmlpull.v1.XmlPullParser.START_TAG || parser.name != "d") continue
                val p = parser.getAttributeValue(null, "p")?.split(",") ?: continue
                val text = parser.nextText()
                if (p.size < 2 || text.isEmpty()) continue
                val mode = p[1].toIntOrNull() ?: 1
                result.add(DanmakuElem(p.getOrNull(7)?.toLongOrNull() ?: 0L, ((p[0].toFloatOrNull() ?: 0f) * 1000).toInt(), mode,
                    p.getOrNull(2)?.toIntOrNull() ?: 25, p.getOrNull(3)?.toLongOrNull()?.toInt() ?: 0xFFFFFF, p.getOrNull(6).orEmpty(),
                    text, 0, 0, 0L, 0, 0, false))
            }
        }.onFailure { Log.e("DanmakuParser", "XML parse error: ${it.message}") }
        return result
    }
}

/** Loads a page's danmaku segments. */
object MultiStateLoader {
    /**
     * Page [cid]'s danmaku as (its protobuf segments, cached or fetched three at a time; the XML list when
     * no segment came). The layout of [metadata] says how many segments (one without it). A page whose
     * segments all came is cached, the eldest pages leaving past three pages or 12 MiB.
     */
    suspend fun mergeSpaceInfo(aid: Long, metadata: DanmakuViewMetadata?, cid: Long): Pair<List<ByteArray>, ByteArray?> {
        val total = metadata?.meta?.total ?: 1
        val cache = DanmakuRepository.cache
        val cached = synchronized(cache) { cache[cid].orEmpty() }
        val semaphore = Semaphore(3)
        val wanted = (cached.size + 1)..total
        val fetched = coroutineScope { wanted.map { async { fetchDanmakuSegment(semaphore, cid, it) } }.awaitAll() }
            .filterNotNull().map { it.data }
        if (fetched.isNotEmpty() && fetched.size == wanted.count()) synchronized(cache) {
            cache.remove(cid)?.let { old -> DanmakuRepository.totalBytes -= old.sumOf { it.size.toLong() } }
            cache[cid] = cached + fetched
            DanmakuRepository.totalBytes += fetched.sumOf { it.size.toLong() } + cached.sumOf { it.size.toLong() }
            while (cache.size > 3 || (DanmakuRepository.totalBytes > 12L shl 20 && cache.size > 1)) {
                val eldest = cache.keys.first()
                DanmakuRepository.totalBytes -= cache.remove(eldest).orEmpty().sumOf { it.size.toLong() }
            }
        }
        val segments = cached + fetched
        return segments to if (segments.isEmpty()) runCatching { DanmakuRepository.api.getDanmakuXml(cid).bytes() }.getOrNull() else null
    }
}
