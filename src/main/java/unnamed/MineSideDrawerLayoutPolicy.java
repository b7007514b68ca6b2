/*
 * Immutable value holding fifteen layout numbers for a side drawer, with field-by-field equality,
 * a matching hash and a readable toString. Nothing is checked at construction, so a minimum width
 * above the maximum, or a negative size, is stored as given. The constructor takes
 * drawerWidthFraction eleventh, but equals, hashCode and toString all handle it first.
 */
package unnamed;

public final class MineSideDrawerLayoutPolicy {

    /**
     * Each parameter goes to the field of the same name; when calling with literals, note that
     * drawerWidthFraction sits between sectionCornerRadiusDp and dividerHorizontalPaddingDp.
     */
    public MineSideDrawerLayoutPolicy(int drawerMinWidthDp, int drawerMaxWidthDp, int drawerEdgeRadiusDp,
                                      int contentVerticalPaddingDp, int sectionHorizontalPaddingDp,
                                      int profileCardCornerRadiusDp, int profileRowPaddingDp,
                                      int profileAvatarSizeDp, int profileChevronSizeDp,
                                      int sectionCornerRadiusDp, float drawerWidthFraction,
                                      int dividerHorizontalPaddingDp, int dividerVerticalPaddingDp,
                                      int footerSpacerHeightDp, int badgeFontSp) {
        super();
        this.drawerWidthFraction = drawerWidthFraction;
        this.drawerMinWidthDp = drawerMinWidthDp;
        this.drawerMaxWidthDp = drawerMaxWidthDp;
        this.drawerEdgeRadiusDp = drawerEdgeRadiusDp;
        this.contentVerticalPaddingDp = contentVerticalPaddingDp;
        this.sectionHorizontalPaddingDp = sectionHorizontalPaddingDp;
        this.profileCardCornerRadiusDp = profileCardCornerRadiusDp;
        this.profileRowPaddingDp = profileRowPaddingDp;
        this.profileAvatarSizeDp = profileAvatarSizeDp;
        this.profileChevronSizeDp = profileChevronSizeDp;
        this.sectionCornerRadiusDp = sectionCornerRadiusDp;
        this.dividerHorizontalPaddingDp = dividerHorizontalPaddingDp;
        this.dividerVerticalPaddingDp = dividerVerticalPaddingDp;
        this.footerSpacerHeightDp = footerSpacerHeightDp;
        this.badgeFontSp = badgeFontSp;
    }

    /**
     * Equal only when all fifteen fields match; null or an object of another type fails the
     * instanceof test and gives false.
     */
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        } else if(!(obj instanceof MineSideDrawerLayoutPolicy)) {
            return false;
        } else {
            MineSideDrawerLayoutPolicy other = (MineSideDrawerLayoutPolicy)obj;
            // Float.compare rather than == makes NaN equal to NaN and keeps 0.0f and -0.0f apart,
            // which agrees with the bit-based Float.hashCode below.
            if(Float.compare(this.drawerWidthFraction, other.drawerWidthFraction) != 0) {
                return false;
            } else if(this.drawerMinWidthDp != other.drawerMinWidthDp) {
                return false;
            } else if(this.drawerMaxWidthDp != other.drawerMaxWidthDp) {
                return false;
            } else if(this.drawerEdgeRadiusDp != other.drawerEdgeRadiusDp) {
                return false;
            } else if(this.contentVerticalPaddingDp != other.contentVerticalPaddingDp) {
                return false;
            } else if(this.sectionHorizontalPaddingDp != other.sectionHorizontalPaddingDp) {
                return false;
            } else if(this.profileCardCornerRadiusDp != other.profileCardCornerRadiusDp) {
                return false;
            } else if(this.profileRowPaddingDp != other.profileRowPaddingDp) {
                return false;
            } else if(this.profileAvatarSizeDp != other.profileAvatarSizeDp) {
                return false;
            } else if(this.profileChevronSizeDp != other.profileChevronSizeDp) {
                return false;
            } else if(this.sectionCornerRadiusDp != other.sectionCornerRadiusDp) {
                return false;
            } else if(this.dividerHorizontalPaddingDp != other.dividerHorizontalPaddingDp) {
                return false;
            } else if(this.dividerVerticalPaddingDp != other.dividerVerticalPaddingDp) {
                return false;
            } else if(this.footerSpacerHeightDp != other.footerSpacerHeightDp) {
                return false;
            } else {
                // Reached only when every earlier field matched, so badgeFontSp decides the
                // result.
                return this.badgeFontSp == other.badgeFontSp;
            }
        }
    }

    public int hashCode() {
        // Multiply-by-31 fold over all fields in the same order as equals, and int overflow wraps
        // silently. Two policies that differ only by 0.0f versus -0.0f get different hashes
        // because their float bits differ, and equals also treats them as different.
        int result = Float.hashCode(this.drawerWidthFraction) * 31 + this.drawerMinWidthDp;
        result = result * 31 + this.drawerMaxWidthDp;
        result = result * 31 + this.drawerEdgeRadiusDp;
        result = result * 31 + this.contentVerticalPaddingDp;
        result = result * 31 + this.sectionHorizontalPaddingDp;
        result = result * 31 + this.profileCardCornerRadiusDp;
        result = result * 31 + this.profileRowPaddingDp;
        result = result * 31 + this.profileAvatarSizeDp;
        result = result * 31 + this.profileChevronSizeDp;
        result = result * 31 + this.sectionCornerRadiusDp;
        result = result * 31 + this.dividerHorizontalPaddingDp;
        result = result * 31 + this.dividerVerticalPaddingDp;
        result = result * 31 + this.footerSpacerHeightDp;
        // Integer.hashCode of an int is the int itself, so this step treats badgeFontSp like the
        // other int fields.
        result = result * 31 + Integer.hashCode(this.badgeFontSp);
        return result;
    }

    /**
     * Prints every field as name=value in the equals order, for example
     * MineSideDrawerLayoutPolicy(drawerWidthFraction=0.8, drawerMinWidthDp=240, ...,
     * badgeFontSp=10).
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("MineSideDrawerLayoutPolicy(drawerWidthFraction=");
        builder.append(this.drawerWidthFraction);
        builder.append(", drawerMinWidthDp=");
        builder.append(this.drawerMinWidthDp);
        builder.append(", drawerMaxWidthDp=");
        builder.append(this.drawerMaxWidthDp);
        builder.append(", drawerEdgeRadiusDp=");
        builder.append(this.drawerEdgeRadiusDp);
        builder.append(", contentVerticalPaddingDp=");
        builder.append(this.contentVerticalPaddingDp);
        builder.append(", sectionHorizontalPaddingDp=");
        builder.append(this.sectionHorizontalPaddingDp);
        builder.append(", profileCardCornerRadiusDp=");
        builder.append(this.profileCardCornerRadiusDp);
        builder.append(", profileRowPaddingDp=");
        builder.append(this.profileRowPaddingDp);
        builder.append(", profileAvatarSizeDp=");
        builder.append(this.profileAvatarSizeDp);
        builder.append(", profileChevronSizeDp=");
        builder.append(this.profileChevronSizeDp);
        builder.append(", sectionCornerRadiusDp=");
        builder.append(this.sectionCornerRadiusDp);
        builder.append(", dividerHorizontalPaddingDp=");
        builder.append(this.dividerHorizontalPaddingDp);
        builder.append(", dividerVerticalPaddingDp=");
        builder.append(this.dividerVerticalPaddingDp);
        builder.append(", footerSpacerHeightDp=");
        builder.append(this.footerSpacerHeightDp);
        builder.append(", badgeFontSp=");
        builder.append(this.badgeFontSp);
        builder.append(')');
        return builder.toString();
    }

    // Fields
    public final float drawerWidthFraction;
    /**
     * All fields are final, so a policy never changes after construction and its hash stays stable
     * when it is used as a map key.
     */
    public final int drawerMinWidthDp;
    public final int drawerMaxWidthDp;
    public final int drawerEdgeRadiusDp;
    public final int contentVerticalPaddingDp;
    public final int sectionHorizontalPaddingDp;
    public final int profileCardCornerRadiusDp;
    public final int profileRowPaddingDp;
    public final int profileAvatarSizeDp;
    public final int profileChevronSizeDp;
    public final int sectionCornerRadiusDp;
    public final int dividerHorizontalPaddingDp;
    public final int dividerVerticalPaddingDp;
    public final int footerSpacerHeightDp;
    /**
     * badgeFontSp is the only field with an Sp suffix, but here it is still a plain int and this
     * class does not scale it.
     */
    public final int badgeFontSp;

}
