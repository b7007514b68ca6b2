/*
 * Immutable set of four segmented control colors, each kept as a packed Compose color long, with
 * value-based equality. The constructor takes the colors in the order outer container, active
 * container, active content, inactive content.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class SegmentedControlColors {
    public final long activeContainerColor;
    public final long activeContentColor;
    public final long inactiveContentColor;
    public final long outerContainerColor;

    /**
     * All four parameters are plain longs, so a caller that swaps two colors gets no compiler
     * error.
     */
    public SegmentedControlColors(long j, long j2, long j3, long j4) {
        this.outerContainerColor = j;
        this.activeContainerColor = j2;
        this.activeContentColor = j3;
        this.inactiveContentColor = j4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentedControlColors)) {
            return false;
        }
        SegmentedControlColors segmentedControlColors = (SegmentedControlColors) obj;
        // Compares through Color.equals_impl0, so the longs are compared as Color values.
        if (!Color.equals_impl0(this.outerContainerColor, segmentedControlColors.outerContainerColor) || !Color.equals_impl0(this.activeContainerColor, segmentedControlColors.activeContainerColor) || !Color.equals_impl0(this.activeContentColor, segmentedControlColors.activeContentColor) || !Color.equals_impl0(this.inactiveContentColor, segmentedControlColors.inactiveContentColor)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the outer container hash times 31 with the active container and active content
        // colors, then adds the inactive content hash; the order follows the constructor.
        int iHashCode = GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(Color.hashCode_impl(this.outerContainerColor) * 31, 31, this.activeContainerColor), 31, this.activeContentColor);
        return Color.hashCode_impl(this.inactiveContentColor) + iHashCode;
    }

    public final String toString() {
        // The printed label is Md3SegmentedControlColorTokens, not the class name, so logs show
        // that name with each color rendered by Color.toString_impl.
        return ScaleMapper.appendAndClose(TextHelpers.builderOf("Md3SegmentedControlColorTokens(outerContainerColor=", Color.toString_impl(this.outerContainerColor), ", activeContainerColor=", Color.toString_impl(this.activeContainerColor), ", activeContentColor="), Color.toString_impl(this.activeContentColor), ", inactiveContentColor=", Color.toString_impl(this.inactiveContentColor), ")");
    }
}
