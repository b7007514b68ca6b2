/*
 * Top-level suspend functions wrap remote calls for reporting a comment or danmaku, paging watch
 * history, fetching an AI summary and requesting playback, and each turns the outcome into a
 * Result. The two report calls read the cached csrf token and fail before any request when it is
 * absent; a response code of zero means success, and other codes become failure messages.
 * Exceptions inside each try block come back as failures rather than being thrown. The AI summary
 * call alone retries, at most once, with freshly fetched WBI keys.
 */
package unnamed

import com.android.purebilibili.data.repository.CommentRepository
import android.util.Log

import com.android.purebilibili.core.network.WbiUtils
import com.android.purebilibili.data.model.response.AiSummaryResponse

suspend fun reportReply(aid: Long, upMid: Long, page: Int, reason: String): Result<Unit> {
    return try {
        // A null token becomes empty through orEmpty, so a missing token and an empty one both
        // fail here without a network call.
        val csrf = TokenManager.csrfCache.orEmpty()
        if (csrf.isEmpty()) {
            return Result.failure(Exception("请先登录"))
        }
        val resp = CommentRepository.api.reportReply(aid, 1, upMid, page, reason, csrf)
        if (resp.code == 0) {
            Result.success(Unit)
        } else {
            // Two codes get fixed messages; any other code uses the server message, or a generic
            // one when that message is empty.
            val reportMessage =
                when (resp.code) {
                    12008 -> "已经举报过了"
                    12019 -> "举报过于频繁"
                    else -> resp.message.ifEmpty { "举报失败" }
                }
            Result.failure(Exception(reportMessage))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}

suspend fun reportDanmaku(aid: Long, cid: Long, dmid: Int, reason: String): Result<Unit> {
    return try {
        val csrf = TokenManager.csrfCache.orEmpty()
        if (csrf.isEmpty()) {
            return Result.failure(Exception("请先登录"))
        }
        val resp = DanmakuRepository.api.reportDanmaku(aid, cid, dmid, reason, csrf)
        if (resp.code == 0) {
            Result.success(Unit)
        } else {
            // The fallback keeps the code: code -500 with an empty message yields "举报失败 (-500)".
            val reportMessage =
                when (resp.code) {
                    -101 -> "请先登录"
                    -111 -> "鉴权失败，请重新登录"
                    -400 -> "请求参数错误"
                    else -> resp.message.ifEmpty { "举报失败 (${resp.code})" }
                }
            // The log records the raw code and server message even when a mapped message is
            // returned.
            Log.e("DanmakuRepo", "❌ reportDanmaku failed: ${resp.code} - ${resp.message}")
            Result.failure(Exception(reportMessage))
        }
    } catch (e: Exception) {
        Log.e("DanmakuRepo", "❌ reportDanmaku exception: ${e.message}")
        Result.failure(e)
    }
}

suspend fun getHistory(
    max: Long,
    viewAt: Long,
    business: String?,
    ps: Int,
): Result<HistoryResult> {
    return try {
        // Whitespace-only business, such as "  ", becomes null and is not sent.
        val normalizedBusiness = business?.trim()?.takeIf { it.isNotEmpty() }
        // Non-positive cursor values are sent as absent.
        val query =
            if (max <= 0L && viewAt <= 0L && normalizedBusiness == null) {
                HistoryQuery(null, null, null)
            } else {
                HistoryQuery(
                    max.takeIf { it > 0L },
                    viewAt.takeIf { it > 0L },
                    normalizedBusiness,
                )
            }
        val resp = HistoryApiHolder.api.getHistoryList(ps, query.max, query.viewAt, query.business)
        if (resp.code == 0) {
            // Missing data yields an empty list and a null cursor rather than a failure.
            Result.success(HistoryResult(resp.data?.list ?: emptyList(), resp.data?.cursor))
        } else {
            Result.failure(Exception(resp.message))
        }
    } catch (e: Exception) {
        Log.e("HistoryRepo", " Error: ${e.message}")
        Result.failure(e)
    }
}

suspend fun aiSummary(bvid: String, cid: Long, upMid: Long): Result<AiSummaryResponse> {
    // This runs outside the try, so its exceptions reach the caller instead of becoming a failure
    // Result.
    DelayHelper.ensureSessionReady()
    var lastExc: Exception? = null
    for (attempt in 1..2) {
        try {
            if (attempt > 1) {
                // Drop the cached WBI keys so the retry signs with fresh ones.
                DelayHelper.cachedWbiKeys = null
                DelayHelper.wbiKeysFetchedAt = 0L
                PurebiliUtils.delay(350)
            }
            val (img, sub) = DelayHelper.getWbiKeys()

            val params = mutableMapOf("bvid" to bvid, "cid" to cid.toString())
            // up_mid is included, and thus signed, only when positive.
            if (upMid > 0L) params["up_mid"] = upMid.toString()
            val signed = WbiUtils.sign(params, img, sub)

            val resp = DelayHelper.api.getAiConclusion(signed)
            resp.diagnoseResponse()
            // A non-zero code returns a failure at once; only thrown exceptions can lead to the
            // second attempt.
            if (resp.code == 0) return Result.success(resp)

            return Result.failure(Exception("AI Summary API error: code=${resp.code}, msg=${resp.message}"))
        } catch (e: Exception) {
            lastExc = e
            val diag = e.diagnoseFailure()
            val line =
                "🤖 AI Summary request failed: " +
                    "attempt=$attempt bvid=$bvid cid=$cid status=${diag.status} reason=${diag.reason} retryable=${diag.retryable}"
            Log.w("VideoRepo", line)
            if (LogFilter.isEnabled("W")) {
                LogWriter.write("W", "VideoRepo", line)
            }
            // A retry happens only after the first attempt and only when the diagnosis marks the
            // failure retryable.
            if (attempt < 2 && diag.retryable) continue
            return Result.failure(e)
        }
    }
    return Result.failure(lastExc ?: IllegalStateException("AI Summary unknown failure"))
}

suspend fun fetchPlayback(
    bvid: String,
    aid: Long,
    cid: Long,
    requestedQuality: Int,
): Result<Any?> {
    return try {
        // Example: "bv1xx" with aid 0 goes to requestPlayUrl, because both a BV prefix and a
        // positive aid are needed.
        if (bvid.trim().startsWith("BV", ignoreCase = true) && aid > 0L) {
            AnimatorScaleUtil.runInScope(
                TimelineRequest(bvid, cid, aid, requestedQuality, null),
            )
        } else {
            DelayHelper.requestPlayUrl(bvid, cid, aid, requestedQuality, null)
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
}
