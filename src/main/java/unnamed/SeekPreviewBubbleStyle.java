/*
 * Immutable dimensions for a seek preview bubble: size, fallback width, corner radius, shadow
 * elevation, time text padding and two font sizes, as whole dp or sp values. Equality, hashing and
 * text form cover all nine fields in declaration order.
 */
package unnamed;

public final class SeekPreviewBubbleStyle {
    public final int widthDp;
    public final int heightDp;
    public final int fallbackWidthDp;
    public final int cornerRadiusDp;
    public final int shadowElevationDp;
    public final int timeHorizontalPaddingDp;
    public final int timeVerticalPaddingDp;
    public final int timeFontSp;
    public final int deltaFontSp;

    /**
     * Arguments are stored as given, with no range checks, so negative sizes pass through.
     */
    public SeekPreviewBubbleStyle(int widthDp, int heightDp, int fallbackWidthDp, int cornerRadiusDp, int shadowElevationDp,
                                    int timeHorizontalPaddingDp, int timeVerticalPaddingDp, int timeFontSp, int deltaFontSp) {
       this.widthDp                = widthDp;
       this.heightDp               = heightDp;
       this.fallbackWidthDp        = fallbackWidthDp;
       this.cornerRadiusDp         = cornerRadiusDp;
       this.shadowElevationDp      = shadowElevationDp;
       this.timeHorizontalPaddingDp= timeHorizontalPaddingDp;
       this.timeVerticalPaddingDp  = timeVerticalPaddingDp;
       this.timeFontSp             = timeFontSp;
       this.deltaFontSp            = deltaFontSp;
    }
    @Override
    public boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof SeekPreviewBubbleStyle)) return false;
        final SeekPreviewBubbleStyle other = (SeekPreviewBubbleStyle) o;
        // All nine ints must match; their order only decides how soon a mismatch stops the check.
        return widthDp == other.widthDp &&
               heightDp == other.heightDp &&
               fallbackWidthDp == other.fallbackWidthDp &&
               cornerRadiusDp == other.cornerRadiusDp &&
               shadowElevationDp == other.shadowElevationDp &&
               timeHorizontalPaddingDp == other.timeHorizontalPaddingDp &&
               timeVerticalPaddingDp == other.timeVerticalPaddingDp &&
               timeFontSp == other.timeFontSp &&
               deltaFontSp == other.deltaFontSp;
    }
    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, then each later field is added after
        // multiplying by 31; with widthDp 2 and heightDp 3 the first two steps give 2 and 65.
        int result = Integer.hashCode(widthDp);
        result = 31*result + heightDp;
        result = 31*result + fallbackWidthDp;
        result = 31*result + cornerRadiusDp;
        result = 31*result + shadowElevationDp;
        result = 31*result + timeHorizontalPaddingDp;
        result = 31*result + timeVerticalPaddingDp;
        result = 31*result + timeFontSp;
        result = 31*result + deltaFontSp;
        return result;
    }
    @Override
    public String toString() {
        // Lists every field as name=value separated by commas, in the same order as the
        // constructor.
        return "SeekPreviewBubbleStyle("
            + "widthDp=" + widthDp
            + ", heightDp=" + heightDp
            + ", fallbackWidthDp=" + fallbackWidthDp
            + ", cornerRadiusDp=" + cornerRadiusDp
            + ", shadowElevationDp=" + shadowElevationDp
            + ", timeHorizontalPaddingDp=" + timeHorizontalPaddingDp
            + ", timeVerticalPaddingDp=" + timeVerticalPaddingDp
            + ", timeFontSp=" + timeFontSp
            + ", deltaFontSp=" + deltaFontSp
            + ")";
    }
}
