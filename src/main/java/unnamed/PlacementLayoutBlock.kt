/*
 * Placement lambda for a custom layout that lines up start, label and trailing on the horizontal
 * line centerY. start sits at the left edge and trailing at the right edge. The label is centred
 * across the full width but pushed clear of start and trailing. The optional icon is centred
 * horizontally under the label, while background is placed at the origin and footer at footerY.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

class PlacementLayoutBlock(
    val start: Placeable,
    val centerY: Int,
    val constraints: Constraints,
    val label: Placeable,
    val trailing: Placeable,
    val icon: Placeable?,
    val background: Placeable,
    val footer: Placeable,
    val footerY: Int
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            val startY = centerY - (start.height / 2)
            start.placeRelative(0, startY)
            // With maxWidth 300 and label width 100, the centred x is 100. If start is 120 wide, x
            // becomes 120, flush with start's right edge. If instead trailing is 120 wide, the
            // label's right edge of 200 exceeds 180, so x shifts left to 80. The start check wins
            // when both apply.
            val labelX = ((constraints.maxWidth - label.width) / 2)
                .let { x ->
                    if (x < start.width) x + (start.width - x)
                    else if (x + label.width > constraints.maxWidth - trailing.width) {
                        x + (constraints.maxWidth - trailing.width - (x + label.width))
                    } else x
                }
            label.placeRelative(labelX, centerY - (label.height / 2))
            // The icon's top sits at centerY plus half the label height, the label's bottom edge,
            // regardless of where the label was shifted horizontally.
            icon?.let { ph ->
                ph.placeRelative(
                    (constraints.maxWidth - ph.width) / 2,
                    centerY + label.height / 2
                )
            }
            trailing.placeRelative(constraints.maxWidth - trailing.width, centerY - (trailing.height / 2))
            background.placeRelative(0, 0)
            footer.placeRelative(0, footerY)
        }
    }
}
