/*
 * Immutable set of five colors for a docked bottom-bar item, the selected and unselected icon and
 * text colors plus an indicator color, each a packed Compose Color long. equals, hashCode and
 * toString go through the Color helpers, so the raw longs are compared, hashed and printed as
 * colors.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class MaterialDockedBottomBarItemColors {
    public final long selectedIconColor;
    public final long selectedTextColor;
    public final long indicatorColor;
    public final long unselectedIconColor;
    public final long unselectedTextColor;

    public MaterialDockedBottomBarItemColors(long selectedIconColor, long selectedTextColor, long indicatorColor, long unselectedIconColor, long unselectedTextColor) {
        this.selectedIconColor = selectedIconColor;
        this.selectedTextColor = selectedTextColor;
        this.indicatorColor = indicatorColor;
        this.unselectedIconColor = unselectedIconColor;
        this.unselectedTextColor = unselectedTextColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaterialDockedBottomBarItemColors)) {
            return false;
        }
        MaterialDockedBottomBarItemColors materialDockedBottomBarItemColors = (MaterialDockedBottomBarItemColors) obj;
        // Each color is compared with Color.equals_impl0 in field order, stopping at the first
        // mismatch.
        return Color.equals_impl0(this.selectedIconColor, materialDockedBottomBarItemColors.selectedIconColor) && Color.equals_impl0(this.selectedTextColor, materialDockedBottomBarItemColors.selectedTextColor) && Color.equals_impl0(this.indicatorColor, materialDockedBottomBarItemColors.indicatorColor) && Color.equals_impl0(this.unselectedIconColor, materialDockedBottomBarItemColors.unselectedIconColor) && Color.equals_impl0(this.unselectedTextColor, materialDockedBottomBarItemColors.unselectedTextColor);
    }

    public final int hashCode() {
        // Starts from the selected icon hash times 31, folds in selected text, indicator and
        // unselected icon with multiplier 31, then adds the unselected text hash without
        // multiplying.
        return Color.hashCode_impl(this.unselectedTextColor) + SpacingHelper.combineLong(SpacingHelper.combineLong(SpacingHelper.combineLong(Color.hashCode_impl(this.selectedIconColor) * 31, 31, this.selectedTextColor), 31, this.indicatorColor), 31, this.unselectedIconColor);
    }

    public final String toString() {
        // Each color is rendered to text first, then labels and values are appended in field
        // order, closing with a parenthesis.
        String selectedIcon = Color.toString_impl(this.selectedIconColor);
        String selectedText = Color.toString_impl(this.selectedTextColor);
        String indicator = Color.toString_impl(this.indicatorColor);
        String unselectedIcon = Color.toString_impl(this.unselectedIconColor);
        String unselectedText = Color.toString_impl(this.unselectedTextColor);
        StringBuilder builder = HashUtils.newBuilder("MaterialDockedBottomBarItemColors(selectedIconColor=", selectedIcon, ", selectedTextColor=", selectedText, ", indicatorColor=");
        HashUtils.appendAll(builder, indicator, ", unselectedIconColor=", unselectedIcon, ", unselectedTextColor=");
        return ComposeNodeHelper.appendAndBuild(builder, unselectedText, ")");
    }
}
