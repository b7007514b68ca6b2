/*
 * Fetches and submits video notes through the shared API on the IO dispatcher, choosing a path by
 * whether a non-blank access token is cached. With a token, detail and summary use a two-step
 * private lookup: list the archive's note ids, then fetch the first note's info. Without one,
 * detail falls back to the public note endpoint and summary fails. Submission needs a token and
 * wraps any failure in a Result, and non-zero public response codes map to VideoNoteError values.
 */
package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.response.VideoNoteArchiveListResponse
import com.android.purebilibili.data.model.response.VideoNoteInfoData
import com.android.purebilibili.data.model.response.VideoNoteInfoResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object VideoNoteRepository {
    val api: BilibiliApi = NetworkModule.api

    val hasAccessToken: Boolean
        get() = !TokenManager.accessTokenCache.isNullOrBlank()

    suspend fun loadNoteDetail(avid: Long, bvid: String): Result<VideoNoteInfoData?> = withContext(Dispatchers.IO) {
        when {
            // On this path, non-zero codes and a missing note both come back as success(null);
            // only the public path turns a code into a failure.
            hasAccessToken -> Result.success(loadPrivateNoteDetail(avid).first)
            else -> {
                // avid is sent as 0, so this lookup depends on bvid alone and the avid argument is
                // unused here.
                val response = api.getPublicVideoNote(avid = 0, bvid = bvid)
                if (response.code == 0) {
                    Result.success(response.data)
                } else {
                    Result.failure(errorFor(response.code, response.message))
                }
            }
        }
    }

    suspend fun loadNoteSummary(avid: Long): Result<VideoNoteInfoData?> = withContext(Dispatchers.IO) {
        when {
            hasAccessToken -> Result.success(loadPrivateNoteDetail(avid).first)
            else -> Result.failure(IllegalStateException())
        }
    }

    suspend fun submitNote(request: VideoNoteSubmitRequest): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val token = TokenManager.accessTokenCache
            // check throws IllegalStateException, which runCatching turns into a failed Result,
            // just as a non-zero response code does below.
            check(!token.isNullOrBlank())
            val response = api.submitVideoNote(
                accessToken = token,
                noteId = null,
                noteType = request.noteType.value,
                archiveAvid = request.avid,
                title = request.title,
                content = request.plainContent,
                status = request.status.value,
                browserCookie = request.browserCookie,
                buvid3 = request.buvid3,
                buvid5 = request.buvid5
            )
            check(response.code == 0)
        }
    }

    /**
     * Loads the first private note of the archive; the second value is the note id that was found.
     */
    suspend fun loadPrivateNoteDetail(avid: Long): Pair<VideoNoteInfoData?, String?> {
        val archiveResult: VideoNoteArchiveListResponse = api.getPrivateVideoNoteIds(
            avid = avid,
            accessToken = TokenManager.accessTokenCache?.takeIf { it.isNotBlank() }
        )
        if (archiveResult.code != 0) {
            return Pair(null, null)
        }

        // Only the first id is used; null data, an empty list or a blank first id all give (null,
        // null) without a second request.
        val noteId = archiveResult.data?.noteIds?.firstOrNull()?.takeIf { it.isNotBlank() }
            ?: return Pair(null, null)

        val detail: VideoNoteInfoResponse = api.getPrivateVideoNoteInfo(avid = avid, noteId = noteId)
        return if (detail.code == 0) {
            Pair(detail.data, noteId)
        } else {
            // The id is still returned when the info call fails, so (null, id) can be told apart
            // from the (null, null) of no note.
            Pair(null, noteId)
        }
    }

    /** The account's own note on [avid] and its text (null, null without one). */
    suspend fun fetchPrivateVideoNote(avid: Long): Pair<VideoNoteInfoData?, String?> =
        loadPrivateNoteDetail(avid).first.let { it to it?.summary }

    /**
     * For example, -101 gives VideoNoteNotLoggedIn, while an unlisted code such as 500 becomes
     * VideoNoteRequestFailed(500, message).
     */
    fun errorFor(code: Int, message: String?): VideoNoteError {
        return when (code) {
            -111 -> VideoNoteAuthRejected
            -101 -> VideoNoteNotLoggedIn
            79513 -> VideoNoteMissing
            else -> VideoNoteRequestFailed(code, message)
        }
    }
}
