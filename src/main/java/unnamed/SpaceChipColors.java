/*
 * An immutable pair of a background colour and a text colour, each stored as a packed Compose
 * Color long. Equality, hashing and the string form all go through Color's value-class helpers, so
 * two instances are equal exactly when both colours match.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class SpaceChipColors {
    public final long backgroundColor;
    public final long textColor;

    public SpaceChipColors(long backgroundColor, long textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceChipColors)) {
            return false;
        }
        SpaceChipColors spaceChipColors = (SpaceChipColors) obj;
        return Color.equals_impl0(this.backgroundColor, spaceChipColors.backgroundColor) && Color.equals_impl0(this.textColor, spaceChipColors.textColor);
    }

    public final int hashCode() {
        // Combines the two colour hashes with the usual multiplier of 31, which stays consistent
        // with equals because both compare the same two colours.
        return (Color.hashCode_impl(this.backgroundColor) * 31) + Color.hashCode_impl(this.textColor);
    }

    public final String toString() {
        return "SpaceSelectionChipColors(backgroundColor=" + Color.toString_impl(this.backgroundColor) + ", textColor=" + Color.toString_impl(this.textColor) + ")";
    }
}
