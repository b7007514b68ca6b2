package unnamed

import androidx.compose.material3.u
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Variant 0 delegates to the floating action button measure helper; any other variant
// measures the child with a fixed height of heightState plus offset.
class MeasureOffsetLambda(
    val offset: Float,
    val heightState: State<Dp>,
    val variant: Int
) : Function3<MeasureScope, Measurable, Constraints, MeasureResult> {
    override fun invoke(
        scope: MeasureScope,
        measurable: Measurable,
        constraints: Constraints,
    ): MeasureResult = when (variant) {
        0 -> u(offset, heightState, scope, measurable, constraints)
        else -> {
            // The offset is added in dp before rounding. For example, 56.dp plus 8 at density 2
            // gives 128 px.
            val height = with(scope) { Dp(heightState.value.value + offset).roundToPx() }
            // Setting min and max to the same value forces that exact height, while the width
            // constraints pass through unchanged.
            val placeable = measurable.measure(constraints.copy(minHeight = height, maxHeight = height))
            scope.layout(placeable.width, height, placementBlock = PlacementLambda(13, placeable))
        }
    }
}
