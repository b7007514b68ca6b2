/*
 * Wraps a sequence with a non-negative count and a mode. drop and take fold repeated calls into a
 * single wrapper or a RangeSequence instead of stacking wrappers.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;

// Mode 0 skips the first count elements of the source, mode 1 keeps only the first count elements
public final class LimitedSequence implements TakeableSequence {
    public final int mode;
    public final Sequence source;
    public final int count;

    public LimitedSequence(Sequence source, int count, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.source = source;
                this.count = count;
                // Negative counts are rejected in both modes through Errors.throwIllegalArgument.
                if (count < 0) {
                    Errors.throwIllegalArgument("count must be non-negative, but was " + count + '.');
                    throw null;
                }
                return;
            default: {
                source.getClass();
                this.source = source;
                this.count = count;
                if (count < 0) {
                    Errors.throwIllegalArgument("count must be non-negative, but was " + count + '.');
                    throw null;
                }
                return;
            }
        }
    }

    @Override
    public final Sequence drop(int n) {
        switch (mode) {
            case 0: {
                // Skips add up, so skipping 3 and then dropping 2 skips 5 of the source. If the
                // sum overflows to a negative number, the new skip wraps this one instead.
                int total = count + n;
                return total < 0 ? new LimitedSequence(this, n, 0) : new LimitedSequence(source, total, 0);
            }
            default:
                // Dropping n from the first count elements leaves source positions n up to count.
                // For example, take 5 then drop 2 starts at position 2, and n at or beyond count
                // leaves nothing.
                return n >= count ? EmptySequence.INSTANCE : new RangeSequence(source, n, count);
        }
    }

    @Override
    public final Sequence take(int n) {
        switch (mode) {
            case 0: {
                int total = count + n;
                return total < 0 ? new LimitedSequence(this, n, 1) : new RangeSequence(source, count, total);
            }
            default:
                // The smaller limit wins, so take(10) on a take(3) returns this unchanged.
                return n < count ? new LimitedSequence(source, n, 1) : this;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return new CountingIterator(this);
            default:
                return new CountingIterator(this, (byte) 0);
        }
    }
}
