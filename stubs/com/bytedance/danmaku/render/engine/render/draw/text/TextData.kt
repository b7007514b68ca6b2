// A plain stand-in for the danmaku renderer library (com.bytedance.danmaku, not served here): a text item.
package com.bytedance.danmaku.render.engine.render.draw.text

import com.bytedance.danmaku.render.engine.data.DanmakuData

open class TextData : DanmakuData() {
    var text: String? = null
    var textColor: Int? = null
    var textSize: Float? = null
}
