/*
 * Measures and places up to three children tagged by layoutId in one row: an optional start slot
 * at the leading edge, an optional end slot at the trailing edge, and a required center slot
 * placed right after start. Start is measured first with loose constraints, then end with a width
 * capped by what start leaves, then center with whatever remains, so center shrinks first when
 * space is short. The layout always takes the full max width, and a zero-width start or end adds
 * no spacing.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

object StartCenterEndMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val spacingPx = 8.dp.roundToPx()
        val start = measurables.firstOrNull { it.layoutId == "start" }
        // first throws NoSuchElementException when no child has layoutId center, so that slot must
        // always be present.
        val center = measurables.first { it.layoutId == "center" }
        val end = measurables.firstOrNull { it.layoutId == "end" }

        val totalWidth = constraints.maxWidth
        val totalHeight = constraints.maxHeight
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)

        val startPlaceable = start?.measure(looseConstraints)
        val startWidth = startPlaceable?.width ?: 0
        val startSpacing = if (startWidth > 0) spacingPx else 0

        val remainingAfterStart = (totalWidth - startWidth - startSpacing).coerceAtLeast(0)
        val reservedEndWidth = end?.maxIntrinsicWidth(totalHeight) ?: 0
        // The end slot may take at most 60% of the space left after the start slot.
        val reservedEndCap = ((remainingAfterStart - spacingPx).coerceAtLeast(0) * 6) / 10
        // With maxWidth 400, 8 px spacing, a 48 px start and an end wanting 250,
        // remainingAfterStart is 344, the cap is (344 − 8) × 6 / 10 = 201, end gets 201 and center
        // gets 344 − 201 − 8 = 135.
        val reservedEnd = if (reservedEndWidth > reservedEndCap) reservedEndCap else reservedEndWidth

        val endPlaceable = end?.measure(
            constraints.copy(minWidth = 0, maxWidth = reservedEnd, minHeight = 0)
        )
        val endWidth = endPlaceable?.width ?: 0
        val endSpacing = if (endWidth > 0) spacingPx else 0

        val remainingAfterEnd = (remainingAfterStart - endWidth - endSpacing).coerceAtLeast(0)

        val centerLooseConstraints = constraints.copy(
            minWidth = 0,
            maxWidth = remainingAfterEnd,
            minHeight = 0
        )
        val centerPlaceable = center.measure(centerLooseConstraints)

        val contentHeight = maxOf(
            centerPlaceable.height,
            startPlaceable?.height ?: 0,
            endPlaceable?.height ?: 0
        )
        // Height follows the tallest child, clamped to the incoming minimum and to the maximum
        // when that is bounded; each child is then centred vertically within contentHeight.
        val layoutHeight = contentHeight.coerceIn(
            constraints.minHeight,
            if (totalHeight != Constraints.Infinity) totalHeight else contentHeight
        )

        return layout(totalWidth, layoutHeight) {
            startPlaceable?.placeRelative(0, (contentHeight - (startPlaceable.height)) / 2)
            centerPlaceable.placeRelative(startWidth + startSpacing, (contentHeight - centerPlaceable.height) / 2)

            val endX = totalWidth - endWidth
            endPlaceable?.placeRelative(endX, (contentHeight - (endPlaceable.height)) / 2)
        }
    }
}
