/*
 * Size settings for a segmented control: an optional item width, a height and a label font size.
 * The fixed values 30 and 4 appear in equals, hashCode and toString as indicator height and
 * container paddings, but are not fields.
 */
package unnamed;

public final class SegmentedControlSpec {
    /**
     * A boxed Integer that equals and hashCode call methods on, so it must be non-null.
     */
    public final Integer itemWidthDp;
    public final int heightDp;
    public final int labelFontSizeSp;

    public SegmentedControlSpec(Integer itemWidthDp, int heightDp, int labelFontSizeSp) {
        this.itemWidthDp = itemWidthDp;
        this.heightDp = heightDp;
        this.labelFontSizeSp = labelFontSizeSp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentedControlSpec)) {
            return false;
        }
        SegmentedControlSpec segmentedControlSpec = (SegmentedControlSpec) obj;
        // Only the three fields can differ between instances; the constant comparisons are always
        // true.
        return this.itemWidthDp.equals(segmentedControlSpec.itemWidthDp) && this.heightDp == segmentedControlSpec.heightDp && 30 == 30 && this.labelFontSizeSp == segmentedControlSpec.labelFontSizeSp && 4 == 4 && 4 == 4;
    }

    @Override
    public final int hashCode() {
        // Folds itemWidthDp, heightDp, 30, labelFontSizeSp, 4 and 4 in the order toString prints
        // them, multiplying by 31 between steps.
        return Integer.hashCode(4) + GeneralHelpers.combineHashInt(4, GeneralHelpers.combineHashInt(this.labelFontSizeSp, GeneralHelpers.combineHashInt(30, GeneralHelpers.combineHashInt(this.heightDp, this.itemWidthDp.hashCode() * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The printed type name is LiveCategorySegmentedControlSpec, not the class name.
        StringBuilder sb = new StringBuilder("LiveCategorySegmentedControlSpec(itemWidthDp=");
        sb.append(this.itemWidthDp);
        sb.append(", heightDp=");
        sb.append(this.heightDp);
        sb.append(", indicatorHeightDp=30, labelFontSizeSp=");
        return SpacerHelper.finishWithInt(this.labelFontSizeSp, ", containerHorizontalPaddingDp=4, containerVerticalPaddingDp=4)", sb);
    }
}
