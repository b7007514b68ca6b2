/*
 * Immutable value holder for a switch's visual spec: a flag for using platform defaults plus five
 * packed colour longs for the checked thumb and track and the unchecked thumb, track and border.
 * Equality, hashing and text all cover the same six fields, so two specs built from equal values
 * compare equal and hash alike.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class AdaptiveSwitchColors {
    public final boolean usePlatformDefaults;
    public final long checkedThumbColor;
    public final long checkedTrackColor;
    public final long uncheckedThumbColor;
    public final long uncheckedTrackColor;
    public final long uncheckedBorderColor;

    /**
     * Parameter order differs from field order: the five colours come first, in the order checked
     * thumb, checked track, unchecked thumb, unchecked track, unchecked border, and the flag comes
     * last.
     */
    public AdaptiveSwitchColors(long j, long j2, long j3, long j4, long j5, boolean z) {
        this.usePlatformDefaults = z;
        this.checkedThumbColor = j;
        this.checkedTrackColor = j2;
        this.uncheckedThumbColor = j3;
        this.uncheckedTrackColor = j4;
        this.uncheckedBorderColor = j5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdaptiveSwitchColors) {
                AdaptiveSwitchColors adaptiveSwitchColors = (AdaptiveSwitchColors) obj;
                // Colours are compared with the Color value-class equality on their packed long
                // form, not as boxed objects.
                if (this.usePlatformDefaults == adaptiveSwitchColors.usePlatformDefaults && Color.equals_impl0(this.checkedThumbColor, adaptiveSwitchColors.checkedThumbColor) && Color.equals_impl0(this.checkedTrackColor, adaptiveSwitchColors.checkedTrackColor) && Color.equals_impl0(this.uncheckedThumbColor, adaptiveSwitchColors.uncheckedThumbColor) && Color.equals_impl0(this.uncheckedTrackColor, adaptiveSwitchColors.uncheckedTrackColor) && Color.equals_impl0(this.uncheckedBorderColor, adaptiveSwitchColors.uncheckedBorderColor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the flag's hash times 31, folds in four colours through combineHash with
        // multiplier 31, then adds the border colour's hash without a further multiply; a new
        // field must be added here and in equals together.
        return Color.hashCode_impl(this.uncheckedBorderColor) + SpacerHelper.combineHash(SpacerHelper.combineHash(SpacerHelper.combineHash(SpacerHelper.combineHash(Boolean.hashCode(this.usePlatformDefaults) * 31, 31, this.checkedThumbColor), 31, this.checkedTrackColor), 31, this.uncheckedThumbColor), 31, this.uncheckedTrackColor);
    }

    @Override
    public final String toString() {
        String color_impl = Color.toString_impl(this.checkedThumbColor);
        String color_impl2 = Color.toString_impl(this.checkedTrackColor);
        String color_impl3 = Color.toString_impl(this.uncheckedThumbColor);
        String color_impl4 = Color.toString_impl(this.uncheckedTrackColor);
        String color_impl5 = Color.toString_impl(this.uncheckedBorderColor);
        // The text is labelled AdaptiveSwitchVisualSpec rather than with the class name, so logs
        // show that label.
        StringBuilder buildFlagString = UiHelpers.buildFlagString("AdaptiveSwitchVisualSpec(usePlatformDefaults=", ", checkedThumbColor=", color_impl, this.usePlatformDefaults, ", checkedTrackColor=");
        ComposeErrors.appendStrings(buildFlagString, color_impl2, ", uncheckedThumbColor=", color_impl3, ", uncheckedTrackColor=");
        return ScaleMapper.appendAndClose(buildFlagString, color_impl4, ", uncheckedBorderColor=", color_impl5, ")");
    }
}
