/*
 * Mutable holder for one Compose Rect, null until a caller assigns it.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class BoundsHolder4 {
    public Rect bounds;
}
