/*
 * Only the first child is measured, with the parent's constraints, and the layout takes its size
 * and places it at the top-left; other children are never measured.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object FirstChildMeasurePolicy : MeasurePolicy {

    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        // first() throws when there are no children.
        val placeable = measurables.first().measure(constraints)
        return layout(placeable.width, placeable.height, placementBlock = { placeable.place(0, 0) })
    }
}
