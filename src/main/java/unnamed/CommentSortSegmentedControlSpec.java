/*
 * Describes the comment sort control by a single stored item width in dp. Equality and hashing
 * depend only on that width, while toString also reports a fixed height of 40 and an indicator
 * height of 27 that are not stored.
 */
package unnamed;

public final class CommentSortSegmentedControlSpec {
    public final int itemWidthDp;

    public CommentSortSegmentedControlSpec(int itemWidthDp) {
        this.itemWidthDp = itemWidthDp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof CommentSortSegmentedControlSpec) {
            CommentSortSegmentedControlSpec commentSortSegmentedControlSpec = (CommentSortSegmentedControlSpec) obj;
            if (this.itemWidthDp == commentSortSegmentedControlSpec.itemWidthDp) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 40 and 27 enter the hash as constants, so only itemWidthDp changes it, which keeps equal
        // widths hashing equal as equals requires.
        int hash = FormatOutlines.hashCombine(40, Integer.hashCode(this.itemWidthDp) * 31, 31);
        return Integer.hashCode(27) + hash;
    }

    @Override
    public final String toString() {
        return FormatOutlines.concatWithInt(this.itemWidthDp, "CommentSortSegmentedControlSpec(itemWidthDp=", ", heightDp=40, indicatorHeightDp=27)");
    }
}
