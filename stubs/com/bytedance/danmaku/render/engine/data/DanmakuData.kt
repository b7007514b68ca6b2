// A plain stand-in for the danmaku renderer library (com.bytedance.danmaku, not served here): one
// item the renderer shows, from its start time on, in its layer.
package com.bytedance.danmaku.render.engine.data

open class DanmakuData {
    var showAtTime: Long = 0L
    var layerType: Int = LAYER_TYPE_SCROLL

    companion object {
        const val LAYER_TYPE_SCROLL = 1001
        const val LAYER_TYPE_TOP_CENTER = 1002
        const val LAYER_TYPE_BOTTOM_CENTER = 1003
    }
}
