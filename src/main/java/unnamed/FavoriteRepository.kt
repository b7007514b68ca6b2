package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.FavoriteResourceData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The items of favourite folders, page by page, and cleaning a folder of items that are gone. */
object FavoriteRepository {
    val api: BilibiliApi get() = NetworkModule.api

    /** Page [pn] of folder [mediaId], [ps] items, filtered by [keyword] when not blank. Code 0 without data fails. */
    suspend fun getFavoriteResources(pn: Int, ps: Int, mediaId: Long, keyword: String = ""): Result<FavoriteResourceData> =
        withContext(Dispatchers.IO) {
            runCatching {
                val response = api.getFavoriteList(mediaId, ps, pn, keyword.takeIf { it.isNotBlank() })
                response.data?.takeIf { response.code == 0 }
                    ?: throw Exception(response.message.ifEmpty { "获取收藏夹内容失败 (${response.code})" })
            }
        }

    suspend fun fetchResources(pn: Int, ps: Int, mediaId: Long): Result<FavoriteResourceData> = getFavoriteResources(pn, ps, mediaId)

    suspend fun clearInvalidFavorites(mediaId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        val csrf = TokenManager.csrfCache?.takeIf { it.isNotEmpty() } ?: return@withContext Result.failure(Exception("请先登录"))
        runCatching {
            val response = api.cleanFavResource(mediaId, csrf)
            if (response.code != 0) throw Exception(response.message.ifEmpty { "清理失败 (${response.code})" })
        }
    }
}
