/*
 * An immutable entry in a video share sheet: a share target, its label, an optional text icon and
 * an optional vector icon, and packed background and content colors. equals compares the target
 * with ==, the label with equals, both icons in a null-safe way and the colors with
 * Color.equals_impl0. hashCode and toString cover the same six fields in the same order.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class VideoShareSheetItem {
    public final ShareTarget target;
    public final String label;
    public final String iconText;
    public final ImageVector iconVector;
    public final long backgroundColor;
    public final long contentColor;

    public VideoShareSheetItem(ShareTarget shareTarget, String str, String str2, ImageVector imageVector, long j, long j2) {
        this.target = shareTarget;
        this.label = str;
        this.iconText = str2;
        this.iconVector = imageVector;
        this.backgroundColor = j;
        this.contentColor = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoShareSheetItem)) {
            return false;
        }
        VideoShareSheetItem videoShareSheetItem = (VideoShareSheetItem) obj;
        // The label is compared with equals directly, so it must not be null; iconText and
        // iconVector may be null.
        return this.target == videoShareSheetItem.target && this.label.equals(videoShareSheetItem.label) && kotlin.jvm.internal.Intrinsics.areEqual(this.iconText, videoShareSheetItem.iconText) && kotlin.jvm.internal.Intrinsics.areEqual(this.iconVector, videoShareSheetItem.iconVector) && Color.equals_impl0(this.backgroundColor, videoShareSheetItem.backgroundColor) && Color.equals_impl0(this.contentColor, videoShareSheetItem.contentColor);
    }

    public final int hashCode() {
        // Each field's hash is folded in after multiplying the running total by 31, starting from
        // the target's hash. The helpers add the label and the background color, and a null icon
        // adds 0.
        int labelHash = ComposeErrors.hashString(this.target.hashCode() * 31, 31, this.label);
        String str = this.iconText;
        int iconTextHash = (labelHash + (str == null ? 0 : str.hashCode())) * 31;
        ImageVector imageVector = this.iconVector;
        int backgroundHash = SpacerHelper.hashWithLong((iconTextHash + (imageVector != null ? imageVector.hashCode() : 0)) * 31, 31, this.backgroundColor);
        // The content color hash is added last without a further multiplication, so two items that
        // differ only in content color still hash differently.
        return Color.hashCode_impl(this.contentColor) + backgroundHash;
    }

    public final String toString() {
        String backgroundColorText = Color.toString_impl(this.backgroundColor);
        String contentColorText = Color.toString_impl(this.contentColor);
        StringBuilder sb = new StringBuilder("VideoShareSheetItem(target=");
        sb.append(this.target);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", iconText=");
        sb.append(this.iconText);
        sb.append(", iconVector=");
        sb.append(this.iconVector);
        sb.append(", backgroundColor=");
        // finishString appends the background color text, the contentColor label, its text and the
        // closing parenthesis.
        return ScaleMapper.finishString(sb, backgroundColorText, ", contentColor=", contentColorText, ")");
    }
}
