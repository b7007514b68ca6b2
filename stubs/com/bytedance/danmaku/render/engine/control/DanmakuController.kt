// A plain stand-in for the danmaku renderer library (com.bytedance.danmaku, not served here): holds the
// items it is given and the play clock, and tells its view which items show at the current time.
package com.bytedance.danmaku.render.engine.control

import android.os.SystemClock
import com.bytedance.danmaku.render.engine.DanmakuView
import com.bytedance.danmaku.render.engine.data.DanmakuData

class DanmakuController(private val view: DanmakuView) {
    /** How the items are drawn: alpha 0-255, the text size factor, and how long an item stays (ms). */
    class Config {
        var alpha: Int = 255
        var textSizeScale: Float = 1f
        var scrollDurationMs: Long = 7000L
        var staticDurationMs: Long = 4000L
    }

    val config = Config()
    var items: List<DanmakuData> = emptyList()
        private set
    private var basePlayTime = 0L
    private var startedAt = 0L
    var isPlaying = false
        private set

    /** The play position the items are shown for. */
    val playTime: Long
        get() = if (isPlaying) basePlayTime + (SystemClock.uptimeMillis() - startedAt) else basePlayTime

    fun setData(data: List<DanmakuData>, playTime: Long = 0L) {
        items = data.sortedBy { it.showAtTime }
        basePlayTime = playTime
        startedAt = SystemClock.uptimeMillis()
        view.invalidate()
    }

    fun addFakeData(data: DanmakuData) {
        items = (items + data).sortedBy { it.showAtTime }
        view.invalidate()
    }

    fun start(playTime: Long = this.playTime) {
        basePlayTime = playTime
        startedAt = SystemClock.uptimeMillis()
        isPlaying = true
        view.invalidate()
    }

    fun pause() {
        basePlayTime = playTime
        isPlaying = false
    }

    fun stop() {
        pause()
        basePlayTime = 0L
    }

    fun clear() {
        items = emptyList()
        view.invalidate()
    }

    /** The items on screen at [time]: started and not yet past their layer's duration. */
    fun visibleItems(time: Long = playTime): List<DanmakuData> = items.filter {
        val duration = if (it.layerType == DanmakuData.LAYER_TYPE_SCROLL) config.scrollDurationMs else config.staticDurationMs
        time >= it.showAtTime && time < it.showAtTime + duration
    }
}
