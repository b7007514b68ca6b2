/*
 * Builds the view details and a play URL for one video in a single `load` call, wrapped in a
 * `Result`. It resolves the video's identity, fetches details by bvid or aid, settles the cid, and
 * picks a quality from the hint, login, VIP and a stored preference. It reads the play URL cache
 * before the network and writes back only results that pass the quality check.
 */
package unnamed

import com.android.purebilibili.data.repository.VideoRepository
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.PlayUrlData
import com.android.purebilibili.data.model.response.ViewInfo

class VideoPlayUrlLoader(
    private val bvid: String,
    private val aid: Long,
    private val requestedCid: Long,
    private val qualityHint: Int?,
    private val sourceTag: String?
) {
    suspend fun load(): Result<Pair<ViewInfo, PlayUrlData>> {
        return try {
            // A null identity aborts the load, and the thrown exception becomes the returned
            // failure.
            val identity = CollectionUtils2.resolveIdentity(aid, bvid)
                ?: throw Exception("无效的视频标识: bvid=$bvid, aid=$aid")

            // Bvid lookup is preferred, and the aid endpoint is used only when the resolved bvid
            // is empty.
            val viewRes = if (identity.bvid.isNotEmpty()) {
                VideoRepository.api.getVideoInfo(identity.bvid)
            } else {
                VideoRepository.api.getVideoInfoByAid(identity.aid)
            }
            val viewData = viewRes.data ?: throw Exception("视频详情为空: ${viewRes.code}")

            // The cid returned here drives the rest of the load. The details are copied only when
            // it is positive and differs from the detail cid.
            val cidFromList = CollectionUtils2.findEpisodeAid(viewData.pages, requestedCid, viewData.cid)
            val finalViewInfo = if (cidFromList > 0L && cidFromList != viewData.cid) {
                viewData.copy(cid = cidFromList)
            } else {
                viewData
            }
            // Prefer the detail's bvid, then the resolved one, then the requested one
            val finalBvid = finalViewInfo.bvid.ifBlank { identity.bvid }.ifBlank { bvid }

            // 2. 获取播放地址
            val finalCid = cidFromList
            // A zero cid ends the load as a failure before any play URL request is made.
            if (finalCid == 0L) throw Exception("CID 获取失败")

            // A hint of 127 or above counts as a high-quality request.
            val highQn = qualityHint != null && qualityHint >= 127
            val isLoggedIn = !TokenManager.accessTokenCache.isNullOrEmpty()
            val isVip = TokenManager.isVipCache
            // A missing context, missing preference or read error all fall back to true.
            val autoHighFps = try {
                NetworkModule.appContext?.getSharedPreferences("settings_prefs", android.content.Context.MODE_PRIVATE)
                    ?.getBoolean("exp_auto_1080p", true) ?: true
            } catch (e: Exception) { true }
            val effectiveQn = CollectionUtils2.resolveAutoQuality(qualityHint, highQn, isLoggedIn, isVip, autoHighFps)

            // The cache is read only without a `sourceTag`, and it is skipped for high-quality
            // requests from VIP users.
            if (sourceTag == null && (!highQn || !isVip)) {
                PlayUrlCache.get(finalBvid, finalCid, effectiveQn)?.let { cachedPlayData ->
                    return Result.success(Pair(finalViewInfo, cachedPlayData))
                }
            }

            val targetBvid = finalBvid.ifBlank { bvid }

            val playUrlResult = VideoRepository.fetchPlayUrl(
                bvid = targetBvid,
                cid = finalCid,
                requestedQn = effectiveQn,
                sourceTag = sourceTag,
                source = PlayUrlSource.INITIAL
            ) ?: throw Exception("无法获取任何画质的播放地址")

            val playData = playUrlResult.data
            val initialDashVideos = playData.dash?.video.orEmpty()
            val initialDurl = playData.durl.orEmpty()
            // The distinct dash stream ids, sorted by `QualityComparator`, are passed to the
            // quality check. This list is empty for durl-only responses.
            val initialAcceptedQualities = playData.dash?.video
                ?.map { it.id }
                ?.distinct()
                ?.sortedWith(QualityComparator)
                .orEmpty()

            // ✅ only fail when selected path does not provide video source.
            if (initialDashVideos.isEmpty() && initialDurl.isEmpty()) {
                throw Exception("播放地址解析失败 (无 dash/durl)")
            }
            val actualQn = playData.quality
            // The result is cached under the requested quality, not the quality actually returned,
            // and only when the check passes.
            if (CollectionUtils2.isQualityAllowed(playUrlResult.source, sourceTag, effectiveQn, actualQn, initialAcceptedQualities)) {
                PlayUrlCache.put(finalBvid, finalCid, playData, effectiveQn)
            }

            Result.success(Pair(finalViewInfo, playData))
        } catch (e: Exception) {
            // Every exception in the load, including network errors, is returned as a failure
            // instead of being thrown to the caller.
            Result.failure(e)
        }
    }
}
