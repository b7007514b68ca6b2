/*
 * Immutable holder for three packed Compose color values: title, current-version and release-notes
 * text. Equality compares each color with Color.equals_impl0. The hash mixes all three colors, and
 * toString renders each one through Color.toString_impl. Two instances holding the same three
 * colors therefore behave the same as keys or as remembered state.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;

public final class AppUpdateTextColors {
    public final long titleColor;
    public final long currentVersionColor;
    public final long releaseNotesColor;

    public AppUpdateTextColors(long titleColor, long currentVersionColor, long releaseNotesColor) {
        this.titleColor = titleColor;
        this.currentVersionColor = currentVersionColor;
        this.releaseNotesColor = releaseNotesColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppUpdateTextColors)) {
            return false;
        }
        AppUpdateTextColors appUpdateTextColors = (AppUpdateTextColors) obj;
        // All three colors must match; a difference in any one of them makes the objects unequal.
        if (Color.equals_impl0(this.titleColor, appUpdateTextColors.titleColor) && Color.equals_impl0(this.currentVersionColor, appUpdateTextColors.currentVersionColor) && Color.equals_impl0(this.releaseNotesColor, appUpdateTextColors.releaseNotesColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The title hash, times 31, is combined with the current-version color first, and then the
        // release-notes hash is added, so field order affects the result.
        int hash = HashUtils.combine(Color.hashCode_impl(this.titleColor) * 31, 31, this.currentVersionColor);
        return Color.hashCode_impl(this.releaseNotesColor) + hash;
    }

    @Override
    public final String toString() {
        String titleText = Color.toString_impl(this.titleColor);
        String currentVersionText = Color.toString_impl(this.currentVersionColor);
        String releaseNotesText = Color.toString_impl(this.releaseNotesColor);
        // The printed label reads AppUpdateDialogTextColors rather than the class name.
        return ComposeNodeSetter.appendAndBuild(TextBuilders.builderOf("AppUpdateDialogTextColors(titleColor=", titleText, ", currentVersionColor=", currentVersionText, ", releaseNotesColor="), releaseNotesText, ")");
    }
}
