/*
 * Walks, in ascending order, the positions of a SplitItemStore that a packed int selects, and
 * returns each stored item cast through the NamedValueKey's value type. The constructor splits the
 * int into a start position and a step mask. Each next call reads one item and then moves along
 * the mask, and a position of -1 ends the walk.
 */
package unnamed;

import java.util.Iterator;

public final class BitMaskIterator implements Iterator {
    public final NamedValueKey type;
    public final SplitItemStore vector;
    public int index;
    public int nodeBits;

    public BitMaskIterator(SplitItemStore vector, NamedValueKey type, int bits) {
        this.vector = vector;
        this.type = type;

        // The low five bits hold the first index, the rest mark the following steps
        int first = bits & 31;
        this.index = first;
        // Shifting by first + 5 keeps only the bits past the start, so a set bit at position p
        // gives index p - 4. For example, a 2 in the low five bits with bits 7 and 10 set yields
        // 2, 3, 6.
        this.nodeBits = bits >>> (first + 5);
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        int i = this.index;
        SplitItemStore store = this.vector;
        AppHelpers root = store.head;
        int rootSize = root.getItemCount();
        Object obj;
        if (i >= rootSize) {
            obj = store.tail.getItemValue(i - rootSize);
        } else {
            obj = root.getItemValue(i);
        }
        Object value = this.type.valueType.cast(obj);

        int bits = this.nodeBits;
        if (bits != 0) {
            // The lowest set bit's position plus one is both the shift and the step added to
            // index.
            int trailingZeros = Integer.numberOfTrailingZeros(bits) + 1;
            this.nodeBits >>>= trailingZeros;
            this.index += trailingZeros;
        } else {
            this.index = -1;
        }
        return value;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
