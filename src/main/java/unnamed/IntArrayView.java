/*
 * Fixed-size List view of the range [fromIndex, toIndex) of an int array, boxing elements on read
 * and writing through on set. Positions passed to and returned by get, set, indexOf, lastIndexOf
 * and subList are relative to fromIndex, while the fields and loops use absolute array indexes.
 * equals and hashCode follow the List formulas, so a view matches any list that holds the same
 * Integers.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class IntArrayView extends AbstractList implements RandomAccess, Serializable {
    public final int[] array;
    public final int fromIndex;
    public final int toIndex;

    /**
     * The array is held, not copied, so writes made through set and writes made to the array
     * itself show in both; the bounds are not checked here.
     */
    public IntArrayView(int fromIndex, int toIndex, int[] array) {
        this.array = array;
        this.fromIndex = fromIndex;
        this.toIndex = toIndex;
    }

    @Override
    public final boolean contains(Object obj) {
        // IntArraySearch.indexOf yields -1 when the value is absent from the range; non-Integer
        // arguments are never contained.
        return obj instanceof Integer && IntArraySearch.indexOf(((Integer) obj).intValue(), fromIndex, toIndex, array) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Fast path for another view: compares primitive elements pairwise at each view's own
        // offset without boxing; other lists fall back to AbstractList.equals.
        if (obj instanceof IntArrayView) {
            IntArrayView arrayView = (IntArrayView) obj;
            int size = this.size();
            if (arrayView.size() != size) {
                return false;
            }
            int index = 0;
            while (index < size) {
                int v = this.fromIndex + index;
                int v1 = this.array[v];
                int v2 = arrayView.fromIndex + index;
                if (v1 != arrayView.array[v2]) {
                    return false;
                }
                ++index;
            }
            return true;
        }
        return super.equals(obj);
    }

    @Override
    public final Object get(int index) {
        Notifier.checkElementIndex(index, this.size());
        return this.array[this.fromIndex + index];
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int index = this.fromIndex; index < this.toIndex; ++index) {
            // Same recurrence as List.hashCode with Integer hashes, e.g. elements 1 and 2 give (31
            // + 1) * 31 + 2 = 994, the same as an ArrayList of those values.
            result = (result * 31) + this.array[index];
        }
        return result;
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj instanceof Integer) {
            int value = ((Integer) obj).intValue();
            int from = this.toIndex;
            int to = this.fromIndex;
            int index = IntArraySearch.indexOf(value, to, from, this.array);
            if (index >= 0) {
                // Converts the absolute hit to a view position, e.g. fromIndex 3 and a match at
                // array index 5 return 2.
                return index - to;
            }
        }
        return -1;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj instanceof Integer) {
            int value = ((Integer) obj).intValue();
            int index = toIndex - 1;
            // Scans backward from the last element, so the highest matching position is found
            // first; the scan stops below fromIndex.
            while (true) {
                int to = this.fromIndex;
                if (index < to) {
                    break;
                }
                if (array[index] == value) {
                    if (index >= 0) {
                        return index - to;
                    }
                    break;
                } else {
                    --index;
                }
            }
        }
        return -1;
    }

    @Override
    public final Object set(int index, Object value) {
        Integer v1 = (Integer) value;
        Notifier.checkElementIndex(index, size());
        int v0 = this.fromIndex + index;
        int[] array = this.array;
        int old = array[v0];
        // Null check after the cast: a null value throws before the array is written, so the slot
        // keeps its old value.
        v1.getClass();
        array[v0] = v1;
        return old;
    }

    @Override
    public final int size() {
        return toIndex - fromIndex;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        Notifier.checkPositionIndexes(fromIndex, toIndex, size());
        // The bounds are relative to this view and are shifted by its fromIndex; an empty range
        // returns the shared immutable empty list instead of a new view.
        return (fromIndex == toIndex) ?
                Collections.EMPTY_LIST :
                new IntArrayView(this.fromIndex + fromIndex, this.fromIndex + toIndex, array);
    }

    @Override
    public final String toString() {
        StringBuilder buffer = new StringBuilder(this.size() * 5);
        buffer.append('[');
        buffer.append(array[fromIndex]);
        for (int index = fromIndex + 1; index < toIndex; ++index) {
            buffer.append(", ");
            buffer.append(array[index]);
        }
        buffer.append(']');
        return buffer.toString();
    }
}
