/*
 * Immutable set of search-screen layout numbers: grid item width, spacing and padding, split-pane
 * padding and gap, two pane weights, and a hot-search column count. It only stores and compares
 * these values and checks no bounds.
 */
package unnamed;

public final class SearchLayoutPolicy {
    public final int resultGridMinItemWidthDp;
    public final int resultGridSpacingDp;
    public final int resultHorizontalPaddingDp;
    public final int splitOuterPaddingDp;
    public final int splitInnerGapDp;
    public final float leftPaneWeight;
    public final float rightPaneWeight;
    public final int hotSearchColumns;

    /**
     * Fields are compared one by one. The floats use Float.compare, so two NaN weights count as
     * equal while 0.0f and -0.0f count as different, which matches Float.hashCode.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchLayoutPolicy)) {
            return false;
        }
        SearchLayoutPolicy other = (SearchLayoutPolicy) obj;
        return this.resultGridMinItemWidthDp == other.resultGridMinItemWidthDp && this.resultGridSpacingDp == other.resultGridSpacingDp && this.resultHorizontalPaddingDp == other.resultHorizontalPaddingDp && this.splitOuterPaddingDp == other.splitOuterPaddingDp && this.splitInnerGapDp == other.splitInnerGapDp && Float.compare(this.leftPaneWeight, other.leftPaneWeight) == 0 && Float.compare(this.rightPaneWeight, other.rightPaneWeight) == 0 && this.hotSearchColumns == other.hotSearchColumns;
    }

    public int hashCode() {
        // At each step the running hash is multiplied by 31 and the next field's hash is added, in
        // declaration order. Reordering the fields therefore changes every hash.
        return (((((((((((((Integer.hashCode(this.resultGridMinItemWidthDp) * 31) + Integer.hashCode(this.resultGridSpacingDp)) * 31) + Integer.hashCode(this.resultHorizontalPaddingDp)) * 31) + Integer.hashCode(this.splitOuterPaddingDp)) * 31) + Integer.hashCode(this.splitInnerGapDp)) * 31) + Float.hashCode(this.leftPaneWeight)) * 31) + Float.hashCode(this.rightPaneWeight)) * 31) + Integer.hashCode(this.hotSearchColumns);
    }

    public String toString() {
        // The output lists all eight fields by name in declaration order, for example
        // "SearchLayoutPolicy(resultGridMinItemWidthDp=160, ...)".
        return "SearchLayoutPolicy(resultGridMinItemWidthDp=" + this.resultGridMinItemWidthDp + ", resultGridSpacingDp=" + this.resultGridSpacingDp + ", resultHorizontalPaddingDp=" + this.resultHorizontalPaddingDp + ", splitOuterPaddingDp=" + this.splitOuterPaddingDp + ", splitInnerGapDp=" + this.splitInnerGapDp + ", leftPaneWeight=" + this.leftPaneWeight + ", rightPaneWeight=" + this.rightPaneWeight + ", hotSearchColumns=" + this.hotSearchColumns + ")";
    }

    /**
     * Stores each argument as given. Equal arguments always produce policies that are equal and
     * share a hash.
     */
    public SearchLayoutPolicy(int resultGridMinItemWidthDp, int resultGridSpacingDp, int resultHorizontalPaddingDp, int splitOuterPaddingDp, int splitInnerGapDp, float leftPaneWeight, float rightPaneWeight, int hotSearchColumns) {
        this.resultGridMinItemWidthDp = resultGridMinItemWidthDp;
        this.resultGridSpacingDp = resultGridSpacingDp;
        this.resultHorizontalPaddingDp = resultHorizontalPaddingDp;
        this.splitOuterPaddingDp = splitOuterPaddingDp;
        this.splitInnerGapDp = splitInnerGapDp;
        this.leftPaneWeight = leftPaneWeight;
        this.rightPaneWeight = rightPaneWeight;
        this.hotSearchColumns = hotSearchColumns;
    }
}
