/*
 * Static, mutable ImageVector slot with no initialiser, so it reads null until assigned.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class VectorIcons {
    // Cached icon instance
    public static ImageVector icon;
}
