/*
 * Immutable bundle of the colors and two shadow elevations used to style profile content, sheets
 * and cards. The colors are kept as the raw long values of Compose's Color, so equals, hashCode
 * and toString treat them as colors through Color's static helpers rather than as plain numbers.
 * All twelve fields take part in equality and hashing, which keeps the two consistent.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class ProfileContentChrome {
    public final long surfaceColor;
    public final long onSurfaceColor;
    public final long onSurfaceVariantColor;
    public final long primaryColor;
    public final long sheetGradientTopColor;
    public final long sheetGradientBottomColor;
    public final long cardContainerColor;
    public final long cardMetadataColor;
    public final long cardBorderColor;
    /**
     * The two elevations are plain ints compared with ==. In equals, hashCode and toString they
     * sit between the card colors and sheetBorderColor, matching constructor order.
     */
    public final int cardShadowElevationDp;
    public final int sheetShadowElevationDp;
    public final long sheetBorderColor;

    public ProfileContentChrome(long surfaceColor, long onSurfaceColor, long onSurfaceVariantColor, long primaryColor, long sheetGradientTopColor, long sheetGradientBottomColor, long cardContainerColor, long cardMetadataColor, long cardBorderColor, int cardShadowElevationDp, int sheetShadowElevationDp, long sheetBorderColor) {
        this.surfaceColor = surfaceColor;
        this.onSurfaceColor = onSurfaceColor;
        this.onSurfaceVariantColor = onSurfaceVariantColor;
        this.primaryColor = primaryColor;
        this.sheetGradientTopColor = sheetGradientTopColor;
        this.sheetGradientBottomColor = sheetGradientBottomColor;
        this.cardContainerColor = cardContainerColor;
        this.cardMetadataColor = cardMetadataColor;
        this.cardBorderColor = cardBorderColor;
        this.cardShadowElevationDp = cardShadowElevationDp;
        this.sheetShadowElevationDp = sheetShadowElevationDp;
        this.sheetBorderColor = sheetBorderColor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileContentChrome)) {
            return false;
        }
        ProfileContentChrome profileContentChrome = (ProfileContentChrome) obj;
        // Fields are checked in constructor order: colors through Color.equals_impl0 on their
        // packed values, ints with ==.
        return Color.equals_impl0(this.surfaceColor, profileContentChrome.surfaceColor) && Color.equals_impl0(this.onSurfaceColor, profileContentChrome.onSurfaceColor) && Color.equals_impl0(this.onSurfaceVariantColor, profileContentChrome.onSurfaceVariantColor) && Color.equals_impl0(this.primaryColor, profileContentChrome.primaryColor) && Color.equals_impl0(this.sheetGradientTopColor, profileContentChrome.sheetGradientTopColor) && Color.equals_impl0(this.sheetGradientBottomColor, profileContentChrome.sheetGradientBottomColor) && Color.equals_impl0(this.cardContainerColor, profileContentChrome.cardContainerColor) && Color.equals_impl0(this.cardMetadataColor, profileContentChrome.cardMetadataColor) && Color.equals_impl0(this.cardBorderColor, profileContentChrome.cardBorderColor) && this.cardShadowElevationDp == profileContentChrome.cardShadowElevationDp && this.sheetShadowElevationDp == profileContentChrome.sheetShadowElevationDp && Color.equals_impl0(this.sheetBorderColor, profileContentChrome.sheetBorderColor);
    }

    public final int hashCode() {
        // Starts from surfaceColor's hash times 31. Each following color is folded in with
        // combineHashLong and each elevation with combineHashInt, using multiplier 31 in
        // declaration order, and sheetBorderColor's hash is added last. A new field must be folded
        // in here and compared in equals.
        return Color.hashCode_impl(this.sheetBorderColor) + GeneralHelpers.combineHashInt(this.sheetShadowElevationDp, GeneralHelpers.combineHashInt(this.cardShadowElevationDp, GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(Color.hashCode_impl(this.surfaceColor) * 31, 31, this.onSurfaceColor), 31, this.onSurfaceVariantColor), 31, this.primaryColor), 31, this.sheetGradientTopColor), 31, this.sheetGradientBottomColor), 31, this.cardContainerColor), 31, this.cardMetadataColor), 31, this.cardBorderColor), 31), 31);
    }

    public final String toString() {
        // Each color is first turned into text by Color.toString_impl, so the output shows colors
        // in Color's own form rather than as the raw long.
        String surfaceColorText = Color.toString_impl(this.surfaceColor);
        String onSurfaceColorText = Color.toString_impl(this.onSurfaceColor);
        String onSurfaceVariantColorText = Color.toString_impl(this.onSurfaceVariantColor);
        String primaryColorText = Color.toString_impl(this.primaryColor);
        String sheetGradientTopColorText = Color.toString_impl(this.sheetGradientTopColor);
        String sheetGradientBottomColorText = Color.toString_impl(this.sheetGradientBottomColor);
        String cardContainerColorText = Color.toString_impl(this.cardContainerColor);
        String cardMetadataColorText = Color.toString_impl(this.cardMetadataColor);
        String cardBorderColorText = Color.toString_impl(this.cardBorderColor);
        String sheetBorderColorText = Color.toString_impl(this.sheetBorderColor);
        // Each helper call writes values followed by the label of the next field, so every call
        // ends with the label whose value the following call begins with.
        StringBuilder sb = ComposeErrors.startToString("ProfileContentChrome(surfaceColor=", surfaceColorText, ", onSurfaceColor=", onSurfaceColorText, ", onSurfaceVariantColor=");
        ComposeErrors.appendStrings(sb, onSurfaceVariantColorText, ", primaryColor=", primaryColorText, ", sheetGradientTopColor=");
        ComposeErrors.appendStrings(sb, sheetGradientTopColorText, ", sheetGradientBottomColor=", sheetGradientBottomColorText, ", cardContainerColor=");
        ComposeErrors.appendStrings(sb, cardContainerColorText, ", cardMetadataColor=", cardMetadataColorText, ", cardBorderColor=");
        // This call writes cardBorderColor, the cardShadowElevationDp label and value, and the
        // sheetShadowElevationDp label. The appends below only finish the last two fields.
        GeneralHelpers.appendStringIntString(sb, cardBorderColorText, this.cardShadowElevationDp, ", cardShadowElevationDp=", ", sheetShadowElevationDp=");
        sb.append(this.sheetShadowElevationDp);
        sb.append(", sheetBorderColor=");
        sb.append(sheetBorderColorText);
        sb.append(")");
        return sb.toString();
    }
}
