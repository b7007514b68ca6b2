/*
 * Immutable snapshot of a list's first visible item and scroll offset, with value equality.
 */
package unnamed;

public final class HomeBottomBarScrollState {
    public final int firstVisibleItem;
    public final int scrollOffset;

    /**
     * No range check: any int, negative included, is stored as given.
     */
    public HomeBottomBarScrollState(int firstVisibleItem, int scrollOffset) {
        this.firstVisibleItem = firstVisibleItem;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeBottomBarScrollState)) {
            return false;
        }
        HomeBottomBarScrollState homeBottomBarScrollState = (HomeBottomBarScrollState) obj;
        // Both ints must match; e.g. (3, 40) equals (3, 40) but not (3, 41).
        if (this.firstVisibleItem != homeBottomBarScrollState.firstVisibleItem) {
            return false;
        }
        return this.scrollOffset == homeBottomBarScrollState.scrollOffset;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so (2, 5) hashes to 2 * 31 + 5 = 67.
        return Integer.hashCode(this.scrollOffset) + (Integer.hashCode(this.firstVisibleItem) * 31);
    }

    @Override
    public final String toString() {
        return GeneralHelpers.concatMixedWithInts(this.firstVisibleItem, this.scrollOffset, "HomeBottomBarScrollState(firstVisibleItem=", ", scrollOffset=", ")");
    }
}
