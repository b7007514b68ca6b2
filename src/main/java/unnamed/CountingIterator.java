/*
 * Iterates a source in one of three ways, chosen by the constructor. Variant 0 skips the first
 * count elements of a LimitedSequence and yields the rest, variant 2 yields at most count of them,
 * and variant 1 pairs each element with a running index as an IndexedItem. remaining is the only
 * mutable state: the skip or take budget for variants 0 and 2, and the next index for variant 1.
 */
package unnamed;

import java.util.Iterator;

public final class CountingIterator implements Iterator, IteratorMarker {
    public final int variant;
    public int remaining;
    public final Iterator source;

    public CountingIterator(LimitedSequence limitedSequence) {
        this.variant = 0;
        this.source = limitedSequence.source.iterator();
        this.remaining = limitedSequence.count;
    }

    /**
     * The byte parameter only tells this constructor apart from the skipping one.
     */
    public CountingIterator(LimitedSequence limitedSequence, byte b) {
        this.variant = 2;
        this.remaining = limitedSequence.count;
        this.source = limitedSequence.source.iterator();
    }

    public CountingIterator(Iterator it) {
        this.variant = 1;
        // getClass makes a null iterator fail with a NullPointerException. remaining keeps Java's
        // default of 0, so indexes start at 0.
        it.getClass();
        this.source = it;
    }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                // Skipping happens lazily on the first hasNext or next call and stops early if the
                // source ends. For example, count 2 over a, b, c drops a and b, and then c is
                // yielded.
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                return this.source.hasNext();
            case 1:
                return this.source.hasNext();
            default:
                return this.remaining > 0 && this.source.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.variant) {
            case 0:
                while (this.remaining > 0 && this.source.hasNext()) {
                    this.source.next();
                    this.remaining--;
                }
                return this.source.next();
            case 1:
                int index = this.remaining;
                this.remaining = index + 1;
                // A negative index appears only after the counter wraps past Integer.MAX_VALUE; in
                // that case ArrayUtils.throwIndexOverflow is called and no item is returned.
                if (index >= 0) {
                    return new IndexedItem(index, this.source.next());
                }
                ArrayUtils.throwIndexOverflow();
                throw null;
            default:
                Object item = null;
                int left = this.remaining;
                if (left != 0) {
                    this.remaining = left - 1;
                    item = this.source.next();
                } else {
                    ThrowHelper.throwNoSuchElement();
                }
                return item;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
