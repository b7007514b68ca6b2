package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.core.network.WbiKeyManager
import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.FollowingUser
import com.android.purebilibili.data.model.response.RelationTagItem
import com.android.purebilibili.data.model.response.SimpleApiResponse
import com.android.purebilibili.data.repository.ActionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

/**
 * The account actions that screens call outside the video page: the triple action (like, coin,
 * favourite, through [ActionRepository]), follow groups, chat session settings and the live-room
 * lookup. Every action fails with "请先登录" before any request when there is no csrf token.
 */
object ApiClient {
    val api: BilibiliApi get() = NetworkModule.api
    val bilibiliApi: BilibiliApi get() = NetworkModule.api

    private fun SimpleApiResponse.unitResult(fallback: String): Result<Unit> =
        if (code == 0) Result.success(Unit) else Result.failure(Exception(message.ifEmpty { "$fallback ($code)" }))

    private suspend fun withCsrf(block: suspend (String) -> Result<Unit>): Result<Unit> = withContext(Dispatchers.IO) {
        val csrf = TokenManager.csrfCache?.takeIf { it.isNotEmpty() }
            ?: return@withContext Result.failure(Exception("请先登录"))
        try {
            block(csrf)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** Like, the first step of the triple action. */
    suspend fun fetchFirstStatus(aid: Long, like: Boolean): Result<Boolean> = ActionRepository.likeVideo(aid, like)

    /** Coin, the second step. */
    suspend fun fetchSecondStatus(aid: Long, count: Int, alsoLike: Boolean): Result<Boolean> =
        ActionRepository.coinVideo(aid, count, alsoLike)

    /** Favourite into the default folder, the third step. */
    suspend fun fetchThirdStatus(aid: Long, favorite: Boolean): Result<Boolean> = ActionRepository.favoriteVideo(aid, favorite)

    /** The id of the account's default favourite folder, or null when it can't be read. */
    suspend fun fetchDefaultFavoriteId(): Long? = withContext(Dispatchers.IO) {
        runCatching { api.getFavFolderIds(TokenManager.midCache ?: 0, 0).data?.list?.firstOrNull()?.id }.getOrNull()
    }

    suspend fun setGroups(fids: String, tagids: String, csrf: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            api.addUsersToTags(fids, tagids, csrf).unitResult("分组设置失败")
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun fetchFollowGroupTags(): Result<List<RelationTagItem>> = withContext(Dispatchers.IO) {
        runCatching {
            val response = api.getRelationTags()
            if (response.code != 0) throw Exception(response.message.ifEmpty { "获取分组失败: ${response.code}" })
            response.data
        }
    }

    /** The mids in group [tagId], kept to [allowedMids] when that is not empty. */
    suspend fun fetchFollowGroupMemberMids(tagId: Long, allowedMids: Set<Long>): Result<Set<Long>> = withContext(Dispatchers.IO) {
        runCatching { followGroupMembers(tagId).map { it.mid }.filter { it > 0 && (allowedMids.isEmpty() || it in allowedMids) }.toCollection(LinkedHashSet()) }
    }

    /** The users in group [tagId], read 100 a page until a short page. */
    private suspend fun followGroupMembers(tagId: Long): List<FollowingUser> {
        val users = ArrayList<FollowingUser>()
        var pn = 1
        while (pn <= 120) {
            val response = api.getRelationTagMembers(tagId, ps = 100, pn = pn++)
            if (response.code != 0) throw Exception(response.message.ifEmpty { "获取分组成员失败: ${response.code}" })
            users += response.data
            if (response.data.size < 100) break
        }
        return users
    }

    /** Every followed user, gathered from the groups' members: the default group (0), the special one (-10) and the account's. */
    suspend fun fetchAllFollowGroupFollowings(): Result<List<FollowingUser>> = withContext(Dispatchers.IO) {
        runCatching {
            val tagIds = listOf(0L, -10L) + fetchFollowGroupTags().getOrThrow().map { it.tagid }
            tagIds.distinct().flatMap { followGroupMembers(it) }.distinctBy { it.mid }
        }
    }

    suspend fun setChatSessionDnd(talkerId: Long, sessionType: Int, dnd: Boolean): Result<Unit> = withCsrf { csrf ->
        NetworkModule.messageApi.setSessionDnd(talkerId, sessionType, if (dnd) 1 else 0, csrf).unitResult("设置失败")
    }

    suspend fun setChatSessionTop(talkerId: Long, top: Boolean): Result<Unit> = withCsrf { csrf ->
        NetworkModule.messageApi.setSessionTop(talkerId, if (top) 0 else 1, csrf).unitResult("设置失败")
    }

    suspend fun setChatMessageControl(talkerId: Long, msgCtrl: Boolean): Result<Unit> = withCsrf { csrf ->
        NetworkModule.messageApi.setMessageControl(talkerId, if (msgCtrl) 1 else 0, csrf).unitResult("设置失败")
    }

    /** The live room of user [mid]; throws when the user has none. */
    suspend fun getLiveRoomId(mid: Long): Long = withContext(Dispatchers.IO) {
        val data = api.getRoomInfoOld(mid)["data"]?.jsonObject
        data?.get("roomid")?.jsonPrimitive?.longOrNull?.takeIf { it > 0 } ?: throw Exception("该用户没有直播间")
    }

    /** Signs [params] with the WBI keys; unsigned when no keys can be had. */
    suspend fun signWbiParams(params: Map<String, String>): Map<String, String> {
        val keys = WbiKeyManager.getWbiKeys().getOrNull() ?: return params
        return WbiUtils.sign(params, keys.first, keys.second)
    }
}

/** The following list's gateway to the site, as `RemainingFollowingsLoader` names it. */
val followingGateway: ApiClient get() = ApiClient
