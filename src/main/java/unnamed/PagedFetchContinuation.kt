/*
 * Two suspend fetchers that each request one page from an API and wrap the outcome in Result,
 * turning any thrown Exception into a failure.
 */
package unnamed

import com.android.purebilibili.data.model.response.LiveRoom

suspend fun fetchFollowedLive(regionId: Int, pageNumber: Int): Result<FollowedLivePage> {
    return try {
        val response = BilibiliApiRepository.api.getFollowedLive(page = regionId, pageSize = pageNumber)
        val data = response.data
        // Keeps only entries whose liveStatus is 1; null data yields an empty list.
        val liveRooms = data?.list?.filter { it.liveStatus == 1 } ?: emptyList()
        val rooms = liveRooms.map { it.toLiveRoom() }
        // When total_page is positive, regionId (sent as the page) decides: regionId 3 with
        // total_page 3 gives false. Otherwise a full page, at least pageNumber items (sent as the
        // page size), means more.
        val hasMore = data?.pageinfo?.let { pageinfo ->
            if (pageinfo.total_page > 0) {
                regionId < pageinfo.total_page
            } else {
                liveRooms.size >= pageNumber
            }
        } ?: (liveRooms.size >= pageNumber)
        // HashSet.add returns false for a roomid already seen, so only the first room with each id
        // is kept.
        val seenRoomIds = HashSet<Long>()
        val uniqueRooms = mutableListOf<LiveRoom>().apply {
            for (room in rooms) {
                if (seenRoomIds.add(room.roomid)) {
                    add(room)
                }
            }
        }
        // The totalCount fallback uses rooms.size, counted before duplicates are removed.
        Result.success(
            FollowedLivePage(
                rooms = uniqueRooms,
                hasMore = hasMore,
                nextPage = regionId + 1,
                totalCount = data?.livingNum ?: rooms.size
            )
        )
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun fetchRegionVideos(regionId: Int, pageNumber: Int): Result<Any?> {
    return try {
        val response = DelayHelper.api.getRegionVideos(tid = regionId, pageNumber = pageNumber, pageSize = 30)
        val videos = response.data?.archives
            ?.map { it.toVideoItem() }
            ?.filter { it.bvid.length > 0 }
            ?: emptyList()
        val videoCount = videos.size
        val code = response.code
        // Page 1 of a special region that returns an error code or no videos is handed to
        // DelayHelper.loadDelayedVideos instead.
        if (
            regionId in RegionSets.SPECIAL_REGION_IDS &&
            pageNumber == 1 &&
            (code != 0 || videoCount == 0)
        ) {
            DelayHelper.loadDelayedVideos(regionId = regionId, type = "all")
        } else if (code == 0) {
            Result.success(videos)
        } else {
            // A blank server message is replaced by a fallback that includes the code.
            Result.failure(Exception(response.message.takeIf { !it.isBlank() } ?: "分区视频加载失败(${code})"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
