/*
 * Loads a video's note state on the IO dispatcher and also fetches the BGM recommend list. The
 * note load chains three calls: the forbid state, the account's private note when a token exists,
 * and the public note list. Any exception among them becomes a failed Result instead of escaping.
 */
package unnamed

import com.android.purebilibili.core.network.NetworkModule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Moved from VideoNoteLoadContinuation.kt, whose sub-reply loader stays out of the build.

internal suspend fun VideoNoteRepository.loadVideoNoteState(aid: Long): Result<VideoNoteState> =
    withContext(Dispatchers.IO) {
        runCatching {
            val response = api.getVideoNoteForbidState(aid)
            // The entrance counts as closed only when the call returns code 0 and the flag is
            // true; any other code means false.
            val forbidden = (if (response.code == 0) response else null)?.data?.forbidNoteEntrance ?: false

            // Without an access token, info and rawContent stay null.
            val privatePayload = if (hasAccessToken) {
                fetchPrivateVideoNote(aid)
            } else {
                Pair(null, null)
            }

            // The public list's response code is not checked. Missing data gives an empty list and
            // a total of 0.
            val data = api.getPublicVideoNoteList(aid).data
            VideoNoteState(
                forbidden = forbidden,
                info = privatePayload.first,
                rawContent = privatePayload.second,
                notes = data?.list.orEmpty(),
                total = data?.page?.total ?: (data?.list?.size ?: 0)
            )
        }
    }

internal suspend fun loadBgmRecommend(
    accessKey: String,
    aid: Long,
    cid: Long,
    page: Int,
    list: Int
) = withContext(Dispatchers.IO) {
    // Missing data yields an empty list. A thrown error is returned as a failure after the log
    // step.
    runCatching {
        NetworkModule.api.getBgmRecommendList(
            accessKey,
            aid,
            cid,
            page,
            list
        ).data?.list.orEmpty()
    }.onFailure {
        val message = "BGM recommend API failed: ${it.message}"
        // The warning is written only when the W level is enabled.
        if (isLogLevelEnabled("W")) {
            writeLog("W", "BgmList", message)
        }
    }
}
