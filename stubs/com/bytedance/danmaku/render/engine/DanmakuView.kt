// A plain stand-in for the danmaku renderer library (com.bytedance.danmaku, not served here): a view that
// draws the text items its controller shows now, scrolling ones moving right to left, top and bottom ones
// centred, in rows.
package com.bytedance.danmaku.render.engine

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.bytedance.danmaku.render.engine.control.DanmakuController
import com.bytedance.danmaku.render.engine.data.DanmakuData
import com.bytedance.danmaku.render.engine.render.draw.text.TextData

class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val controller = DanmakuController(this)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        val time = controller.playTime
        val density = resources.displayMetrics.scaledDensity
        var topRow = 0
        var bottomRow = 0
        controller.visibleItems(time).forEachIndexed { index, item ->
            val text = (item as? TextData)?.text ?: return@forEachIndexed
            paint.textSize = (item.textSize ?: 25f) * 0.6f * density * controller.config.textSizeScale
            paint.color = ((item.textColor ?: -1) and 0xFFFFFF) or (controller.config.alpha shl 24)
            val line = paint.textSize * 1.2f
            val textWidth = paint.measureText(text)
            when (item.layerType) {
                DanmakuData.LAYER_TYPE_TOP_CENTER -> canvas.drawText(text, (width - textWidth) / 2, line * ++topRow, paint)
                DanmakuData.LAYER_TYPE_BOTTOM_CENTER -> canvas.drawText(text, (width - textWidth) / 2, height - line * bottomRow++ - line * 0.2f, paint)
                else -> {
                    val progress = (time - item.showAtTime).toFloat() / controller.config.scrollDurationMs
                    canvas.drawText(text, width - progress * (width + textWidth), line * (1 + index % 8), paint)
                }
            }
        }
        if (controller.isPlaying && controller.items.isNotEmpty()) postInvalidateOnAnimation()
    }
}
