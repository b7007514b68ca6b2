/*
 * Immutable spec made of a height in dp, a packed Compose Color, a surface alpha, and gradient and
 * haze flags. Bottom alpha is not a field; it is a constant 0.0 that appears in equals, hashCode
 * and toString.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class TopReadabilityChromeSpec {
    public final int heightDp;
    /**
     * Packed Color value, compared with Color.equals_impl0 and printed with Color.toString_impl
     * rather than as a raw long.
     */
    public final long surfaceColor;
    public final float surfaceAlpha;
    public final boolean drawGradient;
    public final boolean useHaze;

    public TopReadabilityChromeSpec(int heightDp, long surfaceColor, float surfaceAlpha, boolean drawGradient, boolean useHaze) {
        this.heightDp = heightDp;
        this.surfaceColor = surfaceColor;
        this.surfaceAlpha = surfaceAlpha;
        this.drawGradient = drawGradient;
        this.useHaze = useHaze;
    }

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof TopReadabilityChromeSpec)) {
            return false;
        }
        TopReadabilityChromeSpec other = (TopReadabilityChromeSpec) p1;
        // Float.compare treats NaN alphas as equal and keeps 0.0 apart from -0.0; the constant
        // bottom-alpha term always holds.
        if (this.heightDp == other.heightDp && Color.equals_impl0(this.surfaceColor, other.surfaceColor) && Float.compare(this.surfaceAlpha, other.surfaceAlpha) == 0 && Float.compare(0.0f, 0.0f) == 0 && this.drawGradient == other.drawGradient && this.useHaze == other.useHaze) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Fields fold with multiplier 31 in the order height, color, alpha, the constant 0.0,
        // drawGradient, and finally useHaze added at the end.
        return Boolean.hashCode(this.useHaze) + ComposeErrors.hashBoolean(FloatHashHelpers.hashFloat(0.0f, FloatHashHelpers.hashFloat(this.surfaceAlpha, HashCombiner.hashLong(Integer.hashCode(this.heightDp) * 31, 31, this.surfaceColor), 31), 31), 31, this.drawGradient);
    }

    @Override
    public final String toString() {
        String colorText = Color.toString_impl(this.surfaceColor);
        return StringBuilderHelpers.appendBooleanToString(ComposeErrors.startWithInt(this.heightDp, "TopReadabilityChromeSpec(heightDp=", ", surfaceColor=", colorText, ", surfaceAlpha=").append(this.surfaceAlpha)
                .append(", bottomAlpha=0.0, drawGradient=").append(this.drawGradient).append(", useHaze="), this.useHaze, ")");
    }
}
