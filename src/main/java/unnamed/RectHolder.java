/*
 * A mutable holder for one Rect; bounds stays null until assigned.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

public final class RectHolder {
    public Rect bounds;
}
