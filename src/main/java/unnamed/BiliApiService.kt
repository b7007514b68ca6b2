package unnamed

import com.android.purebilibili.core.network.BilibiliApi
import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.data.model.CommentFraudStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The site's calls that the comment check after sending makes ([CommentFraudCheckCoroutine]). */
object BiliApiService {
    /**
     * Whether the site shows comment [rpid] on video [oid] (a reply under [rootId] when [isReply]), after [waitMillis]
     * (none when not positive): shown to a visitor, NORMAL; to the account ([myUid]'s) alone, SHADOW_BANNED; to neither, DELETED.
     * The newest comments, or the whole thread of a reply, are read.
     */
    suspend fun checkCommentFraud(oid: Long, rpid: Long, rootId: Long, isReply: Boolean, myUid: Long, waitMillis: Long): Result<CommentFraudStatus> =
        withContext(Dispatchers.IO) {
            runCatching {
                if (waitMillis > 0) delay(waitMillis)
                suspend fun shows(api: BilibiliApi): Boolean {
                    if (!isReply) return api.getReplyList(oid, 1, 1, 20, 0).data?.replies.orEmpty().any { it.rpid == rpid }
                    var page = 1
                    while (true) {
                        val replies = api.getReplyReplies(oid, 1, rootId, page++, 20).data?.replies.orEmpty()
                        if (replies.isEmpty()) return false
                        if (replies.any { it.rpid == rpid }) return true
                    }
                }
                when {
                    shows(NetworkModule.guestApi) -> CommentFraudStatus.NORMAL
                    shows(NetworkModule.api) -> CommentFraudStatus.SHADOW_BANNED
                    else -> CommentFraudStatus.DELETED
                }
            }
        }
}
