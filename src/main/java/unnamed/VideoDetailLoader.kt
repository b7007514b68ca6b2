/*
 * Loads video data through `VideoRepository`, and `variant` chooses what is fetched. Variants 0
 * and 2 fetch the AI summary, 1 fetches PBP data and any other value fetches video details. The
 * PBP and detail loaders turn thrown exceptions into `Result.failure`. The summary result is
 * returned as is.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import com.android.purebilibili.data.model.response.VideoDetailResponse
import com.android.purebilibili.data.model.response.ViewInfo

import okhttp3.ResponseBody

class VideoDetailLoader(
    private val aid: Long,
    private val cid: Long,
    private val bvid: String,
    private val variant: Int
) {

    /**
     * Without an explicit variant, the loader defaults to the PBP request.
     */
    constructor(aid: Long, cid: Long, bvid: String) : this(aid, cid, bvid, 1)

    suspend fun run(): Result<Any?> {
        return when (variant) {
            0 -> VideoRepository.fetchAiSummary(bvid, aid, cid)
            1 -> loadPbp()
            2 -> VideoRepository.fetchAiSummary(bvid, aid, cid)
            else -> loadVideo()
        }
    }

    private suspend fun loadPbp(): Result<Any?> {
        return try {
            // A non-positive aid fails at once, without a network call.
            if (aid <= 0L) {
                return Result.failure(IllegalArgumentException("PBP cid invalid: $aid"))
            }
            // A blank bvid and a non-positive cid are sent as null. For example, cid = 0 sends no
            // cid.
            val body: ResponseBody = VideoRepository.api.getPbpData(
                aid,
                if (bvid.isBlank()) null else bvid,
                if (cid > 0L) cid else null
            )
            Result.success(JsonParser.parse(body.string()))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    private suspend fun loadVideo(): Result<Any?> {
        return try {
            val target = EmptyCallback.resolveVideoId(aid, bvid)
            if (target == null) {
                throw Exception("无效的视频标识: bvid=$bvid, aid=$aid")
            }
            
            // A non-empty bvid takes precedence, and the aid lookup is used only when the bvid is
            // empty.
            val res: VideoDetailResponse = if (target.bvid.isNotEmpty()) {
                VideoRepository.api.getVideoInfo(target.bvid)
            } else {
                VideoRepository.api.getVideoInfoByAid(target.aid)
            }
            
            val data: ViewInfo = res.data ?: throw Exception("视频详情为空: ${res.code}")

            // Picks the page cid for the requested cid, falling back to the video's own cid
            val realCid = EmptyCallback.resolveCid(data.pages, cid, data.cid)
            
            // Only 0 counts as failure. If the resolved cid is 456 and `data.cid` is 123, a copy
            // with cid 456 is returned. If it resolves to 123 or to a negative value, `data` is
            // returned unchanged.
            if (realCid == 0L) throw Exception("CID 获取失败")
            if (realCid > 0L && realCid != data.cid) {
                Result.success(data.copy(cid = realCid))
            } else {
                Result.success(data)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
