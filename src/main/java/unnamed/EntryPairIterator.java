/*
 * Walks a flat array that holds pairs in adjacent slots, advancing two at a time and wrapping each
 * pair with its source as an EntryPair.
 */
package unnamed;

public final class EntryPairIterator extends ArrayReadOnlyIterator {
    public final PairSource source;

    public EntryPairIterator(PairSource pairSource) {
        this.source = pairSource;
    }

    @Override
    public final Object next() {
        int i = this.index;
        this.index = i + 2;
        Object first = this.array[i];
        Object second = this.array[i + 1];
        return new EntryPair(this.source, first, second);
    }
}
