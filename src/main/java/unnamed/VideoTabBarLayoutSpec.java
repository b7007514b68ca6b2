/*
 * Immutable set of seven integer sizes for a video tab bar, with value equality, hashing and text.
 * Besides the seven fields, equals, hashCode and toString carry fixed values, a row weight of 1.0,
 * scrollable true, 40 and 27, that are the same for every instance, so only the seven ints tell
 * two specs apart.
 */
package unnamed;

public final class VideoTabBarLayoutSpec {
    public final int containerHorizontalPaddingDp;
    public final int tabHorizontalPaddingDp;
    public final int tabVerticalPaddingDp;
    public final int tabSpacingDp;
    public final int selectedTabFontSizeSp;
    public final int unselectedTabFontSizeSp;
    public final int indicatorWidthDp;

    /**
     * Arguments go straight to fields without range checks; zero or negative sizes are kept as
     * given.
     */
    public VideoTabBarLayoutSpec(int containerHorizontalPaddingDp, int tabHorizontalPaddingDp, int tabVerticalPaddingDp,
                                 int tabSpacingDp, int selectedTabFontSizeSp, int unselectedTabFontSizeSp,
                                 int indicatorWidthDp) {
        this.containerHorizontalPaddingDp = containerHorizontalPaddingDp;
        this.tabHorizontalPaddingDp = tabHorizontalPaddingDp;
        this.tabVerticalPaddingDp = tabVerticalPaddingDp;
        this.tabSpacingDp = tabSpacingDp;
        this.selectedTabFontSizeSp = selectedTabFontSizeSp;
        this.unselectedTabFontSizeSp = unselectedTabFontSizeSp;
        this.indicatorWidthDp = indicatorWidthDp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoTabBarLayoutSpec spec)) {
            return false;
        }
        // Float.compare(1.0f, 1.0f) is always 0, so this term never decides the result.
        return Float.compare(1.0f, 1.0f) == 0
                && containerHorizontalPaddingDp == spec.containerHorizontalPaddingDp
                && tabHorizontalPaddingDp == spec.tabHorizontalPaddingDp
                && tabVerticalPaddingDp == spec.tabVerticalPaddingDp
                && tabSpacingDp == spec.tabSpacingDp
                && selectedTabFontSizeSp == spec.selectedTabFontSizeSp
                && unselectedTabFontSizeSp == spec.unselectedTabFontSizeSp
                && indicatorWidthDp == spec.indicatorWidthDp;
    }

    @Override
    public final int hashCode() {
        // Starts from the fixed weight and boolean, then folds the seven fields in declaration
        // order, so equal specs give equal hashes.
        int result = ComposeErrors.hashBoolean(Float.hashCode(1.0f) * 31, 31, true);
        result = GeneralHelpers.combineHashInt(containerHorizontalPaddingDp, result, 31);
        result = GeneralHelpers.combineHashInt(tabHorizontalPaddingDp, result, 31);
        result = GeneralHelpers.combineHashInt(tabVerticalPaddingDp, result, 31);
        result = GeneralHelpers.combineHashInt(tabSpacingDp, result, 31);
        result = GeneralHelpers.combineHashInt(selectedTabFontSizeSp, result, 31);
        result = GeneralHelpers.combineHashInt(unselectedTabFontSizeSp, result, 31);
        // The constant 40 is folded after indicatorWidthDp and 27 is added at the end; both match
        // the fixed values printed by toString.
        result = GeneralHelpers.combineHashInt(40, GeneralHelpers.combineHashInt(indicatorWidthDp, result, 31), 31);
        return Integer.hashCode(27) + result;
    }

    @Override
    public final String toString() {
        // The text is labelled VideoContentTabBarLayoutSpec rather than this class name, and
        // prints the fixed weight, scrollable flag, 40 and 27 alongside the seven fields.
        StringBuilder builder = GeneralHelpers.newBuilderWithInts(containerHorizontalPaddingDp, tabHorizontalPaddingDp,
                "VideoContentTabBarLayoutSpec(tabsRowWeight=1.0, tabsRowScrollable=true, containerHorizontalPaddingDp=",
                ", tabHorizontalPaddingDp=", ", tabVerticalPaddingDp=");
        BuilderAppender.appendIntPair(tabVerticalPaddingDp, tabSpacingDp, ", tabSpacingDp=", ", selectedTabFontSizeSp=", builder);
        BuilderAppender.appendIntPair(selectedTabFontSizeSp, unselectedTabFontSizeSp, ", unselectedTabFontSizeSp=",
                ", indicatorWidthDp=", builder);
        return BuilderCloser.appendIntAndBuild(indicatorWidthDp,
                ", segmentedControlHeightDp=40, segmentedControlIndicatorHeightDp=27)", builder);
    }
}
