/*
 * Lays out content in a Box that may cast an elevation shadow, is clipped to the shape and is
 * filled with the color.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.semantics.semantics

@Composable
internal fun SurfaceContent(
  modifier: Modifier,
  shape: Shape,
  color: Color,
  shadowElevation: Float,
  content: @Composable () -> Unit
) {
  // The shadow layer is added only for a positive elevation; zero or a negative value leaves the
  // chain unchanged.
  val shadowModifier =
    if (shadowElevation > 0f) {
      Modifier.graphicsLayer(
        // Clipping is applied separately after the shadow
        shadowElevation = shadowElevation,
        shape = shape,
        clip = false
      )
    } else {
      Modifier
    }

  // propagateMinConstraints passes the Box's minimum size down to the content, so a single child
  // fills at least that size.
  Box(
    modifier =
      modifier
        .semantics(mergeDescendants = false) {}
        .then(shadowModifier)
        .then(Modifier)
        // Clip manually after applying shadow
        .clip(shape)
        .background(color),
    propagateMinConstraints = true
  ) {
    content()
  }
}
