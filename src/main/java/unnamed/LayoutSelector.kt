package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Whole dp of a measured width or height. */
fun Dp.toIntDp(): Int = value.toInt()

object LayoutSelector {
    /**
     * The artwork's side in a music layout of [maxW] x [maxH] dp: half the width beside the controls (split), most
     * of the width in the pager, never over 40 % of the height (pager) or 60 % (split), at least 96 dp.
     */
    fun artworkSize(maxW: Int, maxH: Int, targetLayoutMode: LayoutMode): Dp {
        val side = when (targetLayoutMode) {
            LayoutMode.EXPANDED_SPLIT -> minOf((maxW - 100) / 2, maxH * 6 / 10)
            else -> minOf(maxW - 64, maxH * 4 / 10)
        }
        return side.coerceAtLeast(96).dp
    }
}
