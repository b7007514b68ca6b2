/*
 * Lays out a top bar from children found by layoutId: navigation icon at the left, actions at the
 * right, title and optional subtitle centred, and bottom content below. The icons are measured
 * first, so the text is limited to the width they leave. The text row is centred on half a button
 * height, and the bar's height is that row, at least the standard bar height, plus the bottom
 * content.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import kotlin.math.roundToInt

object TopBarMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws NoSuchElementException when no child has the id, so navigationIcon,
        // actionIcons, title and bottomContent are required; only subtitle is optional.
        val navigationIcon = measurables.first { it.layoutId == "navigationIcon" }
            .measure(constraints.copy(minWidth = 0, minHeight = 0))

        val actionIcons = measurables.first { it.layoutId == "actionIcons" }
            .measure(constraints.copy(minWidth = 0, minHeight = 0))

        // Example: maxWidth 400 with icons 48 and 96 wide leaves 256, and the text limit becomes
        // 230 (256 × 0.9 = 230.4, rounded); an unbounded width passes through both steps.
        val availableTextWidth = if (constraints.maxWidth == Constraints.Infinity) {
            constraints.maxWidth
        } else {
            (constraints.maxWidth - navigationIcon.width - actionIcons.width).coerceAtLeast(0)
        }

        // Title and subtitle may use at most 90% of the width left between the icons.
        val textConstraints = constraints.copy(
            minWidth = 0,
            maxWidth = if (availableTextWidth == Constraints.Infinity) {
                availableTextWidth
            } else {
                (availableTextWidth * 0.9).roundToInt()
            },
            minHeight = 0
        )

        val title = measurables.first { it.layoutId == "title" }.measure(textConstraints)

        val subtitle = measurables.firstOrNull { it.layoutId == "subtitle" }
            ?.measure(textConstraints)

        val bottomContent = measurables.first { it.layoutId == "bottomContent" }
            .measure(constraints.copy(minWidth = 0, minHeight = 0))
        val subtitleHeight = subtitle?.height ?: 0
        val minBarHeight = Dimens.topBarHeight.roundToPx()
        val iconCenterY = Dimens.buttonHeight.roundToPx() / 2
        // Example: a 24px title and a 48px button give iconCenterY 24 and titleBottomY 36; a 16px
        // subtitle with 8px spacing makes 60, and contentY is the larger of that and the minimum
        // bar height.
        val titleBottomY = title.height / 2 + iconCenterY
        val contentY = maxOf(
            minBarHeight,
            titleBottomY + subtitleHeight + (if (subtitle != null) Dimens.mediumSpacing.roundToPx() else 0)
        )

        val totalHeight = bottomContent.height + contentY

        // An unbounded width is replaced by the width the children need.
        val barWidth = if (constraints.maxWidth == Constraints.Infinity) {
            // Example: title 100, icons 40 and 60 give 100 + 2 × 60 = 220, so the text can be
            // centred clear of both icons; a 200px bottom content keeps 220, and the result is
            // raised to minWidth if needed.
            maxOf(
                bottomContent.width,
                maxOf(title.width, subtitle?.width ?: 0) +
                    2 * maxOf(navigationIcon.width, actionIcons.width)
            ).coerceAtLeast(constraints.minWidth)
        } else {
            constraints.maxWidth
        }

        return layout(barWidth, totalHeight) {
            navigationIcon.place(0, iconCenterY - navigationIcon.height / 2)
            actionIcons.place(
                barWidth - actionIcons.width,
                iconCenterY - actionIcons.height / 2
            )
            // The title is centred on the full bar width, not on the gap between the icons;
            // coerceAtLeast(0) pins it to the left edge when it is wider than the bar.
            title.place(
                ((barWidth - title.width) / 2).coerceAtLeast(0),
                iconCenterY - title.height / 2
            )
            subtitle?.let {
                it.place(
                    ((barWidth - it.width) / 2).coerceAtLeast(0),
                    titleBottomY
                )
            }
            bottomContent.place(0, contentY)
        }
    }
}
