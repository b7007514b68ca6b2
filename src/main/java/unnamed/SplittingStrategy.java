package unnamed;

import java.util.Iterator;

/**
 * Splitting strategy interface for splitter operations.
 */
public interface SplittingStrategy {
    /**
     * Returns an iterator over the pieces of sequence, split as the given bn7 directs.
     */
    Iterator splitIterator(bn7 splitter, CharSequence sequence);
}
