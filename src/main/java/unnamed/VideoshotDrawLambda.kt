/*
 * Holds three one-argument callbacks behind one class. Each public constructor fixes a kind (0, 1
 * or 2) together with the types of source and target, and invoke casts them back for that kind.
 * Because the primary constructor is private, the stored kind always matches its stored types.
 * Kinds 0 and 1 forward the stored values plus the argument to static helpers. Kind 2 maps a
 * sprite-sheet tile position to pixels of the loaded bitmap and draws that region into the
 * DrawScope it receives.
 */
package unnamed

import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.layout.RulerAlignmentKt
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.RectRulers
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImagePainter
import com.android.purebilibili.data.model.response.VideoshotData
import kotlin.math.roundToInt

/**
 * Single-argument callback selected by [kind]; kind 2 draws one tile of a videoshot sprite
 * sheet, centered and aspect-fitted into the draw area.
 */
class VideoshotDrawLambda private constructor(
    val kind: Int,
    val positionX: Int,
    val positionY: Int,
    val source: Any?,
    val target: Any?,
) : (Any?) -> Any? {

    constructor(positionX: Int, positionY: Int, source: KeyIndexMap, target: NearestRangeKeyIndexMap) :
        this(0, positionX, positionY, source, target)

    constructor(source: RectRulers, positionX: Int, positionY: Int, target: Placeable) :
        this(1, positionX, positionY, source, target)

    constructor(source: AsyncImagePainter.State.Success, target: VideoshotData, positionX: Int, positionY: Int) :
        this(2, positionX, positionY, source, target)

    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> NearestRangeKeyIndexMap.a(positionX, positionY, source as KeyIndexMap, target as NearestRangeKeyIndexMap, o as IntervalList.Interval<*>)
            1 -> RulerAlignmentKt.f(source as RectRulers, positionX, positionY, target as Placeable, o as Placeable.PlacementScope)
            else -> {
                val state = source as AsyncImagePainter.State.Success
                val videoshot = target as VideoshotData
                val drawScope = o as DrawScope
                (state.result.drawable as? BitmapDrawable)?.bitmap?.let { bitmap ->
                    val sheetWidth = (videoshot.img_x_size * videoshot.img_x_len).coerceAtLeast(1)
                    // Both sheet dimensions are img_*_size times img_*_len, clamped to 1 so the
                    // ratios below never divide by zero.
                    val sheetHeight = (videoshot.img_y_size * videoshot.img_y_len).coerceAtLeast(1)
                    // These ratios convert sheet units to real bitmap pixels, because the decoded
                    // bitmap may be scaled: img_x_size 160 times img_x_len 10 gives 1600, and an
                    // 800-px-wide bitmap gives 0.5.
                    val sheetToSourceX = bitmap.width.toFloat() / sheetWidth
                    val sheetToSourceY = bitmap.height.toFloat() / sheetHeight
                    // The position is in sheet units, so position 480 at ratio 0.5 becomes source
                    // x 240, and never less than 0.
                    val srcX = (positionX * sheetToSourceX).roundToInt().coerceAtLeast(0)
                    val srcY = (positionY * sheetToSourceY).roundToInt().coerceAtLeast(0)
                    // The tile size in pixels, 160×0.5 = 80, is clamped to at least 1 and to what
                    // remains of the bitmap past srcX, keeping the source rectangle inside the
                    // bitmap.
                    val srcW = (videoshot.img_x_size * sheetToSourceX).roundToInt()
                        .coerceIn(1, (bitmap.width - srcX).coerceAtLeast(1))
                    val srcH = (videoshot.img_y_size * sheetToSourceY).roundToInt()
                        .coerceIn(1, (bitmap.height - srcY).coerceAtLeast(1))
                    // The draw area is rounded to whole pixels, with each side at least 1, so the
                    // aspect comparison below never divides by zero.
                    val targetW = drawScope.size.width.roundToInt().coerceAtLeast(1)
                    val targetH = drawScope.size.height.roundToInt().coerceAtLeast(1)
                    val aspect = srcW.coerceAtLeast(1).toFloat() / srcH.coerceAtLeast(1)
                    // Fits the tile inside the area. A tile that is relatively wider fills the
                    // width and shrinks the height; otherwise it fills the height. For example, an
                    // 80×45 tile (aspect about 1.78) in a 100×100 area becomes 100×56.
                    val (dstW, dstH) = if (aspect >= targetW.toFloat() / targetH) {
                        targetW to (targetW / aspect).roundToInt().coerceIn(1, targetH)
                    } else {
                        (targetH * aspect).roundToInt().coerceIn(1, targetW) to targetH
                    }
                    // Splits the leftover space evenly: (100−100)/2 = 0 horizontally and
                    // (100−56)/2 = 22 vertically.
                    val offset = IntOffset(
                        ((targetW - dstW) / 2f).roundToInt(),
                        ((targetH - dstH) / 2f).roundToInt(),
                    )
                    drawScope.drawImage(
                        image = bitmap.asImageBitmap(),
                        srcOffset = IntOffset(srcX, srcY),
                        srcSize = IntSize(srcW, srcH),
                        dstOffset = offset,
                        dstSize = IntSize(dstW, dstH),
                    )
                }
                // Returned whether or not drawing happened, so a drawable that is not a
                // BitmapDrawable simply draws nothing.
                Unit
            }
        }
    }
}
