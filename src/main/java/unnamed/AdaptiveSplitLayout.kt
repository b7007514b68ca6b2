package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adaptive side-by-side layout.
 *
 * - Windows that are not compact in width: show the leading content and the detail panel side
 *   by side, separated by a 1dp divider.
 * - Compact windows: only the leading content.
 *
 * [leadingWeight] applies only in the wide two-pane branch; the detail panel takes the
 * remaining `1 - leadingWeight`.
 */
@Composable
fun AdaptiveSplitLayout(
    leading: @Composable () -> Unit,
    detail: @Composable () -> Unit,
    leadingWeight: Float,
    modifier: Modifier,
) {
    // The width size class picks the branch. In compact windows detail is never composed, so a
    // change of size class disposes and recreates it.
    val wideLayout = HeightSpacer.localWindowSizeClass.current.isWidthNotCompact()
    if (wideLayout) {
        Row(modifier = modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(leadingWeight),
                contentAlignment = Alignment.TopStart,
            ) {
                leading()
            }
            // The divider has a fixed 1dp width and no weight, so it is measured first and the two
            // weighted boxes share what remains.
            Spacer(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(1.dp)
                    .background(MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.5f)),
            )
            // Row weights must be positive, so leadingWeight must lie strictly between 0 and 1.
            // For example, 0.4 splits the width left after the divider 40/60.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f - leadingWeight),
                contentAlignment = Alignment.TopStart,
            ) {
                detail()
            }
        }
    } else {
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            leading()
        }
    }
}
