/*
 * Holds a shared divider thickness of 0.75 dp.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class DividerSizes {
    public static final float thickness = Dp.constructor_impl(0.75f);
}
