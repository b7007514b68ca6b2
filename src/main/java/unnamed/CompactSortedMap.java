/*
 * Immutable map from String keys to sorted runs of values, stored in one flat array. The first
 * offsets[0] slots hold one entry per key in key order, and the remaining slots hold every key's
 * values back to back. Key k's values sit between offsets[k] and offsets[k+1], and each entry's
 * value is an EntryRange over this map. The merging constructor builds both arrays from two maps
 * in a single pass, and getEntry walks the keys by index until it returns null. The hash code and
 * string form are computed once and then cached.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CompactSortedMap extends AbstractMap {
    public static final ComparatorLambda COMPARATOR = new ComparatorLambda(22);
    public final int[] offsets;
    public final Object[] sortedEntries;
    public final EntryRange entries = new EntryRange(this, -1);
    public Integer cachedHashCode = null;
    public String cachedToString = null;

    // Merges two maps; keys present in both get the sorted union of their values.
    public CompactSortedMap(CompactSortedMap other, CompactSortedMap other2) {
        // writeIndex starts after room for every key of both maps, which is the most keys the
        // result can have. capacity adds the two maps' used lengths, since each map's
        // offsets[size] marks the end of its values. Merging {a:[x], b:[y]} with {b:[z], c:[w]}
        // gives writeIndex 4 and capacity 8.
        int firstSize = other.size();
        int writeIndex = other2.size() + firstSize;
        int capacity = other.offsets[other.size()] + other2.offsets[other2.size()];
        int offsetsLength = writeIndex + 1;
        Object[] newEntries = new Object[capacity];
        int[] newOffsets = new int[offsetsLength];
        // Slot 0 first holds this upper-bound key count; the gap correction below lowers it to the
        // real count.
        newOffsets[0] = writeIndex;
        // getEntry returns null past a map's last key, and that null is how the loop detects an
        // exhausted map.
        Map.Entry entry = other.getEntry(0);
        Map.Entry entry2 = other2.getEntry(0);

        int idx2 = 0;
        int idx = 0;
        int keyIndex = 0;

        merge:
        while ((entry != null) || (entry2 != null)) {
            int nextKeyIndex = keyIndex + 1;
            if (entry != null) {
                if (entry2 != null) {
                    // Keys are cast to String and compared with compareTo, so both maps must keep
                    // String keys in ascending order for the result to stay sorted.
                    int order = ((String) entry.getKey()).compareTo((String) entry2.getKey());
                    // A key found in both maps gets one entry and a single merged value run, and
                    // both source indexes advance.
                    if (order == 0) {
                        idx2++;
                        idx++;
                        String key = (String) entry.getKey();
                        newEntries[keyIndex] = new AbstractMap.SimpleImmutableEntry<>(
                                key,
                                new EntryRange(this, keyIndex)
                        );
                        EntryRange values = (EntryRange) entry.getValue();
                        EntryRange values2 = (EntryRange) entry2.getValue();

                        int pos = 0;
                        int pos2 = 0;
                        while (true) {
                            // Once both runs are used up, this key's range is closed, each map
                            // moves to its next entry, and the outer loop resumes.
                            if (pos >= values.end() - values.start() && pos2 >= values2.end() - values2.start()) {
                                newOffsets[nextKeyIndex] = writeIndex;
                                entry = other.getEntry(idx);
                                entry2 = other2.getEntry(idx2);
                                keyIndex = nextKeyIndex;
                                continue merge;
                            }
                            int valueOrder;
                            // When one run is exhausted, the other is forced: 1 takes from values2
                            // and -1 takes from values.
                            if (pos == values.end() - values.start()) {
                                valueOrder = 1;
                            } else if (pos2 == values2.end() - values2.start()) {
                                valueOrder = -1;
                            } else {
                                ComparatorLambda comparator = SortOrders.VALUE_COMPARATOR;
                                Object left = values.map.sortedEntries[values.start() + pos];
                                Object right = values2.map.sortedEntries[values2.start() + pos2];
                                valueOrder = comparator.compare(left, right);
                            }
                            Object value;
                            // For the shared key b with y ordered before z, y is written at index
                            // 5 and z at 6, and newOffsets[2] becomes 7.
                            if (valueOrder < 0) {
                                value = values.map.sortedEntries[values.start() + pos];
                                pos++;
                            } else {
                                value = values2.map.sortedEntries[values2.start() + pos2];
                                pos2++;
                                // Equal values are written once.
                                if (valueOrder == 0) {
                                    pos++;
                                }
                            }
                            newEntries[writeIndex] = value;
                            writeIndex++;
                        }
                    }

                    // Reached only when the keys differ, because the equal case always continues
                    // the outer loop. Here order > 0 means the second map's key sorts first.
                    if (order >= 0) {
                        idx2++;
                        writeIndex = copyEntry(entry2, keyIndex, writeIndex, newEntries, newOffsets);
                        entry2 = other2.getEntry(idx2);
                    } else {
                        idx++;
                        writeIndex = copyEntry(entry, keyIndex, writeIndex, newEntries, newOffsets);
                        entry = other.getEntry(idx);
                    }
                } else {
                    idx++;
                    writeIndex = copyEntry(entry, keyIndex, writeIndex, newEntries, newOffsets);
                    entry = other.getEntry(idx);
                }
            } else {
                idx2++;
                writeIndex = copyEntry(entry2, keyIndex, writeIndex, newEntries, newOffsets);
                entry2 = other2.getEntry(idx2);
            }
            keyIndex = nextKeyIndex;
        }

        // Close the gap left by keys that appeared in both maps.
        int keyCount = newOffsets[0];
        // gap counts the keys found in both maps. In the example, keyIndex ends at 3 and keyCount
        // is 4, so gap is 1. The offsets [4,5,7,8] become [3,4,6,7], and the four values move from
        // index 4 down to index 3.
        int gap = keyCount - keyIndex;
        if (gap != 0) {
            for (int k = 0; k <= keyIndex; k++) {
                newOffsets[k] -= gap;
            }
            int length = newOffsets[keyIndex];
            int valueCount = length - keyIndex;
            Object[] array;
            // isSparseEnough(8, 7) is false, so the example compacts in place. An exact-length
            // array is allocated only when the old one has more than 16 slots and over about a
            // tenth of them unused.
            if (isSparseEnough(capacity, length)) {
                array = new Object[length];
                System.arraycopy(newEntries, 0, array, 0, keyIndex);
            } else {
                array = newEntries;
            }
            // The values block moves in one copy. System.arraycopy handles the overlapping source
            // and target of the in-place case as if it copied through a temporary array.
            System.arraycopy(newEntries, keyCount, array, keyIndex, valueCount);
            newEntries = array;
        }
        this.sortedEntries = newEntries;
        int offsetsSize = newOffsets[0] + 1;
        // The offsets array is trimmed by the same rule; otherwise its trailing unused slots are
        // kept.
        this.offsets = isSparseEnough(offsetsLength, offsetsSize) ? Arrays.copyOf(newOffsets, offsetsSize) : newOffsets;
    }

    /**
     * True when arraySize exceeds 16 and requiredCapacity is under nine tenths of it. For example,
     * 20 against 17 gives 180 > 170, so true; 20 against 18 gives 180 > 180, so false.
     */
    public static boolean isSparseEnough(int arraySize, int requiredCapacity) {
        return arraySize > 16 && arraySize * 9 > requiredCapacity * 10;
    }

    /**
     * Copies one key's whole value run to newEntriesIndex and writes a fresh entry at
     * newOffsetsIndex whose EntryRange points at this map. It records the run's end in newOffsets
     * and returns that end as the next write position.
     */
    public final int copyEntry(Map.Entry entry, int newOffsetsIndex, int newEntriesIndex, Object[] newEntries, int[] newOffsets) {
        EntryRange value = (EntryRange) entry.getValue();
        int size2 = value.end() - value.start();

        System.arraycopy(
                value.map.sortedEntries,
                value.start(),
                newEntries,
                newEntriesIndex,
                size2
        );
        newEntries[newOffsetsIndex] = new AbstractMap.SimpleImmutableEntry(
                entry.getKey(),
                new EntryRange(this, newOffsetsIndex)
        );

        int out = newEntriesIndex + size2;
        newOffsets[newOffsetsIndex + 1] = out;
        return out;
    }

    /**
     * Only indexes below the key count hold entries. Any larger index returns null rather than a
     * value slot, which includes getEntry(0) on an empty map.
     */
    public final Map.Entry getEntry(int i) {
        if (i < offsets[0]) {
            return (Map.Entry) sortedEntries[i];
        }
        return null;
    }

    @Override
    public final Set entrySet() {
        return entries;
    }

    @Override
    public final int hashCode() {
        // Computed by AbstractMap over the entry set on the first call and reused on every later
        // call.
        Integer hash = cachedHashCode;
        if (hash == null) {
            hash = super.hashCode();
            cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        // Built once by AbstractMap and returned unchanged on every later call.
        String text = cachedToString;
        if (text == null) {
            text = super.toString();
            cachedToString = text;
        }
        return text;
    }

    /**
     * Builds the empty map: an empty entries array and offsets {0}, so getEntry(0) returns null.
     */
    public CompactSortedMap() {
        List list = Collections.EMPTY_LIST;
        Iterator iterator = list.iterator();
        // Each iterator check throws if the source list has an element; the empty list has none,
        // so neither check fires.
        if (iterator.hasNext())
            throw GeneralHelpers.unexpectedElementException(iterator);

        int size = list.size();
        Object[] array = new Object[size];
        iterator = list.iterator();
        if (iterator.hasNext())
            throw GeneralHelpers.unexpectedElementException(iterator);

        int[] emptyOffsets = {0};
        if (isSparseEnough(size, 0)) {
            array = Arrays.copyOf(array, 0);
        }
        this.sortedEntries = array;
        this.offsets = emptyOffsets;
    }
}
