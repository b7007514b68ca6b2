/*
 * Runs one paged fetch chosen by an integer mode and wraps the outcome in a Result. Mode 0 loads a
 * timeline and mode 1 loads live rooms. Mode 2 loads favorites and can reuse a preloaded or
 * in-flight first page kept in FavoritesSnapshot. Any other mode loads popular videos. Modes 0, 1
 * and the fallback turn exceptions into Result.failure. Mode 2 passes on whatever the
 * FavoritesSnapshot calls return. It reads and clears pendingInitialResult and refreshJob, state
 * shared with the code that starts the preload.
 */
package unnamed

import android.util.Log

internal class RepoFetchCoroutine(
    private val `$page`: Int,
    private val `$mode`: Int
) {
    suspend fun fetch(): Result<List<Any>> {
        return when (`$mode`) {
            0 -> {
                try {
                    val response = BangumiRepository.bangumiApi.getTimeline(`$page`)
                    // Both a zero code and a non-null result are required; code 0 with a null
                    // result still fails, carrying response.message.
                    if (response.code == 0 && response.result != null) {
                        Result.success(response.result)
                    } else {
                        Result.failure(Exception("获取时间表失败: ${response.message}"))
                    }
                } catch (e: Exception) {
                    Log.e("BangumiRepo", "getTimeline error: ${e.message}")
                    Result.failure(e)
                }
            }
            1 -> {
                try {
                    val response = ApiClient.api.getLiveList(page = `$page`)
                    // A response without data counts as success with an empty list.
                    val rooms = response.data?.allRooms ?: emptyList()
                    val firstRoom = rooms.firstOrNull()
                    // 读取首个房间信息（结果未使用）
                    if (firstRoom != null) {
                        firstRoom.roomid
                        firstRoom.title
                        firstRoom.online
                    }
                    rooms.size
                    Result.success(rooms)
                } catch (e: Exception) {
                    // The message is built in every case, but it is only collected when level "E"
                    // is enabled; the failure is returned either way.
                    val message = LogHelper.buildErrorMessage(e, e, " getLiveRooms failed\n", "LiveRepo", " getLiveRooms failed")
                    if (LogConfig.isLevelEnabled("E")) {
                        LogCollector.add("E", "LiveRepo", message)
                    }
                    Result.failure(e)
                }
            }
            2 -> {
                // 首页优先使用预加载结果，或等待进行中的刷新
                if (`$page` == 0) {
                    val pending = FavoritesSnapshot.pendingInitialResult
                    if (pending != null) {
                        // Clearing both fields makes the preloaded result single-use, so the next
                        // page-0 fetch loads again.
                        FavoritesSnapshot.pendingInitialResult = null
                        FavoritesSnapshot.refreshJob = null
                        return pending
                    }
                    val job = FavoritesSnapshot.refreshJob
                    if (job != null && job.isActive) {
                        // This runs only while the refresh job is active; a null result falls
                        // through to a normal page load.
                        val refreshed = FavoritesSnapshot.refreshCache()
                        if (refreshed != null) {
                            // The shared fields are cleared only if a pending result was set while
                            // refreshCache ran.
                            if (FavoritesSnapshot.pendingInitialResult != null) {
                                FavoritesSnapshot.pendingInitialResult = null
                                FavoritesSnapshot.refreshJob = null
                            }
                            return refreshed
                        }
                    }
                }
                FavoritesSnapshot.loadPageInternal(`$page`)
            }
            else -> {
                try {
                    // Requests 30 items per page.
                    val response = FavoritesSnapshot.api.getPopularVideos(`$page`, 30)
                    // Items are mapped first and then filtered, so videos with an empty bvid are
                    // dropped; null data gives an empty list.
                    val videos = response.data?.list?.map { it.toVideoItem() }?.filter { it.bvid.isNotEmpty() } ?: emptyList()
                    Result.success(videos)
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
        }
    }
}
