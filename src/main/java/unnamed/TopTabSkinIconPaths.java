/*
 * Pairs the icon paths for a top tab; unselected must not be null for equals and hashCode, while
 * selected may be null.
 */
package unnamed;

public final class TopTabSkinIconPaths {
    public final String selected;
    public final String unselected;

    /**
     * Takes unselected first, even though the selected field is declared first.
     */
    public TopTabSkinIconPaths(String unselected, String selected) {
        this.unselected = unselected;
        this.selected = selected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopTabSkinIconPaths)) {
            return false;
        }
        TopTabSkinIconPaths topTabSkinIconPaths = (TopTabSkinIconPaths) obj;
        return this.unselected.equals(topTabSkinIconPaths.unselected) && kotlin.jvm.internal.Intrinsics.areEqual(this.selected, topTabSkinIconPaths.selected);
    }

    public final int hashCode() {
        // Example: the hash is unselected's hash times 31, plus selected's hash, or plus 0 when
        // selected is null.
        int iHashCode = this.unselected.hashCode() * 31;
        String str = this.selected;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return SpacerHelper.concatFive("TopTabSkinIconPaths(unselected=", this.unselected, ", selected=", this.selected, ")");
    }
}
