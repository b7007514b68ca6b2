/*
 * Mutable holder for one Compose Rect, which stays null until assigned.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class BoundsHolder3 {

    public Rect bounds;

    public BoundsHolder3() {
    }
}
