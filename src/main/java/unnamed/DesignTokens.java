/*
 * Holds a fixed set of color-role and shape tokens, all assigned once during class initialization.
 * Most fields copy an earlier field, so the long chains share only a few distinct roles.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class DesignTokens {
    /**
     * This initializer comes before the static block in source order, so labelTextColor is already
     * set when supportingTextColor copies it.
     */
    public static final ColorSchemeKeyTokens labelTextColor = ColorSchemeKeyTokens.OnSurfaceVariant;
    public static final ColorSchemeKeyTokens trackColor;
    public static final ColorSchemeKeyTokens containerColor;
    public static final ShapeKeyTokens topShape;
    public static final ColorSchemeKeyTokens outlineColor;
    public static final ColorSchemeKeyTokens disabledColor;
    public static final ColorSchemeKeyTokens iconColor;
    public static final ColorSchemeKeyTokens activeColor;
    public static final ColorSchemeKeyTokens inactiveColor;
    public static final ColorSchemeKeyTokens dividerColor;
    public static final ColorSchemeKeyTokens errorColor;
    public static final ColorSchemeKeyTokens errorContainerColor;
    public static final ColorSchemeKeyTokens focusColor;
    public static final ColorSchemeKeyTokens supportingTextColor;
    public static final ColorSchemeKeyTokens hoverColor;
    public static final ColorSchemeKeyTokens pressedColor;
    public static final ColorSchemeKeyTokens selectedColor;
    public static final ColorSchemeKeyTokens selectedOutlineColor;
    public static final ColorSchemeKeyTokens tickColor;
    public static final ColorSchemeKeyTokens thumbColor;
    public static final ColorSchemeKeyTokens checkedColor;
    public static final ColorSchemeKeyTokens indicatorColor;
    public static final ColorSchemeKeyTokens borderColor;
    public static final ColorSchemeKeyTokens textColor;
    public static final ColorSchemeKeyTokens backgroundColor;
    public static final ColorSchemeKeyTokens extraLargeIconColor;
    public static final ColorSchemeKeyTokens largeIconColor;

    // Size tokens are evaluated here but not stored in fields
    static {
        Dp.constructor_impl(1.0f);
        trackColor = ColorSchemeKeyTokens.Primary;
        containerColor = ColorSchemeKeyTokens.SurfaceVariant;
        Dp.constructor_impl(56.0f);
        // topShape is the only shape token, and it is set directly rather than copied.
        topShape = ShapeKeyTokens.CornerExtraSmallTop;
        outlineColor = ColorSchemeKeyTokens.OnSurface;
        Dp.constructor_impl(1.0f);

        // Each line copies the field above, so disabledColor through dividerColor are all
        // OnSurface; reordering these lines would copy a field that is still null.
        disabledColor = outlineColor;
        iconColor = disabledColor;
        activeColor = iconColor;
        inactiveColor = activeColor;
        dividerColor = inactiveColor;

        // errorColor, errorContainerColor and focusColor, and through them hoverColor and
        // pressedColor, all resolve to Error.
        errorColor = ColorSchemeKeyTokens.Error;
        errorContainerColor = errorColor;
        focusColor = errorContainerColor;

        supportingTextColor = labelTextColor;
        hoverColor = focusColor;
        pressedColor = hoverColor;
        // selectedColor and selectedOutlineColor take trackColor, which is Primary.
        selectedColor = trackColor;

        Dp.constructor_impl(2.0f);
        selectedOutlineColor = selectedColor;

        // tickColor through checkedColor, and later borderColor through largeIconColor, all chain
        // back to labelTextColor, so they are OnSurfaceVariant.
        tickColor = supportingTextColor;
        thumbColor = tickColor;
        checkedColor = thumbColor;

        Dp.constructor_impl(1.0f);
        // indicatorColor copies dividerColor and is therefore OnSurface.
        indicatorColor = dividerColor;

        borderColor = checkedColor;
        textColor = borderColor;
        backgroundColor = textColor;

        Dp.constructor_impl(20.0f);
        extraLargeIconColor = backgroundColor;
        largeIconColor = extraLargeIconColor;
        Dp.constructor_impl(24.0f);
    }
}
