/*
 * Appendable list of primitive longs built on the array and size inherited from LongArrayList. It
 * grows by about half again when full and supports set and range removal with index checks.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableLongList extends LongArrayList {
    public GrowableLongList(int capacity) {
        // Zero capacity shares the EMPTY_LONGS array, and the first add then grows it to length 1.
        this.values = capacity == 0 ? LongArrayHolder.EMPTY_LONGS : new long[capacity];
    }

    public final void add(long value) {
        ensureCapacity(this.size + 1);
        long[] values = this.values;
        int size = this.size;
        values[size] = value;
        this.size = size + 1;
    }

    public final void ensureCapacity(int capacity) {
        long[] values = this.values;
        if (values.length < capacity) {
            // The new length is the larger of the request and 1.5 times the old length; for
            // example, 16 slots that need 17 become 24.
            this.values = Arrays.copyOf(values, Math.max(capacity, (values.length * 3) / 2));
        }
    }

    public final void removeRange(int start, int end) {
        if (start < 0 || start > this.size || end < 0 || end > this.size) {
            MediaComponentFactory.throwIndexOutOfBounds("Index must be between 0 and size");
        } else if (end < start) {
            ErrorReporter.reportError("The end index must be < start index");
        } else if (end != start) {
            int size = this.size;
            if (end < size) {
                long[] values = this.values;
                CoroutineBuilders.copyRange(values, values, start, end, size);
            }
            // An equal start and end removes nothing. Otherwise size drops by the range length, so
            // size 10 with (2, 5) leaves 7.
            this.size -= end - start;
        }
    }

    public final void set(int index, long value) {
        if (index >= 0 && index < this.size) {
            long[] values = this.values;
            long previous = values[index];
            values[index] = value;
            return;
        }
        MediaComponentFactory.throwIndexOutOfBounds("Index must be between 0 and size");
    }

    public GrowableLongList() {
        this(16);
    }
}
