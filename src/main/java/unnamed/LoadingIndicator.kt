package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The spinner the pages show while they load: [size] across, in [contentColor] (the primary colour unless given). */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    strokeWidth: Dp = 2.dp,
    contentColor: Color = Color.Unspecified
) {
    CircularProgressIndicator(
        modifier = modifier.size(size),
        color = contentColor.takeOrElse { MaterialTheme.colorScheme.primary },
        strokeWidth = strokeWidth
    )
}

/** The larger round spinner centred on the feed and story pages, in [color] (the primary colour unless given). */
@Composable
fun CircularLoadingIndicator(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    LoadingIndicator(modifier, size = 32.dp, strokeWidth = 3.dp, contentColor = color)
}
