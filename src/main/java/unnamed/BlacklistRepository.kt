/*
 * Loads the blacklist through the API in langCode in pages of 50 and stops on a short page, on
 * reaching the reported total, or after 120 pages. fetchBlacklistBlock throws on any non-zero
 * response code. fetchBlacklist runs it on the IO dispatcher and turns any exception into a failed
 * Result.
 */
package unnamed

import android.content.Context
import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.FollowingUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class BlacklistRepository(val store: Context) {

    val langCode: BilibiliApi = NetworkModule.api

    // 分页拉取黑名单，每页 50 条，最多 120 页
    suspend fun fetchBlacklistBlock(): List<FollowingUser> {
        val users = ArrayList<FollowingUser>()
        var page = 1
        while (page <= 120) {
            val response = langCode.getRelationBlacks(50, page)
            if (response.code != 0) {
                throw Exception(
                    response.message.ifBlank { "获取 B站黑名单成员失败: " + response.code }
                )
            }
            val list = response.data?.list.orEmpty()
            val total = response.data?.total ?: 0
            users.addAll(list)
            // When total is 0 or data is null the count check is skipped, so only a page with
            // fewer than 50 items ends the loop early.
            if (list.size < 50 || total > 0 && users.size >= total) {
                return users.toList()
            }
            page++
            delay(220L)
        }
        return users.toList()
    }

    suspend fun fetchBlacklist(): Result<List<FollowingUser>> = withContext(Dispatchers.IO) {
        runCatching { fetchBlacklistBlock() }
    }
}
