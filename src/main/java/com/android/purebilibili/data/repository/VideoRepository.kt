package com.android.purebilibili.data.repository

import com.android.purebilibili.data.model.response.EmotePackage
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.WbiKeyManager
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.AiSummaryData
import com.android.purebilibili.data.model.response.PlayUrlData
import com.android.purebilibili.data.model.response.RelatedVideo
import com.android.purebilibili.data.model.response.ViewInfo
import com.android.purebilibili.data.model.response.VideoItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TokenManager

/**
 * A video's details with its play address, its related videos, its AI summary, the watch progress
 * report, and the emote map comments use.
 */
object VideoRepository {
    val api get() = NetworkModule.api

    @Volatile
    private var emoteCache: Map<String, String>? = null

    /**
     * The video's view info (by bvid or its "av" form, else aid) and the play address of page [cid] (the first page
     * when 0) at quality [qn]. A missing video or play address fails with the server's message.
     */
    suspend fun getVideoDetails(bvid: String, aid: Long = 0, cid: Long = 0, qn: Int = 80): Result<Pair<ViewInfo, PlayUrlData>> =
        withContext(Dispatchers.IO) {
            runCatching {
                // an "av" id (an app link's bilibili://video/170001 opens video/av170001) names the aid
                val avId = bvid.takeIf { it.startsWith("av", ignoreCase = true) }?.drop(2)?.toLongOrNull()
                val view = if (avId != null) api.getVideoInfoByAid(avId) else if (bvid.isNotBlank()) api.getVideoInfo(bvid) else api.getVideoInfoByAid(aid)
                val info = view.data ?: throw Exception(view.message.ifEmpty { "视频详情为空: ${view.code}" })
                val pageCid = info.pages.firstOrNull { it.cid == cid }?.cid ?: info.cid
                val play = getPlayUrl(info.bvid, pageCid, qn).getOrThrow()
                (if (pageCid != info.cid) info.copy(cid = pageCid) else info) to play
            }
        }

    /** The play address of one page, WBI-signed (unsigned when no keys can be had); DASH and progressive asked for. */
    suspend fun getPlayUrl(bvid: String, cid: Long, qn: Int = 80): Result<PlayUrlData> = withContext(Dispatchers.IO) {
        runCatching {
            val params = mapOf("bvid" to bvid, "cid" to cid.toString(), "qn" to qn.toString(), "fnval" to "4048", "fourk" to "1")
            val keys = WbiKeyManager.getWbiKeys().getOrNull()
            val signed = if (keys != null) WbiUtils.sign(params, keys.first, keys.second) else params
            val response = api.getPlayUrl(signed)
            if (response.code == -403) WbiKeyManager.invalidateCache()
            response.data?.takeIf { response.code == 0 } ?: throw Exception(response.message.ifEmpty { "无法获取播放地址 (${response.code})" })
        }
    }

    /** Empty when the call fails: the page shows no related list rather than an error. */
    suspend fun getRelatedVideos(bvid: String): List<RelatedVideo> = withContext(Dispatchers.IO) {
        runCatching { api.getRelatedVideos(bvid).data }.getOrDefault(emptyList())
    }

    /** Emote text ("[doge]") to image URL, fetched once; empty when the call fails. */
    suspend fun getEmoteMap(): Map<String, String> = emoteCache ?: withContext(Dispatchers.IO) {
        runCatching {
            val packages = api.getEmotePanel().data?.packages.orEmpty()
            packages.flatMap { it.emote }.associate { it.text to it.url }.also { emoteCache = it }
        }.getOrDefault(emptyMap())
    }

    /** The emote packages of the reply panel (the player's emote picker). */
    suspend fun loadEmotePackages(): Result<List<EmotePackage>> = withContext(Dispatchers.IO) {
        runCatching { api.getEmotePanel().data?.packages.orEmpty() }
    }

    /**
     * The AI summary of page [cid] of the video ([bvid], else [aid]), WBI-signed. The data's own code
     * tells whether a summary exists (0) or not; a refused call fails with the server's message.
     */
    suspend fun fetchAiSummary(bvid: String, aid: Long, cid: Long): Result<AiSummaryData> = withContext(Dispatchers.IO) {
        runCatching {
            val params = if (bvid.isNotBlank()) mapOf("bvid" to bvid, "cid" to cid.toString()) else mapOf("aid" to aid.toString(), "cid" to cid.toString())
            val keys = WbiKeyManager.getWbiKeys().getOrNull()
            val response = api.getAiConclusion(if (keys != null) WbiUtils.sign(params, keys.first, keys.second) else params)
            response.data?.takeIf { response.code == 0 } ?: throw Exception(response.message.ifEmpty { "AI 总结获取失败 (${response.code})" })
        }
    }

    /** Page [page] of the home recommendation feed (WBI-signed), as the partition page's "全站" lists it. */
    suspend fun fetchRecommended(page: Int): Result<List<VideoItem>> = withContext(Dispatchers.IO) {
        runCatching {
            val params = mapOf("fresh_idx" to page.toString(), "ps" to "20", "fresh_type" to "4")
            val keys = WbiKeyManager.getWbiKeys().getOrNull()
            val response = api.getRecommendFeed(if (keys != null) WbiUtils.sign(params, keys.first, keys.second) else params)
            if (response.code != 0) throw Exception(response.message.ifEmpty { "推荐加载失败(${response.code})" })
            response.data?.item.orEmpty()
        }
    }

    /** Page [page] of the newest videos of partition [tid]. */
    suspend fun fetchPartition(tid: Int, page: Int): Result<List<VideoItem>> = withContext(Dispatchers.IO) {
        runCatching {
            val response = api.getRegionVideos(tid, page, 20)
            if (response.code != 0) throw Exception(response.message.ifEmpty { "分区视频加载失败(${response.code})" })
            response.data?.archives.orEmpty().map { it.toVideoItem() }
        }
    }

    /**
     * Reports the watch progress of page [cid] ([playedTime] and [realPlayedTime] in seconds, the
     * session started at [startTs]); true when the server took it. Guests report nothing.
     */
    suspend fun reportHeartbeat(bvid: String, cid: Long, playedTime: Long, realPlayedTime: Long, startTs: Long, aid: Long): Boolean =
        withContext(Dispatchers.IO) {
            val csrf = TokenManager.csrfCache?.takeIf { it.isNotEmpty() } ?: return@withContext false
            runCatching {
                api.reportHeartbeat(
                    mapOf(
                        "bvid" to bvid, "cid" to cid.toString(), "aid" to aid.toString(), "mid" to (TokenManager.midCache ?: 0L).toString(),
                        "played_time" to playedTime.toString(), "real_played_time" to realPlayedTime.toString(),
                        "start_ts" to startTs.toString(), "type" to "3", "csrf" to csrf
                    )
                ).code == 0
            }.getOrDefault(false)
        }
}
