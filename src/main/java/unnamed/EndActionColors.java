/*
 * An immutable pair of packed Compose colors, one for the enabled look and one for the disabled
 * look, compared by value. equals checks both colors with Color.equals_impl0. hashCode computes 31
 * times the hash of color plus the hash of disabledColor. toString prints both colors in readable
 * form.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class EndActionColors {
    public final long color;
    public final long disabledColor;

    public EndActionColors(long j, long j2) {
        this.color = j;
        this.disabledColor = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EndActionColors)) {
            return false;
        }
        EndActionColors endActionColors = (EndActionColors) obj;
        if (!Color.equals_impl0(this.color, endActionColors.color)) {
            return false;
        }
        return Color.equals_impl0(this.disabledColor, endActionColors.disabledColor);
    }

    public final int hashCode() {
        return Color.hashCode_impl(this.disabledColor) + (Color.hashCode_impl(this.color) * 31);
    }

    public final String toString() {
        return VectorPathHelpers.concatFive("EndActionColors(color=", Color.toString_impl(this.color), ", disabledColor=", Color.toString_impl(this.disabledColor), ")");
    }
}
