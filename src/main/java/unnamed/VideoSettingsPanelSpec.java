/*
 * A value object of sizes for a video settings panel: row, icon, divider and chip measures in Dp,
 * plus one plain alpha. equals, hashCode and toString cover all eleven fields, handling the ten
 * sizes through Dp helpers and dividerAlpha as a plain float.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class VideoSettingsPanelSpec {

    /**
     * Each size is a Dp held as a raw float, so compare, hash and print it with the Dp helpers,
     * not as a float.
     */
    public final float rowHorizontalPadding;

    public final float rowVerticalPadding;

    public final float rowMinHeight;

    public final float iconSize;

    public final float iconGap;

    public final float dividerHorizontalPadding;

    /**
     * The only field that is not a Dp.
     */
    public final float dividerAlpha;

    public final float chipHeight;

    public final float chipCornerRadius;

    public final float chipHorizontalPadding;

    public final float chipSpacing;

    public VideoSettingsPanelSpec(float rowHorizontalPadding, float rowVerticalPadding, float rowMinHeight, float iconSize, float iconGap, float dividerHorizontalPadding, float dividerAlpha, float chipHeight, float chipCornerRadius, float chipHorizontalPadding, float chipSpacing) {
        this.rowHorizontalPadding = rowHorizontalPadding;
        this.rowVerticalPadding = rowVerticalPadding;
        this.rowMinHeight = rowMinHeight;
        this.iconSize = iconSize;
        this.iconGap = iconGap;
        this.dividerHorizontalPadding = dividerHorizontalPadding;
        this.dividerAlpha = dividerAlpha;
        this.chipHeight = chipHeight;
        this.chipCornerRadius = chipCornerRadius;
        this.chipHorizontalPadding = chipHorizontalPadding;
        this.chipSpacing = chipSpacing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoSettingsPanelSpec)) {
            return false;
        }
        VideoSettingsPanelSpec videoSettingsPanelSpec = (VideoSettingsPanelSpec) other;
        // Fields are checked in declaration order and the first mismatch returns false.
        if (!Dp.equals_impl0(this.rowHorizontalPadding, videoSettingsPanelSpec.rowHorizontalPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.rowVerticalPadding, videoSettingsPanelSpec.rowVerticalPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.rowMinHeight, videoSettingsPanelSpec.rowMinHeight)) {
            return false;
        }
        if (!Dp.equals_impl0(this.iconSize, videoSettingsPanelSpec.iconSize)) {
            return false;
        }
        if (!Dp.equals_impl0(this.iconGap, videoSettingsPanelSpec.iconGap)) {
            return false;
        }
        if (!Dp.equals_impl0(this.dividerHorizontalPadding, videoSettingsPanelSpec.dividerHorizontalPadding)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.dividerAlpha, videoSettingsPanelSpec.dividerAlpha) != 0) {
            return false;
        }
        if (!Dp.equals_impl0(this.chipHeight, videoSettingsPanelSpec.chipHeight)) {
            return false;
        }
        if (!Dp.equals_impl0(this.chipCornerRadius, videoSettingsPanelSpec.chipCornerRadius)) {
            return false;
        }
        if (!Dp.equals_impl0(this.chipHorizontalPadding, videoSettingsPanelSpec.chipHorizontalPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.chipSpacing, videoSettingsPanelSpec.chipSpacing)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from rowHorizontalPadding's hash times 31 and folds in each later field
        // in declaration order through the combine helpers with 31, finishing by adding
        // chipSpacing's hash.
        int partial = HashCombiner.combineFloat(this.dividerAlpha, SpacerHelper.combineDp(this.dividerHorizontalPadding, SpacerHelper.combineDp(this.iconGap, SpacerHelper.combineDp(this.iconSize, SpacerHelper.combineDp(this.rowMinHeight, SpacerHelper.combineDp(this.rowVerticalPadding, Dp.hashCode_impl(this.rowHorizontalPadding) * 31, 31), 31), 31), 31), 31), 31);
        return Dp.hashCode_impl(this.chipSpacing) + SpacerHelper.combineDp(this.chipHorizontalPadding, SpacerHelper.combineDp(this.chipCornerRadius, SpacerHelper.combineDp(this.chipHeight, partial, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Sizes are turned into text with their Dp form first; dividerAlpha is appended later as a
        // bare float.
        String rowHorizontalPadding = Dp.toString_impl(this.rowHorizontalPadding);
        String rowVerticalPadding = Dp.toString_impl(this.rowVerticalPadding);
        String rowMinHeight = Dp.toString_impl(this.rowMinHeight);
        String iconSize = Dp.toString_impl(this.iconSize);
        String iconGap = Dp.toString_impl(this.iconGap);
        String dividerHorizontalPadding = Dp.toString_impl(this.dividerHorizontalPadding);
        String chipHeight = Dp.toString_impl(this.chipHeight);
        String chipCornerRadius = Dp.toString_impl(this.chipCornerRadius);
        String chipHorizontalPadding = Dp.toString_impl(this.chipHorizontalPadding);
        String chipSpacing = Dp.toString_impl(this.chipSpacing);
        // The text is labelled VideoSettingsPanelVisualSpec and lists fields in declaration order,
        // each chunk ending with the next label.
        StringBuilder builder = ComposeErrors.startToString("VideoSettingsPanelVisualSpec(rowHorizontalPadding=", rowHorizontalPadding, ", rowVerticalPadding=", rowVerticalPadding, ", rowMinHeight=");
        ComposeErrors.appendStrings(builder, rowMinHeight, ", iconSize=", iconSize, ", iconGap=");
        ComposeErrors.appendStrings(builder, iconGap, ", dividerHorizontalPadding=", dividerHorizontalPadding, ", dividerAlpha=");
        builder.append(this.dividerAlpha);
        builder.append(", chipHeight=");
        builder.append(chipHeight);
        builder.append(", chipCornerRadius=");
        ComposeErrors.appendStrings(builder, chipCornerRadius, ", chipHorizontalPadding=", chipHorizontalPadding, ", chipSpacing=");
        return ComposeNodeSetter.appendAndBuild(builder, chipSpacing, ")");
    }
}
