/*
 * Value object holding five Dp spacings as raw floats. equals, hashCode and toString each cover
 * all five fields in declaration order, so a new field must be added to all three and to the
 * constructor.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class HomeTopSpacingStyle {
    /**
     * Each field stores a Dp's raw float and is compared, hashed and printed through the Dp
     * helpers rather than as a plain float.
     */
    public final float edgeControlGap;
    public final float embeddedTabHorizontalPadding;
    public final float searchToTabs;
    public final float searchCollapseExtra;
    public final float continuousSlabOverlap;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTopSpacingStyle)) {
            return false;
        }
        HomeTopSpacingStyle homeTopSpacingStyle = (HomeTopSpacingStyle) obj;
        // Fields are checked in declaration order, and the first unequal one returns false.
        if (!Dp.equals_impl0(this.edgeControlGap, homeTopSpacingStyle.edgeControlGap)) {
            return false;
        }
        if (!Dp.equals_impl0(this.embeddedTabHorizontalPadding, homeTopSpacingStyle.embeddedTabHorizontalPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.searchToTabs, homeTopSpacingStyle.searchToTabs)) {
            return false;
        }
        if (!Dp.equals_impl0(this.searchCollapseExtra, homeTopSpacingStyle.searchCollapseExtra)) {
            return false;
        }
        return Dp.equals_impl0(this.continuousSlabOverlap, homeTopSpacingStyle.continuousSlabOverlap);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the edgeControlGap hash times 31. It then folds in
        // embeddedTabHorizontalPadding, searchToTabs and searchCollapseExtra in turn with factor
        // 31, and finally adds the continuousSlabOverlap hash rather than folding it.
        return Dp.hashCode_impl(this.continuousSlabOverlap) + HashCombiner.combineFloatHash(this.searchCollapseExtra, HashCombiner.combineFloatHash(this.searchToTabs, HashCombiner.combineFloatHash(this.embeddedTabHorizontalPadding, Dp.hashCode_impl(this.edgeControlGap) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String edgeControlGapText = Dp.toString_impl(this.edgeControlGap);
        String embeddedTabPaddingText = Dp.toString_impl(this.embeddedTabHorizontalPadding);
        String searchToTabsText = Dp.toString_impl(this.searchToTabs);
        String searchCollapseExtraText = Dp.toString_impl(this.searchCollapseExtra);
        String slabOverlapText = Dp.toString_impl(this.continuousSlabOverlap);
        // Text is built in field order; for example, gaps of 8 and 4 dp begin
        // HomeTopSpacingStyle(edgeControlGap=8.0.dp, embeddedTabHorizontalPadding=4.0.dp, and so
        // on.
        StringBuilder builder = ComposeErrors.startToString("HomeTopSpacingStyle(edgeControlGap=", edgeControlGapText, ", embeddedTabHorizontalPadding=", embeddedTabPaddingText, ", searchToTabs=");
        ComposeErrors.appendStrings(builder, searchToTabsText, ", searchCollapseExtra=", searchCollapseExtraText, ", continuousSlabOverlap=");
        return ComposeNodeSetter.appendAndBuild(builder, slabOverlapText, ")");
    }

    /**
     * Arguments map one to one onto fields in the same order; no range checks are made, so
     * negative or zero spacings are stored as given.
     */
    public HomeTopSpacingStyle(float edgeControlGap, float embeddedTabHorizontalPadding, float searchToTabs, float searchCollapseExtra, float continuousSlabOverlap) {
        this.edgeControlGap = edgeControlGap;
        this.embeddedTabHorizontalPadding = embeddedTabHorizontalPadding;
        this.searchToTabs = searchToTabs;
        this.searchCollapseExtra = searchCollapseExtra;
        this.continuousSlabOverlap = continuousSlabOverlap;
    }
}
