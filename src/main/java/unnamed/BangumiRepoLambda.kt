/*
 * Performs one of six network operations chosen by caseIndex, passing targetId and actionType as
 * the two request arguments, and wraps each outcome in a Result. Cases 0, 4 and else need a cached
 * CSRF token and fail before any request without one. Case 1 waits on RequestPreparer before
 * querying. Each branch catches exceptions into Result.failure, so request errors come back as
 * values rather than being thrown.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.repository.CommentRepository
import android.util.Log

internal class BangumiRepoLambda(
    private val caseIndex: Int,
    private val targetId: Long,
    private val actionType: Int
) {
    /**
     * The return type is Any because branches yield Results of Boolean, Int, Unit or the favorite
     * data. Callers cast using the caseIndex they chose.
     */
    suspend fun invokeSuspend(): Any {
        return when (caseIndex) {
            0 -> try {
                // Only null counts as logged out here. Cases 4 and else also reject an empty
                // token.
                val csrf = TokenManager.csrfCache ?: return Result.failure<Boolean>(Exception("未登录"))

                val response = BangumiRepository.bangumiApi.updateBangumiFollowStatus(
                    targetId,
                    actionType,
                    csrf
                )

                // Any nonzero code becomes a failure whose message embeds the server's message
                // text.
                if (response.code == 0) {
                    Result.success(true)
                } else {
                    Result.failure<Boolean>(Exception("更新追番状态失败: ${response.message}"))
                }
            } catch (e: Exception) {
                Log.e("BangumiRepo", "updateBangumiFollowStatus error: ${e.message}")
                Result.failure<Boolean>(e)
            }
            1 -> try {
                // The reply count request does not start until this preparation step returns.
                RequestPreparer.awaitPrepare()
                val response = CommentRepository.api.getReplyCount(targetId, actionType)
                if (response.code == 0) {
                    // A code 0 response with no data still succeeds, for example with count 0.
                    val count = response.data?.count ?: 0
                    Result.success(count)
                } else {
                    // The failure text comes from mapping the numeric response code, not from the
                    // server message.
                    Result.failure<Int>(Exception(ErrorMessages.fromCode(response.code)))
                }
            } catch (e: Exception) {
                Result.failure<Int>(e)
            }
            2 -> try {
                val response = FavoriteRepository.api.getFavoriteSeasonList(targetId, actionType)
                // A code 0 response with null data is still treated as a failure carrying the
                // server message.
                if (response.code == 0 && response.data != null) {
                    Result.success(response.data)
                } else {
                    Result.failure<Any>(Exception(response.message))
                }
            } catch (e: Exception) {
                Result.failure<Any>(e)
            }
            3 -> try {
                // The room id is resolved from targetId first, because the signed parameters need
                // it along with actionType.
                val roomId = ApiClient.getLiveRoomId(targetId.toLong())
                val params = BilibiliApiRepository.signWbiParams(actionType, roomId)
                // The raw response body is read as a string and handed to parseHeartbeat, whose
                // result becomes the success value.
                Result.success(BilibiliApiRepository.parseHeartbeat(ApiClient.api.reportLiveHeartbeat(params).string()))
            } catch (e: Exception) {
                Result.failure<Int>(e)
            }
            4 -> try {
                val csrf = TokenManager.csrfCache
                // A null or empty token fails without sending the delete request.
                if (csrf.isNullOrEmpty()) {
                    Result.failure<Unit>(Exception("请先登录"))
                } else {
                    // The same token fills both the csrf and csrfToken parameters.
                    val response = NetworkModule.messageApi.deleteFeedItem(actionType, targetId, csrf = csrf, csrfToken = csrf)
                    if (response.code == 0) {
                        Result.success(Unit)
                    } else {
                        // An empty server message falls back to a fixed text.
                        Result.failure<Unit>(Exception(response.message.ifEmpty { "删除消息失败" }))
                    }
                }
            } catch (e: Exception) {
                Log.e("MessageRepo", "deleteFeedItem exception: ${e.message}", e)
                Result.failure<Unit>(e)
            }
            else -> try {
                val csrf = TokenManager.csrfCache
                if (csrf.isNullOrEmpty()) {
                    Result.failure<Unit>(Exception("请先登录"))
                } else {
                    // Argument order here is targetId, then actionType, the reverse of the
                    // deleteFeedItem call.
                    val response = NetworkModule.messageApi.removeSession(targetId, actionType, csrf, csrf)
                    if (response.code == 0) {
                        Result.success(Unit)
                    } else {
                        Result.failure<Unit>(Exception(response.message.ifEmpty { "移除会话失败" }))
                    }
                }
            } catch (e: Exception) {
                Log.e("MessageRepo", "removeSession exception: ${e.message}", e)
                Result.failure<Unit>(e)
            }
        }
    }
}
