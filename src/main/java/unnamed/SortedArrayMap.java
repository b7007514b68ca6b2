/*
 * Map with Comparable keys. Up to 16 entries are kept as og7 objects in entryList, sorted by key
 * and found by binary search; further keys go to a TreeMap in overflowMap. Lookups try the array,
 * then overflowMap. Inserting into a full array moves its largest entry to overflowMap, and
 * removing from the array pulls the smallest overflow entry back, so array keys stay below
 * overflow keys. Every mutator calls checkMutable first, which calls e76.r() once isImmutable is
 * true.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap extends AbstractMap {
    public static final int INITIAL_CAPACITY = 0;
    public List entryList;
    public Map overflowMap;
    public boolean isImmutable;
    public volatile bt entrySetView;
    public Map descendingMap;

    /**
     * Instances must come from here, because the default constructor leaves entryList and
     * overflowMap null and the lookup and update methods dereference them. The empty collections
     * are placeholders that putEntry and ensureOverflowMap replace with an ArrayList and a TreeMap
     * on first write.
     */
    public static SortedArrayMap emptyInstance() {
        SortedArrayMap emptyMap = new SortedArrayMap();
        emptyMap.entryList = Collections.EMPTY_LIST;
        emptyMap.descendingMap = emptyMap.overflowMap = Collections.EMPTY_MAP;
        return emptyMap;
    }

    /**
     * Returns the key's array index, or -(insertion point + 1) when the key is absent; an empty
     * array gives -1. The last entry is checked first. Example with keys [10, 20, 30]: key 40
     * returns -4 at once and key 30 returns 2. Key 15 goes to the binary search, which ends with
     * the lower bound at 1 and returns -2.
     */
    public final int indexOfKey(Comparable comparable) {
        int size = entryList.size();
        int hi = size - 1;
        if (hi >= 0) {
            int compareTo = comparable.compareTo(((og7) entryList.get(hi)).l);
            if (compareTo > 0) {
                size++;
                return -size;
            }
            if (compareTo == 0) {
                return hi;
            }
        }
        size = 0;
        while (size <= hi) {
            int mid = (size + hi) / 2;
            int compareTo = comparable.compareTo(((og7) entryList.get(mid)).l);
            if (compareTo < 0) {
                mid--;
                hi = mid;
                continue;
            }
            if (compareTo <= 0) {
                return mid;
            }
            mid++;
            size = mid;
        }
        size++;
        return -size;
    }

    public final void checkMutable() {
        if (!isImmutable) {
            return;
        }
        e76.r();
    }

    public final Map.Entry entryAt(int index) {
        return (Map.Entry) entryList.get(index);
    }

    @Override
    public final void clear() {
        checkMutable();
        if (!entryList.isEmpty()) {
            entryList.clear();
        }
        if (!overflowMap.isEmpty()) {
            overflowMap.clear();
        }
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable comparable = (Comparable) key;
        return indexOfKey(comparable) >= 0 || overflowMap.containsKey(comparable);
    }

    public final Set overflowEntries() {
        return (Set) (overflowMap.isEmpty() ? Collections.EMPTY_SET : overflowMap.entrySet());
    }

    /**
     * Replaces an empty placeholder map with a new TreeMap and points descendingMap at its
     * descending view. The cast on return relies on overflowMap being that TreeMap.
     */
    public final SortedMap ensureOverflowMap() {
        checkMutable();
        if (overflowMap.isEmpty() && !(overflowMap instanceof TreeMap)) {
            TreeMap map = new TreeMap<>();
            overflowMap = map;
            descendingMap = map.descendingMap();
        }
        return (SortedMap) overflowMap;
    }

    @Override
    public final Set entrySet() {
        if (entrySetView == null) {
            entrySetView = new bt(this, 1);
        }
        return entrySetView;
    }

    /**
     * For two SortedArrayMaps of equal size, array entries are compared pairwise by position when
     * both arrays have the same length, then the overflow maps. Arrays of different lengths fall
     * back to comparing entry sets, and other map types go to AbstractMap.equals.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SortedArrayMap)) {
                return super.equals(other);
            }
            SortedArrayMap that = (SortedArrayMap) other;
            int size = size();
            if (size == that.size()) {
                int size1 = entryList.size();
                if (size1 != that.entryList.size()) {
                    Set set = entrySet();
                    Set set1 = that.entrySet();
                    return ((AbstractSet) set).equals(set1);
                }
                for (int index = 0; index < size1; index++) {
                    if (!entryAt(index).equals(that.entryAt(index))) {
                        return false;
                    }
                }
                // The overflow maps only need comparing when entries have spilled. Equal total
                // sizes and equal array lengths imply the overflow maps have the same size.
                if (size1 != size) {
                    return overflowMap.equals(that.overflowMap);
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object get(Object key) {
        Comparable comparable = (Comparable) key;
        int index = indexOfKey(comparable);
        if (index >= 0) {
            return ((og7) entryList.get(index)).m;
        }
        return overflowMap.get(comparable);
    }

    /**
     * An existing key keeps its slot and returns og7.setValue's result. A new key returns null
     * when placed in the array, or the TreeMap put result when it goes to overflow.
     */
    public final Object putEntry(Comparable comparable, Object value) {
        checkMutable();
        int index = indexOfKey(comparable);
        if (index >= 0) {
            return ((og7) entryList.get(index)).setValue(value);
        }
        checkMutable();
        if (entryList.isEmpty() && !(entryList instanceof ArrayList)) {
            entryList = new ArrayList<>(16);
        }
        // index holds -(insertion point + 1), so adding one and negating gives the insertion point
        // back; for example, -4 becomes 3.
        index++;
        int insertAt = -index;
        // A key that sorts after all 16 array slots goes straight to overflow. Otherwise a full
        // array first moves its last, largest entry to overflow, then inserts the new entry, so
        // the array never holds more than 16.
        if (insertAt >= 16) {
            return ensureOverflowMap().put(comparable, value);
        }
        if (entryList.size() == 16) {
            og7 last = (og7) entryList.remove(15);
            ensureOverflowMap().put(last.l, last.m);
        }
        entryList.add(insertAt, new og7(this, comparable, value));
        return null;
    }

    @Override
    public final int hashCode() {
        int size = entryList.size();
        int hash = 0;
        for (int index = 0; index < size; index++) {
            hash += ((og7) entryList.get(index)).hashCode();
        }
        if (overflowMap.size() > 0) {
            return overflowMap.hashCode() + hash;
        }
        return hash;
    }

    /**
     * After an array removal, the first, smallest overflow entry is appended to the array and
     * removed from the TreeMap. This refills the array and keeps its keys below the remaining
     * overflow keys.
     */
    public final Object removeAt(int index) {
        checkMutable();
        Object value = ((og7) entryList.remove(index)).m;
        if (!this.overflowMap.isEmpty()) {
            Iterator iterator = ensureOverflowMap().entrySet().iterator();
            Map.Entry entry;
            entryList.add(new og7(this, (Comparable) (entry = (Map.Entry) iterator.next()).getKey(), entry.getValue()));
            iterator.remove();
        }
        return value;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((Comparable) key, value);
    }

    @Override
    public final Object remove(Object key) {
        checkMutable();
        Comparable comparable = (Comparable) key;
        int index = indexOfKey(comparable);
        if (index >= 0) {
            return removeAt(index);
        }
        if (overflowMap.isEmpty()) {
            return null;
        }
        return overflowMap.remove(comparable);
    }

    @Override
    public final int size() {
        int size = entryList.size();
        return overflowMap.size() + size;
    }
}
