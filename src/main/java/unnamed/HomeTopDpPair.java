/*
 * Pairs two Compose Dp values, one for a docked layout and one for a floating layout, stored as
 * raw floats. The class gives them value equality, hashing and a readable text form.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class HomeTopDpPair {
    public final float docked;
    public final float floating;

    public HomeTopDpPair(float docked, float floating) {
        this.docked = docked;
        this.floating = floating;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof HomeTopDpPair)) return false;
        HomeTopDpPair that = (HomeTopDpPair) obj;
        // Comparison goes through Dp's own equality on the raw floats rather than plain float ==.
        if (!Dp.equals_impl0(this.docked, that.docked)) return false;
        return Dp.equals_impl0(this.floating, that.floating);
    }

    @Override
    public final int hashCode() {
        // docked is weighted by 31 and floating is added, following the field order that equals
        // uses.
        return Dp.hashCode_impl(this.floating) + (Dp.hashCode_impl(this.docked) * 31);
    }

    @Override
    public final String toString() {
        String dockedDp = Dp.toString_impl(this.docked);
        String floatingDp = Dp.toString_impl(this.floating);
        StringBuilder sb = new StringBuilder("HomeTopDpPair(docked=");
        sb.append(dockedDp);
        sb.append(", floating=");
        sb.append(floatingDp);
        sb.append(")");
        return sb.toString();
    }
}
