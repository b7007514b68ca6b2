/*
 * Runs one live-room action chosen by mode and writes its result into the view model's state,
 * event stream or the shared emoticon cache. Each branch awaits a single repository call and acts
 * only in its success or failure handler; modes 0 to 2 ignore failures, so the state stays as it
 * was.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.android.purebilibili.feature.live.LivePlayerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Live-room actions of [LivePlayerViewModel], picked by [mode].
 * In modes 3 and 5 [roomId] holds the id of the user to block or unblock.
 */
class LivePlayerActionsCoroutine(
    private val mode: Int,
    private val roomId: Long,
    private val viewModel: LivePlayerViewModel
) {
    suspend fun run() {
        when (mode) {
            0 -> BilibiliApiRepository.fetchCoinLog(roomId).onSuccess { shieldInfo ->
                viewModel._shieldInfo.value = shieldInfo
            }
            1 -> BilibiliApiRepository.fetchFollowers(roomId).onSuccess { packages ->
                viewModel._emoticonPackages.value = packages
                // Merge the emoji -> url pairs of all packages into the shared cache
                val urls = packages.flatMap { it.emoticons }
                    .filter { !it.emoji.isBlank() && !it.url.isBlank() }
                    .associate { it.emoji to it.url }
                // Entries from this fetch override cached ones with the same emoji, and a new map
                // is assigned instead of mutating the old one; within one fetch, associate keeps
                // the last url seen for a repeated emoji.
                val merged = EmoticonStore.emoticonMap.value.toMutableMap()
                merged.putAll(urls)
                EmoticonStore.emoticonMap.value = merged
            }
            2 -> BilibiliApiRepository.fetchHistory(roomId).onSuccess { history ->
                val state = viewModel._uiState.value as? LivePlayerReadyState
                // History is applied only when the UI is already in the ready state; otherwise it
                // is dropped, not queued.
                if (state != null) {
                    viewModel._uiState.value = state.copy(history = history)
                }
            }
            3 -> BilibiliApiRepository.fetchSeasonRange(1, viewModel.currentRoomId, roomId)
                .onSuccess {
                    viewModel._events.tryEmit(LivePlayerToastEvent("\u5df2\u5c4f\u853d\u8be5\u7528\u6237"))
                    viewModel.loadLiveShieldInfo()
                }
                .onFailure { e ->
                    viewModel._events.tryEmit(LivePlayerToastEvent(e.message ?: "\u5c4f\u853d\u5931\u8d25"))
                }
            4 -> {
                // Called before connecting, so it runs whether or not the connection succeeds.
                viewModel.preloadLiveRoomMessages(roomId)
                DanmakuRepository.connect(viewModel.viewModelScope, roomId)
                    .onSuccess { client ->
                        viewModel.danmakuClient = client
                        LiveDiagnostics.mark("danmaku_connected")
                        // Collection runs on the IO dispatcher in viewModelScope, so it keeps
                        // going after run returns and ends with that scope; its job is kept on the
                        // view model alongside the client.
                        viewModel.danmakuCollectJob = viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.collectDanmaku(client)
                        }
                    }
                    .onFailure { e ->
                        AppLog.logWithDetail("\uD83D\uDD25 Danmaku connection failed: ", e.message, "LivePlayer")
                        LiveDiagnostics.reportFailure(
                            roomId,
                            "danmaku_connect_failed",
                            e.message ?: "danmaku connect failed",
                            e
                        )
                    }
            }
            else -> BilibiliApiRepository.fetchSeasonRange(0, viewModel.currentRoomId, roomId)
                .onSuccess {
                    // This branch serves every mode other than 0 to 4, for example mode 5 or -1,
                    // and passes 0 where mode 3 passes 1.
                    viewModel._events.tryEmit(LivePlayerToastEvent("\u5df2\u89e3\u9664\u5c4f\u853d"))
                    viewModel.loadLiveShieldInfo()
                }
                .onFailure { e ->
                    viewModel._events.tryEmit(LivePlayerToastEvent(e.message ?: "\u89e3\u9664\u5c4f\u853d\u5931\u8d25"))
                }
        }
    }
}
