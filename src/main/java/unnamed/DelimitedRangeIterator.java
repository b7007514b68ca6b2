/*
 * Lazily splits source.input into the ranges that lie between matches reported by
 * source.getNextMatch, which returns a Pair of match start and length, or null. hasNext and next
 * each compute at most one range ahead through calculateNext, and next clears it, so repeated
 * hasNext calls never skip a range.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.Pair;

import java.util.Iterator;

public final class DelimitedRangeIterator implements Iterator, IteratorMarker {
    public final DelimitedSource source;
    // -1: not computed yet, 0: no more ranges, 1: nextRange is ready
    public int state;
    public int matchEnd;
    public int nextSearchIndex;
    public iw3 nextRange;
    public int searchCount;

    public DelimitedRangeIterator(DelimitedSource source) {
        this.source = source;
        this.state = -1;
        // coerceIn(0, 0, length) is always 0, so the first range starts at the beginning of the
        // input.
        this.matchEnd = RangesKt.coerceIn(0, 0, source.input.length());
        this.nextSearchIndex = this.matchEnd;
    }

    public final void calculateNext() {
        DelimitedSource delimitedSource = this.source;
        CharSequence charSequence = delimitedSource.input;
        int searchIndex = this.nextSearchIndex;
        if (searchIndex < 0) {
            this.state = 0;
            this.nextRange = null;
            return;
        }
        int limit = delimitedSource.limit;
        // With limit 2, the first call counts 1 and may split, and the second counts 2 and takes
        // the remainder, so at most limit ranges are produced.
        if ((limit > 0 && ++this.searchCount >= limit) || searchIndex > charSequence.length()) {
            // The rest of the input, from matchEnd to the last index, becomes the final range, and
            // -1 makes the following call report no more ranges.
            this.nextRange = new iw3(this.matchEnd, StringExtensions.lastIndex(charSequence), 1);
            this.nextSearchIndex = -1;
        } else {
            Pair pair = (Pair) delimitedSource.getNextMatch.invoke(charSequence, Integer.valueOf(this.nextSearchIndex));
            if (pair == null) {
                this.nextRange = new iw3(this.matchEnd, StringExtensions.lastIndex(charSequence), 1);
                this.nextSearchIndex = -1;
            } else {
                int matchStart = ((Number) pair.first).intValue();
                int matchLength = ((Number) pair.second).intValue();
                // Example: for input "a,b" with a match at (1, 1), this range runs from 0 until 1
                // and matchEnd becomes 2. The next call finds no match and produces the range from
                // 2 to the last index.
                this.nextRange = MathUtils.until(this.matchEnd, matchStart);
                this.matchEnd = matchStart + matchLength;
                // an empty match still has to move the search forward
                this.nextSearchIndex = this.matchEnd + (matchLength == 0 ? 1 : 0);
            }
        }
        this.state = 1;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        if (this.state == -1) {
            calculateNext();
        }
        return this.state == 1;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (this.state == -1) {
            calculateNext();
        }
        if (this.state == 0) {
            ThrowHelper.throwNoSuchElement();
            return null;
        }
        iw3 range = this.nextRange;
        range.getClass();
        this.nextRange = null;
        this.state = -1;
        return range;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
