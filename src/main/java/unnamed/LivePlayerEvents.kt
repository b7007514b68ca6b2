package unnamed

import com.android.purebilibili.feature.live.LivePlayerUiState
import kotlinx.coroutines.flow.MutableStateFlow

/** A short message the live room shows once (a block made or refused ...). */
data class LivePlayerToastEvent(val message: String)

/** The live room's state once its stream plays. */
typealias LivePlayerReadyState = LivePlayerUiState.Success

/** The live emoticons' urls by their text ("[dog]"), shared by the rooms opened, and the pattern of such a text in a danmaku. */
object EmoticonStore {
    @JvmField val emoticonMap = MutableStateFlow<Map<String, String>>(emptyMap())
    @JvmField val emoticonPattern: java.util.regex.Pattern = java.util.regex.Pattern.compile("\\[(.*?)\\]")
}
