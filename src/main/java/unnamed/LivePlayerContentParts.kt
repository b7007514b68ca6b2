package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.android.purebilibili.feature.live.LivePlayerUiState
import com.android.purebilibili.feature.live.LivePlayerViewModel
import kotlinx.coroutines.CoroutineScope

// The names the live room's chat section (the tree's LivePlayerContent) is created with, written from its calls.

/** A composable lambda of two values (with the composer and its change flags), as the compose compiler makes it. */
typealias FourArgLambda = (Any?, Any?, Any?, Any?) -> Any?

/** The room page's coroutine scope. */
typealias PlayerScope = CoroutineScope

/** The room's playing state, which says whether the viewer follows its streamer. */
typealias FollowState2 = LivePlayerUiState.Success

/** The room's view model's one-value handlers: 3 whether the viewer's shield hides a danmaku, 4 a quality chosen. */
class ViewModelLambda(val viewModel: LivePlayerViewModel, val caseId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (caseId) {
        3 -> viewModel.shieldState.value.blocks(input as LiveDanmakuItem)
        else -> viewModel.changeQuality(input as Int)
    }
}

/** The room's view model's plain action: 8 following the streamer, or no longer. */
class ViewModelLambda0(val viewModel: LivePlayerViewModel, val caseId: Int) : () -> Unit {
    override fun invoke() = viewModel.toggleFollow()
}

/** The chat menu's @TA (3): the name the send sheet addresses, which opens it. */
class OnSettingsChanged(val viewModel: LivePlayerViewModel, val state: MutableState<*>, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = input as String
    }
}

/** Writes the value handed to it into [state]: 10 the danmaku chosen for a report, 27 the controls shown. */
class SizeCallback(val state: MutableState<*>, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = input
    }
}

/**
 * The chat menu's 屏蔽发送者, the body of the tree's `SwitchLambda2` case 9 (that shrinker-merged lambda stays out, its
 * other cases call library members by shrunk names): a sender with a uid is blocked in the room; else the name (or the
 * text) becomes a block word. The tree stores that word among the player's local block words, whose store
 * (`AppContextHolder.saveBlockedWords`) is in no file: it goes to the account's block words.
 */
class ShieldSenderAction(val viewModel: LivePlayerViewModel, val scope: CoroutineScope, val flag: Boolean, val context: Context) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        val event = input as LiveDanmakuItem
        if (event.uid > 0L) {
            viewModel.shieldUser(event.uid)
        } else {
            val shieldKeyword = if (!event.uname.isNullOrBlank()) event.uname else event.text.orEmpty()
            val normalizedShieldKeyword = shieldKeyword.trim()
            if (normalizedShieldKeyword.isNotBlank()) viewModel.addShieldKeyword(normalizedShieldKeyword)
        }
    }
}

/** A danmaku reported: the streamer (whose room it is), its sender, the danmaku, its id and time (check_info's ts), the reason. */
data class DanmakuReportTarget(
    val anchorUid: Long, val authorUid: Long, val uname: String, val content: LiveDanmakuItem, val msgId: String, val ts: Long, val reason: String
)

/** The report of a live danmaku, the body of the tree's `MultiActionSuspendLambda` case 3 (that merged lambda stays out). */
suspend fun reportLiveDanmaku(request: DanmakuReportTarget): Result<Boolean> = try {
    val csrf = TokenManager.csrfCache ?: ""
    if (csrf.isBlank()) {
        Result.failure(Exception("请先登录"))
    } else {
        val roomId = ApiClient.getLiveRoomId(request.anchorUid)
        val response = ApiClient.api.reportLiveDanmaku(
            roomId = roomId, authorUid = request.authorUid, uname = request.uname, msg = request.content.text,
            msgId = request.msgId, ts = request.ts, danmakuType = request.content.dmType, uid = request.reason, buvid = csrf, token = csrf
        )
        if (response.code == 0) Result.success(true)
        else Result.failure(Exception(if (response.message.isBlank()) "举报失败" else response.message))
    }
} catch (e: Exception) {
    Result.failure(e)
}
