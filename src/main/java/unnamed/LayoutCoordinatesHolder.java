/*
 * Mutable box holding one LayoutCoordinates reference, null until it is assigned.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class LayoutCoordinatesHolder {
    public LayoutCoordinates coordinates;
}
