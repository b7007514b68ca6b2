/*
 * Shared layout sizes in dp for the header, padding, button, icon container and spacing, each
 * wrapped once as a Dp value when the class loads.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class Dimens {
    public static final float headerHeight = Dp.constructor_impl(26.0f);
    public static final float horizontalPadding = Dp.constructor_impl(16.0f);
    public static final float verticalPadding = Dp.constructor_impl(16.0f);
    public static final float buttonHeight = Dp.constructor_impl(52.0f);
    public static final float iconContainerSize = Dp.constructor_impl(50.0f);
    public static final float smallSpacing = Dp.constructor_impl(4.0f);
    public static final float mediumSpacing = Dp.constructor_impl(8.0f);
}
