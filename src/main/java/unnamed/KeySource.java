/*
 * Supplies elements through an iterator and maps each element to its key.
 */
package unnamed;

import java.util.Iterator;

public interface KeySource {
    Iterator sourceIterator();

    Object keyOf(Object element);
}
