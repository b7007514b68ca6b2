/*
 * Carries one variable width in dp and four visibility flags for a contribution toolbar. Other
 * dimensions (tab height, indicator height, rail height, padding, collapse-after-selection) are
 * fixed literals that appear only in hashCode and toString. equals compares just the five fields.
 * Because the literals are the same for every instance, they shift the hash by a constant and
 * never affect equality.
 */
package unnamed;

public final class SpaceContributionToolbarSpec {
    public final int collapsedTabWidthDp;
    public final boolean showVideoActions;
    public final boolean showTotalText;
    public final boolean showPlayAllText;
    public final boolean showSortText;

    public SpaceContributionToolbarSpec(int collapsedTabWidthDp, boolean showVideoActions, boolean showTotalText, boolean showPlayAllText, boolean showSortText) {
        this.collapsedTabWidthDp = collapsedTabWidthDp;
        this.showVideoActions = showVideoActions;
        this.showTotalText = showTotalText;
        this.showPlayAllText = showPlayAllText;
        this.showSortText = showSortText;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpaceContributionToolbarSpec)) {
            return false;
        }
        SpaceContributionToolbarSpec other = (SpaceContributionToolbarSpec) obj;
        return this.collapsedTabWidthDp == other.collapsedTabWidthDp && this.showVideoActions == other.showVideoActions && this.showTotalText == other.showTotalText && this.showPlayAllText == other.showPlayAllText && this.showSortText == other.showSortText;
    }

    public final int hashCode() {
        // Folds values in the same order toString prints them: 40, 34, the width, 40, 12, the four
        // flags, then true. Changing a literal here means changing it in toString too.
        return Boolean.hashCode(true) + ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(ComposeErrors.hashBoolean(GeneralHelpers.combineHashInt(12, GeneralHelpers.combineHashInt(40, GeneralHelpers.combineHashInt(this.collapsedTabWidthDp, GeneralHelpers.combineHashInt(34, Integer.hashCode(40) * 31, 31), 31), 31), 31), 31, this.showVideoActions), 31, this.showTotalText), 31, this.showPlayAllText), 31, this.showSortText);
    }

    public final String toString() {
        // The fixed dimensions are written into the text as literals and must stay in step with
        // those in hashCode.
        StringBuilder sb = new StringBuilder("SpaceContributionToolbarSpec(tabHeightDp=40, tabIndicatorHeightDp=34, collapsedTabWidthDp=");
        sb.append(this.collapsedTabWidthDp);
        sb.append(", expandedTabRailHeightDp=40, horizontalPaddingDp=12, showVideoActions=");
        sb.append(this.showVideoActions);
        sb.append(", showTotalText=");
        PathShapes2.appendBooleans(sb, this.showTotalText, ", showPlayAllText=", this.showPlayAllText, ", showSortText=");
        return BuilderFieldAppender.appendBooleanField(sb, this.showSortText, ", collapseAfterTabSelection=true)");
    }
}
