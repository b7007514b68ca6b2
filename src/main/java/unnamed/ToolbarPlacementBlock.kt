/*
 * Places a scaffold's measured pieces inside a placement scope: body, top bar, snackbar, bottom
 * bar, an optional floating element, a FAB and an overlay. Placement order sets drawing order, so
 * the body is drawn at the bottom and the overlay, placed last, draws above everything. The
 * floating element is aligned within the area below the top bar minus the paddings, then raised by
 * a fixed offset.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.IntSize

class ToolbarPlacementBlock(
    val bodyPlaceable: Placeable, val topBarPlaceable: Placeable,
    val snackbarPlaceable: Placeable,
    val layoutWidth: Int, val insets: WindowInsets, val measureScope: SubcomposeMeasureScope,
    val layoutHeight: Int,
    val snackbarOffsetFromBottom: Int, val bottomBarPlaceable: Placeable,
    val hideFloatingContent: Boolean,
    val floatingPlaceable: Placeable,
    val floatingAlignment: Int, val startPadding: Int, val endPadding: Int,
    val topPadding: Int, val bottomPadding: Int,
    val fabPlacement: FloatingButtonPlacement?, val overlayPlaceable: Placeable,
    val fabPlaceable: Placeable,
    val fabHeight: Int?
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            bodyPlaceable.place(0, 0)
            topBarPlaceable.place(0, 0)
            // The snackbar is centred horizontally between the left and right insets: a width of
            // 1080, a snackbar of 600 and insets of 0 and 0 give x = 240. Its y is measured up
            // from the layout bottom.
            snackbarPlaceable.place(
                (insets.getLeft(measureScope, measureScope.layoutDirection)
                        + (layoutWidth - snackbarPlaceable.width)
                        - insets.getRight(measureScope, measureScope.layoutDirection)) / 2,
                layoutHeight - snackbarOffsetFromBottom
            )
            bottomBarPlaceable.place(0, layoutHeight - bottomBarPlaceable.height)
            if (!hideFloatingContent) {
                // Maps the stored alignment code to a Compose alignment
                val alignment: Alignment = when (floatingAlignment) {
                    0 -> Alignment.TopStart
                    1 -> Alignment.CenterStart
                    2 -> Alignment.BottomStart
                    3 -> Alignment.TopEnd
                    4 -> Alignment.CenterEnd
                    5 -> Alignment.BottomEnd
                    6 -> Alignment.TopCenter
                    7 -> Alignment.BottomCenter
                    else -> Alignment.BottomCenter
                }
                // With BottomEnd, an area of 1000x1800 and an element of 100x100, the offset is
                // (900, 1700) in a left-to-right layout.
                val offset = alignment.align(
                    IntSize(floatingPlaceable.width, floatingPlaceable.height),
                    IntSize(
                        layoutWidth - startPadding - endPadding,
                        layoutHeight - topBarPlaceable.height - topPadding - bottomPadding
                    ),
                    measureScope.layoutDirection
                )
                // Shifts the offset back into layout coordinates, past the start padding, the top
                // bar and the top padding, then lifts it by the floating button offset.
                floatingPlaceable.place(
                    offset.x + startPadding,
                    offset.y + (topBarPlaceable.height + topPadding)
                            - ScaffoldMetrics.floatingButtonOffset.roundToPx()
                )
            }
            // fabHeight must be non-null whenever fabPlacement is set, or the !! throws.
            fabPlacement?.let { placement ->
                fabPlaceable.place(placement.left, layoutHeight - fabHeight!!)
            }
            overlayPlaceable.place(0, 0)
        }
    }
}
