/*
 * Draws a text field's bottom border line over its already drawn content when kind is 0, and hands
 * all drawing to TextFieldKt for any other kind.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.TextFieldKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Dp

/**
 * 输入框边框线的绘制逻辑；kind 为 0 时在内容底部自行画线，其余交给 TextFieldKt。
 */
class OutlinedBorderDrawer(
    @JvmField val borderWidth: Float,
    @JvmField val borderStroke: BorderStroke,
    @JvmField val kind: Int
) : Function1<ContentDrawScope, Any?> {

    override fun invoke(scope: ContentDrawScope): Any? {
        when (kind) {
            0 -> {
                // scope 为内容的绘制作用域 (ContentDrawScope)
                scope.drawContent()

                // 线宽不是 Hairline 时，在内容底部画一条边框线
                if (Dp(borderWidth) != Dp.Hairline) {
                    // Converts borderWidth from dp to pixels and centres the stroke half its width
                    // above the bottom, e.g. width 2 at density 3 gives 6 px and, for height 100,
                    // y 97, keeping the line inside the bounds.
                    val pxValue = scope.density * borderWidth
                    val yPosition = scope.size.height - pxValue / 2.0f
                    val offset = Offset(0.0f, yPosition)
                    val offset2 = Offset(scope.size.width, yPosition)

                    scope.drawLine(
                        brush = borderStroke.brush, // 画什么样的笔刷/颜色
                        start = offset,
                        end = offset2,
                        strokeWidth = pxValue
                    )
                }
                return Unit
            }
            else -> return TextFieldKt.h(borderWidth, borderStroke, scope)
        }
    }
}
