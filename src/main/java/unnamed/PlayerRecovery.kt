package unnamed

import com.android.purebilibili.core.network.NetworkModule
import com.android.purebilibili.feature.video.viewmodel.PlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** The recovery step PlayerErrorListener picks for a player error; the listener's branches follow this order. */
enum class RecoveryAction { SWITCH_CDN, RETRY_NETWORK, RETRY_DECODER_FALLBACK, RETRY_NON_NETWORK, GIVE_UP }

/** The retries and line switches spent since the player was last ready. */
class RetryCounters {
    @JvmField var retryCount = 0
    @JvmField var cdnSwitchCount = 0
}

/** A network retry of PlayerErrorListener: the page loads again after [delayMs] (its backoff). */
class PlayerRetryBackoffTask(private val delayMs: Long, private val viewModel: PlayerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMs)
        viewModel.retry()
    }
}

/** Playback switches read where no context is at hand. */
object OverlaySettings {
    /** The watch-progress heartbeat stays quiet while privacy mode (隐私模式: 不记录观看与搜索历史) is on. */
    val isPauseHeartbeatSuppressed: Boolean
        get() = NetworkModule.appContext?.let { SettingsManager.isPrivacyModeEnabled(it) } ?: false
}
