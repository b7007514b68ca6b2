/*
 * Collects either playback positions or danmaku events into one DanmakuManager, depending on mode.
 * In mode 0, each value must be a Number and is treated as a position. In any other mode, each
 * value must be a DanmakuEvent, and its fields are passed to updateDanmaku.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class PlaybackPositionCollector(
    val danmakuManager: DanmakuManager,
    val mode: Int,
) : FlowCollector<Any?> {

    suspend fun onPosition(position: Long) {
        // Non-positive and repeated positions are ignored. The position is recorded before the
        // pause check, so a later resume compares against the latest value.
        if (position <= 0L || position == danmakuManager.lastPosition) return
        danmakuManager.lastPosition = position
        if (danmakuManager.isPaused || danmakuManager.manager == null) return

        // prepareSeek runs on Default, and applySeek then runs on Main only when prepareSeek
        // returns true.
        val shouldSync = withContext(Dispatchers.Default) {
            danmakuManager.prepareSeek()
        }
        if (!shouldSync) return

        withContext(Dispatchers.Main) {
            danmakuManager.applySeek()
        }
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> onPosition((value as Number).toLong())
            else -> {
                val event = value as DanmakuEvent
                danmakuManager.updateDanmaku(event.type, event.size, event.color, event.text)
            }
        }
    }
}
