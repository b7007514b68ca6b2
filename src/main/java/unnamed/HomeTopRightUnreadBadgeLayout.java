/*
 * An immutable holder of seven Dp measurements: offset, reserved end width, minimum size and
 * padding. Each value is stored as a raw float in Dp units. Equals, hashCode and toString go
 * through the Dp helpers, so instances compare and print the way Dp values do.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class HomeTopRightUnreadBadgeLayout {
    public final float horizontalPadding;
    public final float minHeight;
    public final float minWidth;
    public final float offsetX;
    public final float offsetY;
    public final float reservedEndWidth;
    public final float verticalPadding;

    /**
     * Arguments are raw Dp floats. The parameter order differs from the field declaration order:
     * offsetX, offsetY, reservedEndWidth, minWidth, minHeight, horizontalPadding, verticalPadding.
     */
    public HomeTopRightUnreadBadgeLayout(float offsetX, float offsetY, float reservedEndWidth, float minWidth, float minHeight, float horizontalPadding, float verticalPadding) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.reservedEndWidth = reservedEndWidth;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
    }

    public final float getOffsetX() {
        return this.offsetX;
    }

    public final float getOffsetY() {
        return this.offsetY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeTopRightUnreadBadgeLayout)) {
            return false;
        }
        HomeTopRightUnreadBadgeLayout homeTopRightUnreadBadgeLayout = (HomeTopRightUnreadBadgeLayout) obj;
        // Compares all seven fields with Dp.equals_impl0, in constructor order, and stops at the
        // first mismatch.
        return Dp.equals_impl0(this.offsetX, homeTopRightUnreadBadgeLayout.offsetX) && Dp.equals_impl0(this.offsetY, homeTopRightUnreadBadgeLayout.offsetY) && Dp.equals_impl0(this.reservedEndWidth, homeTopRightUnreadBadgeLayout.reservedEndWidth) && Dp.equals_impl0(this.minWidth, homeTopRightUnreadBadgeLayout.minWidth) && Dp.equals_impl0(this.minHeight, homeTopRightUnreadBadgeLayout.minHeight) && Dp.equals_impl0(this.horizontalPadding, homeTopRightUnreadBadgeLayout.horizontalPadding) && Dp.equals_impl0(this.verticalPadding, homeTopRightUnreadBadgeLayout.verticalPadding);
    }

    public final int hashCode() {
        // Seeds the hash with offsetX's Dp hash times 31. It folds offsetY through
        // horizontalPadding in with FloatHashHelpers.combineHash using multiplier 31, then adds
        // verticalPadding's Dp hash. The same seven fields as equals are covered, so equal layouts
        // hash alike.
        return Dp.hashCode_impl(this.verticalPadding) + FloatHashHelpers.combineHash(this.horizontalPadding, FloatHashHelpers.combineHash(this.minHeight, FloatHashHelpers.combineHash(this.minWidth, FloatHashHelpers.combineHash(this.reservedEndWidth, FloatHashHelpers.combineHash(this.offsetY, Dp.hashCode_impl(this.offsetX) * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        String offsetXText = Dp.toString_impl(this.offsetX);
        String offsetYText = Dp.toString_impl(this.offsetY);
        String reservedEndWidthText = Dp.toString_impl(this.reservedEndWidth);
        String minWidthText = Dp.toString_impl(this.minWidth);
        String minHeightText = Dp.toString_impl(this.minHeight);
        String horizontalPaddingText = Dp.toString_impl(this.horizontalPadding);
        String verticalPaddingText = Dp.toString_impl(this.verticalPadding);
        // Builds text of the form HomeTopRightUnreadBadgeLayout(offsetX=…, …, verticalPadding=…),
        // with each value formatted by Dp.toString_impl.
        StringBuilder builder = TextBuilders.newBuilder("HomeTopRightUnreadBadgeLayout(offsetX=", offsetXText, ", offsetY=", offsetYText, ", reservedEndWidth=");
        TextBuilders.appendAll(builder, reservedEndWidthText, ", minWidth=", minWidthText, ", minHeight=");
        TextBuilders.appendAll(builder, minHeightText, ", horizontalPadding=", horizontalPaddingText, ", verticalPadding=");
        return StringHelpers.appendAndBuild(builder, verticalPaddingText, ")");
    }
}
