package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.MyFollowBangumiData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The signed-in account's followed seasons, one page at a time. */
object FollowApi {
    /** Page [pn] of [ps] seasons of [type] (1 bangumi, 2 other series); fails without a signed-in account. */
    suspend fun getFollowBangumi(type: Int, pn: Int, ps: Int): Result<MyFollowBangumiData> = withContext(Dispatchers.IO) {
        val mid = TokenManager.midCache?.takeIf { it > 0 } ?: return@withContext Result.failure(Exception("未登录"))
        try {
            val response = NetworkModule.bangumiApi.getFollowBangumi(mid, type, pn, ps)
            val data = response.data
            if (response.code == 0 && data != null) Result.success(data)
            else Result.failure(Exception(response.message.ifEmpty { "获取追番列表失败 (${response.code})" }))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
