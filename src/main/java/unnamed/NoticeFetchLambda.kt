/*
 * Both functions wrap a network call in a Result. A response code of 0 gives success with the
 * payload list, or an empty list when the data is null. Any other code gives a failure carrying
 * the server message, and a thrown Exception becomes a failure too.
 */
package unnamed

import android.util.Log
import com.android.purebilibili.core.network.NetworkModule

suspend fun fetchFavFolders(targetId: Long?) = try {
    val userId = TokenManager.midCache
    // Without a cached user id, no request is sent.
    if (userId == null) {
        Result.failure(Exception("请先登录"))
    } else {
        // With a targetId the type parameter is 2; without one, both are passed as null.
        val typeParam = if (targetId != null) 2 else null
        val response = ApiClient.bilibiliApi.getFavFolders(userId, typeParam, targetId)
        if (response.code == 0) {
            val folders = response.data?.list ?: emptyList()
            Result.success(folders)
        } else {
            Result.failure(Exception(response.message))
        }
    }
} catch (e: Exception) {
    Result.failure(e)
}

suspend fun fetchSystemNotices(targetId: Long?) = try {
    val response = NetworkModule.messageApi.getSystemNotices(targetId)
    if (response.code == 0) {
        val notices = response.data ?: emptyList()
        Result.success(notices)
    } else {
        // An empty server message is replaced by a fallback text that includes the response code.
        val message = response.message.ifEmpty { "获取系统通知失败 (${response.code})" }
        Result.failure(Exception(message))
    }
} catch (e: Exception) {
    val exception = e
    Log.e("MessageRepo", "getSystemNotices exception: ${e.message}", e)
    Result.failure(exception)
}
