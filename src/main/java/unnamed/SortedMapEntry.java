/*
 * Mutable entry of a SortedArrayMap. compareTo orders entries by key alone, while equals and
 * hashCode follow the Map.Entry contract over both key and value, so any Map.Entry with an equal
 * key and value counts as equal. This means two entries with the same key but different values
 * compare as 0 yet are not equal.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
    public final Comparable key;
    public Object value;
    public final SortedArrayMap this$0;

    public SortedMapEntry(SortedArrayMap sortedmultiset0, Comparable comparable, Object value) {
        this.this$0 = sortedmultiset0;
        this.key = comparable;
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object p1) {
        // The other object must be a SortedMapEntry and this key must be non-null, or a cast or
        // null-pointer exception is thrown.
        return this.key.compareTo(((SortedMapEntry) p1).key);
    }

    @Override
    public final boolean equals(Object p1) {
        if (p1 != this) {
            if (p1 instanceof Map.Entry) {
                Map.Entry entrycollection = (Map.Entry) p1;
                Comparable comparable = this.key;
                Object key = entrycollection.getKey();
                if (comparable == null ? key == null : comparable.equals(key)) {
                    Object value = this.value;
                    Object value2 = entrycollection.getValue();
                    if (value == null ? value2 == null : value.equals(value2)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        return this.value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Key hash XOR value hash, with null counting as 0, so key hash 5 and value hash 3 give 6.
        return (this.value == null ? 0 : this.value.hashCode()) ^ (this.key == null ? 0 : this.key.hashCode());
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object p1) {
        SortedArrayMap sortedmultiset = this.this$0;
        // Runs before the write, so if checkMutable throws, the old value stays in place.
        sortedmultiset.checkMutable();
        Object obj = this.value;
        this.value = p1;
        return obj;
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.key);
        String valueOf2 = String.valueOf(this.value);
        return GeneralHelpers.appendThreeStrings(new StringBuilder(valueOf.length() + 1 + valueOf2.length()), valueOf, "=", valueOf2);
    }
}
