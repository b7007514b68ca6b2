package com.android.purebilibili.data.repository

import android.util.Log
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.SimpleApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.TokenManager

/**
 * Likes, coins, favourites, follows and watch-later for one video or user. Every action needs the
 * csrf token of a signed-in session and fails without a request otherwise; a non-zero code fails
 * with the server's message.
 */
object ActionRepository {
    private const val TAG = "ActionRepository"
    private val api get() = NetworkModule.api

    data class InteractionStatus(
        val coinCount: Int,
        val isLiked: Boolean,
        val isCoined: Boolean,
        val isFavorited: Boolean,
        val isFollowing: Boolean
    )

    private fun csrfOrNull(): String? = TokenManager.csrfCache?.takeIf { it.isNotEmpty() }

    private fun <T> SimpleApiResponse.toResult(value: T, fallback: String): Result<T> =
        if (code == 0) Result.success(value)
        else Result.failure(Exception(message.ifEmpty { "$fallback ($code)" }))

    private suspend fun <T> action(name: String, block: suspend (csrf: String) -> Result<T>): Result<T> =
        withContext(Dispatchers.IO) {
            val csrf = csrfOrNull() ?: return@withContext Result.failure(Exception("请先登录"))
            try {
                block(csrf)
            } catch (e: Exception) {
                Log.e(TAG, "$name failed", e)
                Result.failure(e)
            }
        }

    /** Returns the like state that now holds. */
    suspend fun likeVideo(aid: Long, like: Boolean): Result<Boolean> = action("likeVideo") { csrf ->
        api.likeVideo(aid, if (like) 1 else 2, csrf).toResult(like, "点赞失败")
    }

    suspend fun coinVideo(aid: Long, count: Int, alsoLike: Boolean): Result<Boolean> = action("coinVideo") { csrf ->
        api.coinVideo(aid, count, if (alsoLike) 1 else 0, csrf).toResult(true, "投币失败")
    }

    /** Adds the video to, or removes it from, the account's default folder (the first one listed). */
    suspend fun favoriteVideo(aid: Long, favorite: Boolean): Result<Boolean> = action("favoriteVideo") { csrf ->
        val folderId = defaultFolderId(aid) ?: return@action Result.failure(Exception("无法获取收藏夹"))
        val ids = folderId.toString()
        api.dealFavorite(aid, if (favorite) ids else "", if (favorite) "" else ids, csrf).toResult(favorite, "操作失败")
    }

    /** Puts the video into [addIds] and takes it out of [removeIds]; true when it is in some folder after. */
    suspend fun updateFavoriteFolders(aid: Long, addIds: Set<Long>, removeIds: Set<Long>): Result<Boolean> =
        action("updateFavoriteFolders") { csrf ->
            if (addIds.isEmpty() && removeIds.isEmpty()) return@action Result.success(checkFavoriteStatus(aid))
            api.dealFavorite(aid, addIds.joinToString(","), removeIds.joinToString(","), csrf)
                .toResult(Unit, "操作失败").map { checkFavoriteStatus(aid) }
        }

    /** Returns the follow state that now holds. */
    suspend fun followUser(mid: Long, follow: Boolean): Result<Boolean> = action("followUser") { csrf ->
        api.modifyRelation(mid, if (follow) 1 else 2, csrf).toResult(follow, "操作失败")
    }

    suspend fun watchLater(aid: Long, add: Boolean): Result<Boolean> = action("watchLater") { csrf ->
        val response = if (add) api.addToWatchLater(aid, csrf) else api.deleteFromWatchLater(aid, csrf)
        response.toResult(add, "操作失败")
    }

    suspend fun getInteractionStatus(aid: Long): Result<InteractionStatus> = withContext(Dispatchers.IO) {
        runCatching {
            val response = api.getVideoRelation(aid)
            val data = response.data
            if (response.code != 0 || data == null) throw Exception(response.message.ifEmpty { "获取状态失败 (${response.code})" })
            InteractionStatus(data.coin, data.like, data.coin > 0, data.favorite, data.attention)
        }
    }

    suspend fun checkLikeStatus(aid: Long): Boolean = withContext(Dispatchers.IO) {
        runCatching { api.hasLiked(aid).data == 1 }.getOrDefault(false)
    }

    suspend fun checkCoinStatus(aid: Long): Int = getInteractionStatus(aid).map { it.coinCount }.getOrDefault(0)

    suspend fun checkFavoriteStatus(aid: Long): Boolean = getInteractionStatus(aid).map { it.isFavorited }.getOrDefault(false)

    /** Following when the relation attribute is 1 (quietly), 2 or 6 (mutual). */
    suspend fun checkFollowStatus(mid: Long): Boolean = withContext(Dispatchers.IO) {
        runCatching { api.getRelation(mid).data?.attribute in setOf(1, 2, 6) }.getOrDefault(false)
    }

    private suspend fun defaultFolderId(aid: Long): Long? =
        runCatching { api.getFavFolderIds(TokenManager.midCache ?: 0, aid).data?.list?.firstOrNull()?.id }.getOrNull()
}
