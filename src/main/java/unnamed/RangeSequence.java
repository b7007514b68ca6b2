/*
 * A lazy index window over another sequence. drop and take return a narrower window on the same
 * source instead of stacking wrappers, and iteration skips the leading elements only when the
 * first element is asked for.
 */
package unnamed;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of source from index start (inclusive) to end (exclusive).
 */
public final class RangeSequence implements TakeableSequence {
    public final Sequence source;
    public final int start;
    public final int end;

    public RangeSequence(Sequence source, int start, int end) {
        if (start < 0 || end < start) {
            throw new IllegalArgumentException("start " + start + " and end " + end + " must be non-negative and in order.");
        }
        this.source = source;
        this.start = start;
        this.end = end;
    }

    @Override
    public Sequence drop(int n) {
        // Over a source of a, b, c, d, e, f with start 2 and end 5, drop(1) gives start 3 and
        // yields d and e; drop(3) or more gives the empty sequence.
        return n >= end - start ? EmptySequence.INSTANCE : new RangeSequence(source, start + n, end);
    }

    @Override
    public Sequence take(int n) {
        // take(2) on that window gives end 4 and yields c and d; a count at or past the window's
        // size returns the window unchanged.
        return n >= end - start ? this : new RangeSequence(source, start, start + n);
    }

    @Override
    public Iterator iterator() {
        final Iterator it = source.iterator();
        return new Iterator() {
            // Counts the source elements consumed, skipped ones included, so it can be compared
            // directly with start and end.
            int position;

            private void skip() {
                while (position < start && it.hasNext()) {
                    it.next();
                    position++;
                }
            }

            @Override
            public boolean hasNext() {
                skip();
                return position < end && it.hasNext();
            }

            @Override
            public Object next() {
                skip();
                if (position >= end) {
                    throw new NoSuchElementException();
                }
                position++;
                return it.next();
            }
        };
    }
}
