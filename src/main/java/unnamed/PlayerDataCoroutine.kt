/*
 * Holds the parameters for three suspend network operations. The first wraps a favourites page in
 * a Result, the second resolves play-URL data with a cache lookup and a conditional store, and the
 * third pages a followings list into the view model's cache. Cancellation is always rethrown
 * rather than turned into a failure or swallowed.
 */
package unnamed

import android.content.Context
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.PlayUrlData
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import java.util.concurrent.CancellationException

class PlayerDataCoroutine(
    private val resourceId: Long,
    private val pageSize: Int,
    private val page: Int,
    private val bvid: String,
    private val tag: String?,
) {
    suspend fun fetchFavoriteContent(): Result<Any> {
        return try {
            val response = FavoriteRepository.api.getFavoriteList(resourceId, pageSize, page, null, bvid, tag)
            // Only code 0 with non-null data succeeds; any other code or null data becomes a
            // failure built from the fixed message and the server message.
            if (response.code == 0 && response.data != null) {
                Result.success(response.data)
            } else {
                Result.failure(
                    ApiErrors.fromResponse(
                        response.code,
                        "获取收藏夹内容失败",
                        response.message
                    )
                )
            }
        } catch (e: CancellationException) {
            // This clause comes before the generic Exception catch, so cancellation propagates
            // instead of being returned as a failure.
            throw e
        } catch (e: retrofit2.HttpException) {
            // HTTP status errors get their own mapping; any other exception is returned unchanged.
            Result.failure(ApiErrors.fromHttpError("获取收藏夹内容失败", e))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchPlayUrl(): PlayUrlData? {
        // A blank bvid or a non-positive resourceId returns null without any request.
        if (bvid.isBlank() || resourceId <= 0) {
            return null
        }
        val z = page >= 127
        val hasSession = !TokenManager.sessDataCache.isNullOrEmpty()
        val authTokenLength = TokenManager.accessTokenCache?.length ?: 0
        val f = TokenManager.isVipCache
        // If the context, the preferences or the read is unavailable or fails, the flag defaults
        // to true.
        val z2 = try {
            NetworkModule.appContext
                ?.getSharedPreferences("settings_prefs", Context.MODE_PRIVATE)
                ?.getBoolean("exp_auto_1080p", true) ?: true
        } catch (e: Exception) {
            true
        }
        val quality = EmptyCallback.resolveQuality(page, z, hasSession, f, z2)
        // Only the default source without the high-quality path may be served from the cache.
        if (tag == null && (!z || !f)) {
            // On a cache hit, the cached data is returned and no request is made.
            val upos = PlaybackHistory.getCached(bvid, resourceId, quality, 8)
            if (upos != null) {
                return upos
            }
        }
        val fetchResult = DelayHelper.requestPlayUrl(bvid, resourceId, quality, tag, ContentMode.INITIAL)
        return if (fetchResult != null) {
            // Collects the distinct video ids; with no dash or no video list this is empty.
            val availableQualities = fetchResult.data.dash?.video?.map { it.id }
                ?.let { CollectionOps.toList(CollectionOps.toSet(it)) } ?: emptyList()
            // Stores the result only when shouldCache accepts the source, the tag, the requested
            // and returned quality, and the available ids.
            if (
                EmptyCallback.shouldCache(
                    fetchResult.source,
                    tag,
                    quality,
                    fetchResult.data.quality,
                    availableQualities
                )
            ) {
                PlaybackHistory.store(bvid, resourceId, fetchResult.data, quality)
            }
            fetchResult.data
        } else {
            // A null fetch result returns null and caches nothing.
            null
        }
    }

    suspend fun loadFollowings(viewModel: PlayerViewModel) {
        try {
            try {
                // The linked set keeps first-seen order and drops mids repeated across pages.
                val uniqueFollowingMids = linkedSetOf<Long>()
                val pageSize = 50
                val maxPages = 4
                var pageNumber = 1
                try {
                    // At most 4 pages of 50, so up to 200 mids. Paging also stops on a nonzero
                    // code, null data, an empty list or a short page; for example, 30 items marks
                    // the last page.
                    while (pageNumber <= maxPages) {
                        val response = NetworkModule.api.getFollowings(resourceId, pageNumber, pageSize)
                        if (response.code != 0 || response.data == null) break
                        val list = response.data.list
                        if (list.isNullOrEmpty()) break
                        uniqueFollowingMids.addAll(list.map { it.mid })
                        if (list.size < pageSize) break
                        pageNumber++
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failed page ends paging; the mids gathered so far are still cached.
                }

                // These fields are written even when the first page failed, which leaves an empty
                // set with hasFollowingCache set to true.
                viewModel.cachedFollowingOwnerMid = resourceId
                viewModel.cachedFollowingMids = uniqueFollowingMids
                viewModel.cachedFollowingLoadedAtMs = System.currentTimeMillis()
                viewModel.hasFollowingCache = true

                // The UI state is updated only while it is a PlaySuccess.
                val currentState = viewModel._uiState.value as? PlaySuccess
                if (currentState != null) {
                    viewModel._uiState.value = currentState.copy(followingMids = uniqueFollowingMids)
                    uniqueFollowingMids.size
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.message
            }
        } finally {
            // The loading flag is cleared on every exit path, including cancellation.
            viewModel.isFollowingMidsLoading = false
        }
    }
}
