package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

/** A loading placeholder: a block [height] high with [cornerRadius] corners, in the surface's variant colour. */
@Composable
fun skeletonBox(modifier: Modifier, height: Dp, cornerRadius: Dp) {
    Box(modifier.height(height).clip(RoundedCornerShape(cornerRadius)).background(MaterialTheme.colorScheme.surfaceVariant))
}
