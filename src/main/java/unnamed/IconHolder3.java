/*
 * A single static ImageVector slot with no initializer, so it reads null until some code assigns
 * it.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public abstract class IconHolder3 {
    public static ImageVector imageVector;
}
