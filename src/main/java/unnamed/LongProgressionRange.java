/*
 * Inclusive range of long values with step 1. It can be compared, hashed, printed as start..end
 * and iterated. The constructor trims the end onto the step only when start < end. Any range with
 * start greater than end is empty, and all empty ranges count as equal to each other.
 */
package unnamed;

import java.util.Iterator;

public final class LongProgressionRange implements t71, Iterable, IteratorMarker {
    /**
     * 1..0 is empty because its start exceeds its end.
     */
    public static final LongProgressionRange EMPTY = new LongProgressionRange(1L, 0L);
    public final long start;
    public final long endInclusive;
    public final long step;

    public LongProgressionRange(long start, long end) {
        long step = 1;
        this.start = start;
        if (start < end) {
            long endMod = end % step;
            if (endMod < 0) {
                endMod += step;
            }
            long startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }
            // With step fixed at 1 every remainder is 0, so the end stays as given; for example,
            // 3..7 stays 3..7.
            long diff = (endMod - startMod) % step;
            end -= (diff < 0 ? diff + step : diff);
        }
        this.endInclusive = end;
        this.step = step;
    }

    @Override
    public Comparable b() {
        return Long.valueOf(this.endInclusive);
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LongProgressionRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their bounds; otherwise start and end must both
        // match. For example, 5..2 equals 9..1, but 1..3 differs from 1..4.
        if (!isEmpty() || !((LongProgressionRange) obj).isEmpty()) {
            LongProgressionRange longRange = (LongProgressionRange) obj;
            return this.start == longRange.start && this.endInclusive == longRange.endInclusive;
        }
        return true;
    }

    @Override
    public Comparable getStart() {
        return Long.valueOf(this.start);
    }

    @Override
    public int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals treating all
        // empty ranges as equal.
        if (isEmpty()) {
            return -1;
        }
        return (Long.hashCode(this.start) * 31) + Long.hashCode(this.endInclusive);
    }

    public boolean isEmpty() {
        return this.start > this.endInclusive;
    }

    @Override
    public Iterator iterator() {
        return new hm4(this.start, this.endInclusive, this.step);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
