/*
 * Immutable value holding horizontal padding, row height and a visual spec for a tab row, with
 * equality, hashing and text built from all three fields.
 */
package unnamed;

public final class HomeTopTabsStyle {
    public final Md3Spec md3VisualSpec;
    public final HomeTopDpPair horizontalPadding;
    public final HomeTopDpPair rowHeight;

    public HomeTopTabsStyle(HomeTopDpPair horizontalPadding, HomeTopDpPair rowHeight, Md3Spec md3VisualSpec) {
        super();
        this.horizontalPadding = horizontalPadding;
        this.rowHeight = rowHeight;
        this.md3VisualSpec = md3VisualSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeTopTabsStyle)) {
            return false;
        }
        HomeTopTabsStyle style = (HomeTopTabsStyle) other;
        if (!this.horizontalPadding.equals(style.horizontalPadding)) {
            return false;
        }
        return this.rowHeight.equals(style.rowHeight) && this.md3VisualSpec.equals(style.md3VisualSpec);
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes as (padding * 31 + rowHeight) * 31 + spec: hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026. Every field is dereferenced here and in equals, so none
        // may be null.
        return this.md3VisualSpec.hashCode() + (this.rowHeight.hashCode() + this.horizontalPadding.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "HomeTopTabsStyle(horizontalPadding=" + this.horizontalPadding + ", rowHeight=" + this.rowHeight + ", md3VisualSpec=" + this.md3VisualSpec + ")";
    }
}
