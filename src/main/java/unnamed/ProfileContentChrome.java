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
        return Color.equals_impl0(this.surfaceColor, profileContentChrome.surfaceColor) && Color.equals_impl0(this.onSurfaceColor, profileContentChrome.onSurfaceColor) && Color.equals_impl0(this.onSurfaceVariantColor, profileContentChrome.onSurfaceVariantColor) && Color.equals_impl0(this.primaryColor, profileContentChrome.primaryColor) && Color.equals_impl0(this.sheetGradientTopColor, profileContentChrome.sheetGradientTopColor) && Color.equals_impl0(this.sheetGradientBottomColor, profileContentChrome.sheetGradientBottomColor) && Color.equals_impl0(this.cardContainerColor, profileContentChrome.cardContainerColor) && Color.equals_impl0(this.cardMetadataColor, profileContentChrome.cardMetadataColor) && Color.equals_impl0(this.cardBorderColor, profileContentChrome.cardBorderColor) && this.cardShadowElevationDp == profileContentChrome.cardShadowElevationDp && this.sheetShadowElevationDp == profileContentChrome.sheetShadowElevationDp && Color.equals_impl0(this.sheetBorderColor, profileContentChrome.sheetBorderColor);
    }

    public final int hashCode() {
        return Color.hashCode_impl(this.sheetBorderColor) + GeneralHelpers.combineHashInt(this.sheetShadowElevationDp, GeneralHelpers.combineHashInt(this.cardShadowElevationDp, GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(Color.hashCode_impl(this.surfaceColor) * 31, 31, this.onSurfaceColor), 31, this.onSurfaceVariantColor), 31, this.primaryColor), 31, this.sheetGradientTopColor), 31, this.sheetGradientBottomColor), 31, this.cardContainerColor), 31, this.cardMetadataColor), 31, this.cardBorderColor), 31), 31);
    }

    public final String toString() {
        String string = Color.toString_impl(this.surfaceColor);
        String string2 = Color.toString_impl(this.onSurfaceColor);
        String string3 = Color.toString_impl(this.onSurfaceVariantColor);
        String string4 = Color.toString_impl(this.primaryColor);
        String string5 = Color.toString_impl(this.sheetGradientTopColor);
        String string6 = Color.toString_impl(this.sheetGradientBottomColor);
        String string7 = Color.toString_impl(this.cardContainerColor);
        String string8 = Color.toString_impl(this.cardMetadataColor);
        String string9 = Color.toString_impl(this.cardBorderColor);
        String string10 = Color.toString_impl(this.sheetBorderColor);
        StringBuilder sbStartFieldsString = ComposeErrors.startToString("ProfileContentChrome(surfaceColor=", string, ", onSurfaceColor=", string2, ", onSurfaceVariantColor=");
        ComposeErrors.appendStrings(sbStartFieldsString, string3, ", primaryColor=", string4, ", sheetGradientTopColor=");
        ComposeErrors.appendStrings(sbStartFieldsString, string5, ", sheetGradientBottomColor=", string6, ", cardContainerColor=");
        ComposeErrors.appendStrings(sbStartFieldsString, string7, ", cardMetadataColor=", string8, ", cardBorderColor=");
        GeneralHelpers.appendStringIntString(sbStartFieldsString, string9, this.cardShadowElevationDp, ", cardShadowElevationDp=", ", sheetShadowElevationDp=");
        sbStartFieldsString.append(this.sheetShadowElevationDp);
        sbStartFieldsString.append(", sheetBorderColor=");
        sbStartFieldsString.append(string10);
        sbStartFieldsString.append(")");
        return sbStartFieldsString.toString();
    }
}
