/*
 * Positions an optional leading child, the content and an optional trailing child using offsets
 * fixed at construction; placeRelative mirrors them in right-to-left layouts.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class NavigationPlacement(
    val totalWidth: Int,
    val leadingWidth: Int,
    val contentPlaceable: Placeable,
    val trailingWidth: Int,
    val leadingPlaceable: Placeable?,
    val contentX: Int,
    val startInset: Int,
    val trailingPlaceable: Placeable?,
    val trailingX: Int,
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // 前导与尾随元素在可用空间内居中，尾随元素右对齐到 trailingX
        val leadingY = (totalWidth - leadingWidth).coerceAtLeast(0) / 2
        val contentY = centeredOffset(contentPlaceable, totalWidth, 2)
        val trailingY = (totalWidth - trailingWidth).coerceAtLeast(0) / 2
        with(placementScope) {
            leadingPlaceable?.placeRelative(0, leadingY)
            contentPlaceable.placeRelative(startInset + contentX, contentY)
            trailingPlaceable?.let { it.placeRelative(trailingX - it.width, trailingY) }
        }
    }
}
