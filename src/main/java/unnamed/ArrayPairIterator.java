/*
 * Walks a flat array of alternating keys and values, returning on each step a key/value entry, the
 * key alone or the value alone, as kind selects.
 */
package unnamed;

public final class ArrayPairIterator extends ArrayIteratorBase {
    /**
     * 0 yields PairEntry objects, 1 yields keys, and any other value yields values.
     */
    public final int kind;

    public ArrayPairIterator(int kind) {
        this.kind = kind;
    }

    // The array holds key/value pairs side by side, so each step advances by two.
    @Override
    public final Object next() {
        switch (this.kind) {
            case 0: {
                int position = this.index;
                this.index = position + 2;
                Object[] entries = this.array;
                // Example: index 4 reads entries[4] and entries[5] and leaves index at 6.
                return new PairEntry(entries[position], entries[position + 1], 0);
            }
            case 1: {
                int keyPosition = this.index;
                this.index = keyPosition + 2;
                return this.array[keyPosition];
            }
            default: {
                int valuePosition = this.index;
                this.index = valuePosition + 2;
                return this.array[valuePosition + 1];
            }
        }
    }
}
