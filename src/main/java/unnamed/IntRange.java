/*
 * Inclusive integer range from l to m, and a start above the end means empty. All empty ranges
 * equal one another and hash to -1.
 */
package unnamed;

public final class IntRange extends gw3 implements ClosedRangeMarker {
    /**
     * Start 1 above end 0 makes this range empty, so it equals every other empty range.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.m);
    }

    @Override
    public final Comparable getStart() {
        return Integer.valueOf(this.l);
    }

    /**
     * Both ends count: 3..5 contains 3 and 5. An empty range contains nothing, since no i
     * satisfies l ≤ i ≤ m.
     */
    public final boolean contains(int i) {
        return this.l <= i && i <= this.m;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // Bounds are ignored when both ranges are empty, e.g. 5..1 equals 1..0.
            if (isEmpty() && ((IntRange) other).isEmpty()) {
                return true;
            }
            IntRange intRange = (IntRange) other;
            return this.l == intRange.l && this.m == intRange.m;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // e.g. 2..5 gives 2*31+5 = 67.
        return (this.l * 31) + this.m;
    }

    @Override
    public final boolean isEmpty() {
        return this.l > this.m;
    }

    @Override
    public final String toString() {
        // Bounds print as stored even when the range is empty, e.g. "1..0".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.l);
        stringBuilder.append("..");
        stringBuilder.append(this.m);
        return stringBuilder.toString();
    }
}
