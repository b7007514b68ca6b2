/*
 * Mutable holder for a single Rect, null until something assigns it.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class BoundsHolder {
    public Rect bounds;
}
