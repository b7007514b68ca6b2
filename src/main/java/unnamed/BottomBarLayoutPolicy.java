/*
 * Immutable value holding three Dp measurements, stored as raw floats, for a bottom bar:
 * horizontal padding, row padding and a maximum bar width. Equality, hashing and the text form all
 * go through the Dp helpers, so the floats are compared, hashed and printed as Dp values.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class BottomBarLayoutPolicy {
    public final float horizontalPadding;
    public final float rowPadding;
    public final float maxBarWidth;

    /**
     * Stores the values as given; there is no range, sign or NaN check.
     */
    public BottomBarLayoutPolicy(float horizontalPadding, float rowPadding, float maxBarWidth) {
        super();
        this.horizontalPadding = horizontalPadding;
        this.rowPadding = rowPadding;
        this.maxBarWidth = maxBarWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BottomBarLayoutPolicy)) {
            return false;
        }
        // Fields are compared with Dp.equals_impl0 in declaration order, and the first mismatch
        // returns false.
        if (!Dp.equals_impl0(this.horizontalPadding, ((BottomBarLayoutPolicy)obj).horizontalPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.rowPadding, ((BottomBarLayoutPolicy)obj).rowPadding)) {
            return false;
        }
        if (!Dp.equals_impl0(this.maxBarWidth, ((BottomBarLayoutPolicy)obj).maxBarWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Horizontal padding hash times 31, then HashCombiner folds in rowPadding with multiplier
        // 31, and the maxBarWidth hash is added last without a further multiply.
        int result = Dp.hashCode_impl(this.horizontalPadding) * 31;
        result = HashCombiner.combine(this.rowPadding, result, 31);
        return Dp.hashCode_impl(this.maxBarWidth) + result;
    }

    @Override
    public final String toString() {
        String horizontal = Dp.toString_impl(this.horizontalPadding);
        String row = Dp.toString_impl(this.rowPadding);
        String maxWidth = Dp.toString_impl(this.maxBarWidth);
        StringBuilder builder = new StringBuilder("BottomBarLayoutPolicy(horizontalPadding=");
        builder.append(horizontal);
        builder.append(", rowPadding=");
        builder.append(row);
        builder.append(", maxBarWidth=");
        builder.append(maxWidth);
        builder.append(")");
        return builder.toString();
    }
}
