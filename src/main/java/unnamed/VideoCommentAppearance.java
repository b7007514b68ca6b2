/*
 * Holds the fifteen colors of a video comment panel as Compose Color values packed in longs:
 * panel, dividers, text, accent and tints, placeholder, composer hint background, and the checked
 * and unchecked toggle colors. equals, hashCode and toString each walk all fifteen fields in
 * declaration order through the Color helpers. Only accent, action tint and primary text have
 * getters, but every field is public. Adding a color means changing the constructor, equals,
 * hashCode and toString together, so that equal instances keep equal hashes.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class VideoCommentAppearance {
    /**
     * Each long is the raw bit pattern of a Compose Color, so comparison, hashing and printing go
     * through Color's static helpers rather than the long itself.
     */
    public final long panelColor;
    public final long dividerColor;
    public final long sectionDividerColor;
    public final long primaryTextColor;
    public final long secondaryTextColor;
    public final long accentColor;
    public final long actionTint;
    public final long sortTint;
    public final long auxiliaryTint;
    public final long placeholderColor;
    public final long composerHintBackgroundColor;
    public final long toggleCheckedBackgroundColor;
    public final long toggleCheckedContentColor;
    public final long toggleUncheckedBackgroundColor;
    public final long toggleUncheckedContentColor;

    /**
     * All fifteen parameters are long and are stored in the same order, so two colors passed in
     * swapped positions compile without error; keep call sites in this order.
     */
    public VideoCommentAppearance(long panelColor, long dividerColor, long sectionDividerColor, long primaryTextColor, long secondaryTextColor, long accentColor, long actionTint, long sortTint, long auxiliaryTint, long placeholderColor, long composerHintBackgroundColor, long toggleCheckedBackgroundColor, long toggleCheckedContentColor, long toggleUncheckedBackgroundColor, long toggleUncheckedContentColor) {
        this.panelColor = panelColor;
        this.dividerColor = dividerColor;
        this.sectionDividerColor = sectionDividerColor;
        this.primaryTextColor = primaryTextColor;
        this.secondaryTextColor = secondaryTextColor;
        this.accentColor = accentColor;
        this.actionTint = actionTint;
        this.sortTint = sortTint;
        this.auxiliaryTint = auxiliaryTint;
        this.placeholderColor = placeholderColor;
        this.composerHintBackgroundColor = composerHintBackgroundColor;
        this.toggleCheckedBackgroundColor = toggleCheckedBackgroundColor;
        this.toggleCheckedContentColor = toggleCheckedContentColor;
        this.toggleUncheckedBackgroundColor = toggleUncheckedBackgroundColor;
        this.toggleUncheckedContentColor = toggleUncheckedContentColor;
    }

    /**
     * One of only three getters; the other twelve colors are reached through the public fields.
     */
    public final long getAccentColor() {
        return this.accentColor;
    }

    public final long getActionTint() {
        return this.actionTint;
    }

    public final long getPrimaryTextColor() {
        return this.primaryTextColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCommentAppearance)) {
            return false;
        }
        VideoCommentAppearance videoCommentAppearance = (VideoCommentAppearance) obj;
        // Stops at the first color that differs, using Color.equals_impl0 on the packed values.
        // The same fifteen fields, in the same order, feed hashCode.
        if (!Color.equals_impl0(this.panelColor, videoCommentAppearance.panelColor) || !Color.equals_impl0(this.dividerColor, videoCommentAppearance.dividerColor) || !Color.equals_impl0(this.sectionDividerColor, videoCommentAppearance.sectionDividerColor) || !Color.equals_impl0(this.primaryTextColor, videoCommentAppearance.primaryTextColor) || !Color.equals_impl0(this.secondaryTextColor, videoCommentAppearance.secondaryTextColor) || !Color.equals_impl0(this.accentColor, videoCommentAppearance.accentColor) || !Color.equals_impl0(this.actionTint, videoCommentAppearance.actionTint) || !Color.equals_impl0(this.sortTint, videoCommentAppearance.sortTint) || !Color.equals_impl0(this.auxiliaryTint, videoCommentAppearance.auxiliaryTint) || !Color.equals_impl0(this.placeholderColor, videoCommentAppearance.placeholderColor) || !Color.equals_impl0(this.composerHintBackgroundColor, videoCommentAppearance.composerHintBackgroundColor) || !Color.equals_impl0(this.toggleCheckedBackgroundColor, videoCommentAppearance.toggleCheckedBackgroundColor) || !Color.equals_impl0(this.toggleCheckedContentColor, videoCommentAppearance.toggleCheckedContentColor) || !Color.equals_impl0(this.toggleUncheckedBackgroundColor, videoCommentAppearance.toggleUncheckedBackgroundColor) || !Color.equals_impl0(this.toggleUncheckedContentColor, videoCommentAppearance.toggleUncheckedContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The innermost value is the panel hash times 31. Thirteen nested combineHashLong calls
        // then each take the running value, 31 and the next color, from divider through
        // toggleUncheckedBackground. The last color's hash is added on the outside with no
        // multiply.
        return Color.hashCode_impl(this.toggleUncheckedContentColor) + GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(GeneralHelpers.combineHashLong(Color.hashCode_impl(this.panelColor) * 31, 31, this.dividerColor), 31, this.sectionDividerColor), 31, this.primaryTextColor), 31, this.secondaryTextColor), 31, this.accentColor), 31, this.actionTint), 31, this.sortTint), 31, this.auxiliaryTint), 31, this.placeholderColor), 31, this.composerHintBackgroundColor), 31, this.toggleCheckedBackgroundColor), 31, this.toggleCheckedContentColor), 31, this.toggleUncheckedBackgroundColor);
    }

    public final String toString() {
        // All fifteen colors are rendered to text first and then stitched together below.
        String panel = Color.toString_impl(this.panelColor);
        String divider = Color.toString_impl(this.dividerColor);
        String sectionDivider = Color.toString_impl(this.sectionDividerColor);
        String primaryText = Color.toString_impl(this.primaryTextColor);
        String secondaryText = Color.toString_impl(this.secondaryTextColor);
        String accent = Color.toString_impl(this.accentColor);
        String action = Color.toString_impl(this.actionTint);
        String sort = Color.toString_impl(this.sortTint);
        String auxiliary = Color.toString_impl(this.auxiliaryTint);
        String placeholder = Color.toString_impl(this.placeholderColor);
        String composerHint = Color.toString_impl(this.composerHintBackgroundColor);
        String toggleCheckedBackground = Color.toString_impl(this.toggleCheckedBackgroundColor);
        String toggleCheckedContent = Color.toString_impl(this.toggleCheckedContentColor);
        String toggleUncheckedBackground = Color.toString_impl(this.toggleUncheckedBackgroundColor);
        String toggleUncheckedContent = Color.toString_impl(this.toggleUncheckedContentColor);
        // Labels and values go into the helpers in print order. Each call ends with a label whose
        // value opens the next call; for example, this call ends with ", sectionDividerColor=" and
        // the next starts with that color.
        StringBuilder builder = ComposeErrors.startToString("VideoCommentAppearance(panelColor=", panel, ", dividerColor=", divider, ", sectionDividerColor=");
        // Each of the six appendStrings calls carries value, label, value, label in that order.
        ComposeErrors.appendStrings(builder, sectionDivider, ", primaryTextColor=", primaryText, ", secondaryTextColor=");
        ComposeErrors.appendStrings(builder, secondaryText, ", accentColor=", accent, ", actionTint=");
        ComposeErrors.appendStrings(builder, action, ", sortTint=", sort, ", auxiliaryTint=");
        ComposeErrors.appendStrings(builder, auxiliary, ", placeholderColor=", placeholder, ", composerHintBackgroundColor=");
        ComposeErrors.appendStrings(builder, composerHint, ", toggleCheckedBackgroundColor=", toggleCheckedBackground, ", toggleCheckedContentColor=");
        ComposeErrors.appendStrings(builder, toggleCheckedContent, ", toggleUncheckedBackgroundColor=", toggleUncheckedBackground, ", toggleUncheckedContentColor=");
        // The last value and the closing ")" are passed to finishBuilder, and its result is the
        // returned text.
        return TextBuilders.finishBuilder(builder, toggleUncheckedContent, ")");
    }
}
