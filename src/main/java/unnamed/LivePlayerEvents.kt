package unnamed

import com.android.purebilibili.feature.live.LivePlayerUiState
import kotlinx.coroutines.flow.MutableStateFlow

/** A short message the live room shows once (a block made or refused ...). */
data class LivePlayerToastEvent(val message: String)

/** The live room's state once its stream plays. */
typealias LivePlayerReadyState = LivePlayerUiState.Success

/** The live emoticons' urls by their text ("[dog]"), shared by the rooms opened. */
object EmoticonUrlCache {
    val urls = MutableStateFlow<Map<String, String>>(emptyMap())
}
