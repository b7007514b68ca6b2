package unnamed

import com.android.purebilibili.feature.live.LivePlayerViewModel
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

/** The viewer's shield in a live room: the account's block words and the users it blocked there. */
data class LiveShieldInfo(val keywords: List<String> = emptyList(), val users: List<LiveShieldUser> = emptyList(), val danmaku: LiveDanmakuConfig = LiveDanmakuConfig()) {
    /** Whether [item] is hidden: from a blocked user, or holding a block word. */
    fun blocks(item: LiveDanmakuItem): Boolean =
        users.any { it.uid == item.uid } || keywords.any { it.isNotBlank() && it in item.text.orEmpty() }
}

/** What the viewer may send in a room (getInfoByUser's property.danmu): the colours offered, the longest text (0: the send sheet's 40) and the colour set. */
data class LiveDanmakuConfig(val colors: List<Int> = listOf(0xFFFFFF), val maxLength: Int = 0, val defaultColor: Int = 0xFFFFFF)

/** A danmaku on its way to the room: the send sheet's button waits while one is. */
data class LiveDanmakuSendState(val isSending: Boolean = false)

/** Hands each DANMU_MSG command of the danmaku connection to the room as a danmaku, unless the shield hides it. */
class LiveMessageCollector(private val viewModel: LivePlayerViewModel) : FlowCollector<JSONObject> {
    override suspend fun emit(value: JSONObject) {
        if (!value.optString("cmd").startsWith("DANMU_MSG")) return
        val item = liveDanmakuItemOf(value.optJSONArray("info") ?: return, TokenManager.midCache ?: 0L) ?: return
        if (!viewModel._shieldInfo.value.blocks(item)) viewModel._danmakuFlow.emit(item)
    }
}

/** Marks and failures on the way to a live room's stream and danmaku, in the app's log. */
object LiveDiagnostics {
    fun mark(step: String) = AppLog.write("D", "LiveDiagnostics", step)

    fun reportFailure(roomId: Long, code: String, message: String, error: Throwable?) =
        AppLog.logWithDetail("room $roomId $code: ", message + (error?.let { " ($it)" } ?: ""), "LiveDiagnostics")
}

/** A plain (not super chat) danmaku. */
fun liveDanmaku(
    text: String, uid: Long, uname: String, isSelf: Boolean, color: Int = 0xFFFFFF, mode: Int = 1, emoticonUrl: String? = null,
    medalName: String = "", medalLevel: Int = 0, medalColor: Int = 0, userLevel: Int = 0, isAdmin: Boolean = false,
    guardLevel: Int = 0, dmType: Int = 0, idStr: String = "", reportTs: Long = 0L, reportSign: String = "",
) = LiveDanmakuItem(text, color, mode, uid, uname, isSelf, emoticonUrl, medalName, medalLevel, medalColor, userLevel, isAdmin,
    guardLevel, "", 0L, "", 0, dmType, idStr, reportTs, reportSign, "", 0L, 0x4000)

/**
 * A DANMU_MSG command's info array: [0] its mode, colour, emoticon and extra, [1] the text, [2] the sender
 * (uid, name, admin), [3] the medal (level, name, ..., colour), [4] the user level, [7] the guard level, [9] the report stamp.
 */
fun liveDanmakuItemOf(info: JSONArray, myUid: Long): LiveDanmakuItem? {
    val meta = info.optJSONArray(0) ?: return null
    val user = info.optJSONArray(2) ?: JSONArray()
    val medal = info.optJSONArray(3) ?: JSONArray()
    val uid = user.optLong(0)
    val emoticon = runCatching { JSONObject(meta.optString(13)).optString("url") }.getOrNull()?.takeIf { it.isNotEmpty() }
    val extra = runCatching { JSONObject(meta.optJSONObject(15)?.optString("extra").orEmpty()) }.getOrNull()
    val report = info.optJSONObject(9)
    return liveDanmaku(
        text = info.optString(1), uid = uid, uname = user.optString(1), isSelf = uid != 0L && uid == myUid,
        color = meta.optInt(3, 0xFFFFFF), mode = meta.optInt(1, 1), emoticonUrl = emoticon,
        medalName = medal.optString(1), medalLevel = medal.optInt(0), medalColor = medal.optInt(4),
        userLevel = info.optJSONArray(4)?.optInt(0) ?: 0, isAdmin = user.optInt(2) == 1, guardLevel = info.optInt(7),
        dmType = meta.optInt(12), idStr = extra?.optString("id_str").orEmpty(),
        reportTs = report?.optLong("ts") ?: 0L, reportSign = report?.optString("ct").orEmpty(),
    )
}
