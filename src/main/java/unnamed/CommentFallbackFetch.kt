/*
 * Loads one page of replies for an object, first through the gRPC main-list call and otherwise
 * through the REST endpoints. invoke waits on VideoRepository.ensureReady, then for eligible
 * requests decodes a gRPC response through ReplyProtoCodec and keeps it only when the payload has
 * renderable replies and location data. Otherwise it chooses a primary auth route from the cached
 * CSRF token and retries once when the first REST answer is an empty success or a fallback-worthy
 * code. Each fallback is logged with the request parameters.
 */
package unnamed

import com.android.purebilibili.data.repository.CommentRepository
import com.android.purebilibili.data.repository.VideoRepository
import android.util.Log
import com.android.purebilibili.core.network.grpc.BiliGrpcClient
import com.android.purebilibili.data.model.response.ReplyData
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds one request's parameters: page and pageSize feed the REST fetch, while pageToken is sent
 * only through gRPC.
 */
class CommentFallbackFetch(
    private val page: Int,
    private val mode: Int,
    private val pageToken: String?,
    private val oid: Long,
    private val commentType: Int,
    private val pageSize: Int
) {

    /**
     * Throws only on cancellation: any other exception, including one from ensureReady, becomes a
     * failed Result. A gRPC result is returned only when it is non-empty and passes the location
     * check.
     */
    suspend operator fun invoke(): Result<ReplyData> {
       return try {
            VideoRepository.ensureReady()
            // gRPC is only tried for reply modes 2/3 on the first page or when a continuation token is present
            if ((mode == 3 || mode == 2) && (page <= 1 || !pageToken.isNullOrBlank())) {
                val grpcResult: kotlin.Result<ReplyData> = when (mode) {
                    3, 2 -> runCatching {
                        val request = ReplyProtoCodec.buildReplyActionRequest(
                            commentType,
                            mode,
                            oid,
                            pageToken
                        )
                        val response = BiliGrpcClient.request(
                            "/bilibili.main.community.reply.v1.Reply/MainList",
                            request
                        )
                        ReplyProtoCodec.parseReplyDetailData(response)
                    }
                    else -> kotlin.Result.failure(IllegalArgumentException("Unsupported gRPC reply mode: $mode"))
                }
               if (grpcResult.isFailure) {
                   val error = grpcResult.exceptionOrNull()
                   val fallbackReason = "getComments gRPC fallback to REST: oid=$oid, type=$commentType, page=$page, mode=$mode, error=${error?.message}"
                   Log.w("CommentRepo", fallbackReason)
                   if (LogLevelFilter.isEnabled("W")) DebugFileLogger.write("W", "CommentRepo", fallbackReason)
               } else {
                   val payload = grpcResult.getOrNull()
                   // The gRPC path has no response code, so 0 is passed as the success code and
                   // the check judges the payload alone.
                   if (isEmptySuccess(0, payload)) {
                       val fallbackReason = "getComments gRPC fallback to REST: oid=$oid, type=$commentType, page=$page, mode=$mode, reason=empty-renderable-success"
                       Log.w("CommentRepo", fallbackReason)
                       if (LogLevelFilter.isEnabled("W")) DebugFileLogger.write("W", "CommentRepo", fallbackReason)
                   } else if (hasMissingLocation(payload)) {
                        val fallbackReason = "getComments gRPC fallback to REST: oid=$oid, type=$commentType, page=$page, mode=$mode, reason=missing-location"
                        Log.w("CommentRepo", fallbackReason)
                        if (LogLevelFilter.isEnabled("W")) DebugFileLogger.write("W", "CommentRepo", fallbackReason)
                   } else {
                       // Returning here leaves the try block and skips every REST request.
                       return grpcResult // Success
                   }
               }
           }

            // A cached CSRF token makes the authenticated route primary and the guest route the
            // fallback; without a token the order is reversed.
            val hasSession = !TokenManager.csrfCache.isNullOrEmpty()
            val order = if (hasSession) AuthRoute(AuthMode.AUTH, AuthMode.GUEST) else AuthRoute(AuthMode.GUEST, AuthMode.AUTH)
            val primary = order.primary
            var response = CommentRepository.fetchReplies(CommentRepository.apiFor(primary), oid, commentType, page, pageSize, mode)
            if (isEmptySuccess(response.code, response.data)) {
                val total = response.data?.allCount?.let { it.toString() } ?: "0"
                val fallbackReason = "getComments empty-success fallback triggered: from=$primary, oid=$oid, type=$commentType, page=$page, mode=$mode, total=$total"
                Log.w("CommentRepo", fallbackReason)
                if (LogLevelFilter.isEnabled("W")) DebugFileLogger.write("W", "CommentRepo", fallbackReason)
                // An empty success is retried through fetchFromSource with the whole route order,
                // not just the secondary api.
                response = CommentRepository.fetchFromSource(order, oid, commentType, page, pageSize, mode)
            } else if (response.code != 0 && shouldFallback(response.code)) {
                val secondary = order.secondary
                val fallbackReason = "getComments fallback triggered: code=${response.code}, from=$primary to=$secondary, oid=$oid, type=$commentType, page=$page, mode=$mode"
                Log.w("CommentRepo", fallbackReason)
                if (LogLevelFilter.isEnabled("W")) DebugFileLogger.write("W", "CommentRepo", fallbackReason)
                response = CommentRepository.fetchReplies(CommentRepository.apiFor(secondary), oid, commentType, page, pageSize, mode)
            }
           if (response.code == 0) {
               // A success with no data still yields an empty ReplyData rather than a failure.
               Result.success(response.data ?: ReplyData())
           } else {
                // The returned message comes from replyErrorMessage, while the log keeps the raw
                // code and server message.
                val errorMsg = replyErrorMessage(response.code)
                Log.e("CommentRepo", " getComments failed: oid=$oid, type=$commentType, ${response.code} - ${response.message}")
                Result.failure(Exception(errorMsg))
           }
       } catch (e: CancellationException) {
           throw e
       } catch (e: Exception) {
           Log.e("CommentRepo", " getComments exception: oid=$oid, type=$commentType, ${e.message}", e)
           Result.failure(e)
       }
    }
}
