/*
 * Arithmetic progression of ints from start toward an end by a non-zero step, iterable through
 * IntProgressionIterator. The constructor stores the end computed by
 * ParcelAndComposeHelpers.progressionLast rather than the raw end argument. isEmpty, equals,
 * hashCode and toString all read that stored endInclusive together with start and step.
 */
package unnamed;

import java.util.Iterator;

public class IntProgression implements Iterable, IteratorMarker {
    public final int endInclusive;
    public final int start;
    public final int step;

    public IntProgression(int start, int end, int step) {
        if (step == 0) {
            // If fail returns normally, the following throw null still aborts construction with a
            // NullPointerException.
            ErrorReporter.fail("Step must be non-zero.");
            throw null;
        }
        if (step == Integer.MIN_VALUE) {
            // toString negates a negative step, and -Integer.MIN_VALUE overflows back to
            // Integer.MIN_VALUE, so that step is refused here.
            ErrorReporter.fail("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
            throw null;
        }
        this.start = start;
        this.endInclusive = ParcelAndComposeHelpers.progressionLast(start, end, step);
        this.step = step;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntProgression) {
            // Two empty progressions count as equal whatever their bounds, so 5..1 step 1 equals
            // 3..0 step 1; field comparison runs only when at least one side is non-empty.
            if (!isEmpty() || !((IntProgression) o).isEmpty()) {
                IntProgression other = (IntProgression) o;
                int otherStart = other.start;
                if (this.start != otherStart || this.endInclusive != other.endInclusive || this.step != other.step) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // All empty progressions share -1 so that hashing agrees with the equality rule above.
            return -1;
        }
        // For start 1, endInclusive 5, step 2 this yields (1 * 31 + 5) * 31 + 2 = 1118.
        return (this.start * 31 + this.endInclusive) * 31 + this.step;
    }

    public boolean isEmpty() {
        int endInclusive = this.endInclusive;
        int step = this.step;
        int start = this.start;
        // The step sign sets the direction: 5 down to 1 with step -1 is non-empty, while 1 up to 5
        // with step -1 is empty.
        if (step > 0) {
            return start > endInclusive;
        }
        return start < endInclusive;
    }

    @Override
    public final Iterator iterator() {
        int endInclusive = this.endInclusive;
        int step = this.step;
        int start = this.start;
        // Each call returns a fresh iterator over the stored bounds, so the progression can be
        // iterated more than once.
        return new IntProgressionIterator(start, endInclusive, step);
    }

    @Override
    public String toString() {
        int endInclusive = this.endInclusive;
        int step = this.step;
        int start = this.start;
        StringBuilder builder;
        // Ascending prints as "1..9 step 2"; descending prints as "9 downTo 1 step 2", with the
        // step shown as a positive number.
        if (step > 0) {
            builder = new StringBuilder();
            builder.append(start);
            builder.append("..");
            builder.append(endInclusive);
            builder.append(" step ");
            builder.append(step);
        } else {
            builder = new StringBuilder();
            builder.append(start);
            builder.append(" downTo ");
            builder.append(endInclusive);
            builder.append(" step ");
            builder.append(-step);
        }
        return builder.toString();
    }
}
