/*
 * Sorted set of a SortedMap's keys, tied to an owning multimap. Ordering, the comparator and the
 * first and last keys come from that map. Each range view wraps the matching SortedMap range with
 * the same owner.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapKeySet extends MapKeySet implements SortedSet {
    public final BackingMultimap owner;

    public SortedMapKeySet(BackingMultimap multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.owner = multimap;
    }

    public SortedMap getBackingMap() {
        // Casts the inherited map field to SortedMap; every constructor of this class passes a
        // SortedMap to super.
        return (SortedMap) map;
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return getBackingMap().comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        // firstKey and lastKey throw NoSuchElementException when the map is empty.
        return getBackingMap().firstKey();
    }

    @Override // java.util.SortedSet
    public SortedSet headSet(Object obj) {
        // headSet leaves out obj, tailSet includes it, and subSet keeps keys from obj inclusive to
        // obj2 exclusive, following SortedMap range rules.
        return new SortedMapKeySet(this.owner, getBackingMap().headMap(obj));
    }

    @Override // java.util.SortedSet
    public final Object last() {
        return getBackingMap().lastKey();
    }

    @Override // java.util.SortedSet
    public SortedSet subSet(Object obj, Object obj2) {
        return new SortedMapKeySet(this.owner, getBackingMap().subMap(obj, obj2));
    }

    @Override // java.util.SortedSet
    public SortedSet tailSet(Object obj) {
        return new SortedMapKeySet(this.owner, getBackingMap().tailMap(obj));
    }
}
