/*
 * Mutable set that links its elements in a persistent map: each element is a key whose LinkEntry
 * records its previous and next elements. head and tail name the two ends, and
 * AppHelper.EIGHT_SCHEME marks the missing neighbour at either end. The builder starts from an
 * ImmutableMapKeySet and keeps it in source. Every successful add or remove, and any clear of a
 * non-empty set, drops that cache, and b() then builds a fresh set from head, tail and the map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class LinkedSetBuilder extends AbstractSetBase implements Collection, MutableCollectionMarker {
    /**
     * Non-null only while no edit has happened since this set was taken or built, which lets b()
     * return it without rebuilding.
     */
    public ImmutableMapKeySet source;
    public Object head;
    public Object tail;
    public final MapCursorHolder map;

    public LinkedSetBuilder(ImmutableMapKeySet immutableMapKeySet) {
        super(0);
        immutableMapKeySet.getClass();
        this.source = immutableMapKeySet;
        // head and tail start as the source's defaultKey and defaultValue, and b() passes them
        // back in the same positions.
        this.head = immutableMapKeySet.defaultKey;
        this.tail = immutableMapKeySet.defaultValue;
        TrieMap trieMap = immutableMapKeySet.map;
        trieMap.getClass();
        this.map = new MapCursorHolder(trieMap);
    }

    @Override
    public final boolean add(Object obj) {
        // A duplicate returns false without touching the cache. Example: adding A then B to an
        // empty set stores A as (end, B) and B as (A, end), with head A and tail B.
        AppHelper appHelper = AppHelper.EIGHT_SCHEME;
        MapCursorHolder map2 = this.map;
        if (map2.containsKey(obj)) {
            return false;
        }
        this.source = null;
        if (isEmpty()) {
            this.head = obj;
            this.tail = obj;
            map2.put(obj, new LinkEntry(appHelper, appHelper));
        } else {
            Object obj2 = map2.get(this.tail);
            // getClass throws if the tail has no entry, which would mean the links and the map
            // disagree.
            obj2.getClass();
            LinkEntry tailEntry = (LinkEntry) obj2;
            map2.put(this.tail, new LinkEntry(tailEntry.previous, obj));
            map2.put(obj, new LinkEntry(this.tail, appHelper));
            this.tail = obj;
        }
        return true;
    }

    public final ImmutableMapKeySet b() {
        ImmutableMapKeySet immutableMapKeySet = this.source;
        MapCursorHolder map2 = this.map;
        // With no edit since the last snapshot, the same object is returned again; otherwise the
        // map is built and a new snapshot is cached, so repeated calls without edits share one
        // result.
        if (immutableMapKeySet != null) {
            TrieMap cacheTree = map2.built;
            return immutableMapKeySet;
        }
        TrieMap cacheTree2 = map2.built;
        TrieMap build = map2.build();
        this.source = new ImmutableMapKeySet(this.head, this.tail, build);
        return this.source;
    }

    @Override
    public final void clear() {
        MapCursorHolder map2 = this.map;
        // Clearing an empty set keeps the cache, so b() still returns the same snapshot
        // afterwards.
        if (!map2.isEmpty()) {
            this.source = null;
        }
        map2.clear();
        AppHelper appHelper = AppHelper.EIGHT_SCHEME;
        this.tail = appHelper;
        this.head = appHelper;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Set) {
            if (size() != ((Set) obj).size()) {
                return false;
            }
            boolean z = obj instanceof ImmutableMapKeySet;
            MapCursorHolder mapCursorHolder = this.map;
            if (z) {
                // Sizes already match here, so the two map nodes are compared directly with
                // equalsWith instead of iterating; any other Set falls back to the inherited
                // comparison.
                return mapCursorHolder.node.equalsWith(((ImmutableMapKeySet) obj).map.node, new ComposeLambdaSet(7));
            }
            if (obj instanceof LinkedSetBuilder) {
                return mapCursorHolder.node.equalsWith(((LinkedSetBuilder) obj).map.node, new ComposeLambdaSet(8));
            }
            return super.equals(obj);
        }
        return false;
    }

    @Override
    public final int getSize() {
        return this.map.size();
    }

    @Override
    public final Iterator iterator() {
        return new MapKeyIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        MapCursorHolder mapCursorHolder = this.map;
        // The removed entry supplies both neighbours, which are then linked to each other.
        // Example: removing B from A, B, C rewrites A as (end, C) and C as (A, end). Removing the
        // head moves head to its next element, and removing the tail moves tail to its previous
        // one.
        LinkEntry entry = (LinkEntry) mapCursorHolder.remove(obj);
        if (entry == null) {
            return false;
        }
        Object obj2 = entry.next;
        Object obj3 = entry.previous;
        this.source = null;
        AppHelper appHelper = AppHelper.EIGHT_SCHEME;
        if (obj3 != appHelper) {
            Object obj4 = mapCursorHolder.get(obj3);
            obj4.getClass();
            LinkEntry previousEntry = (LinkEntry) obj4;
            mapCursorHolder.put(obj3, new LinkEntry(previousEntry.previous, obj2));
        } else {
            this.head = obj2;
        }
        if (obj2 != appHelper) {
            Object obj5 = mapCursorHolder.get(obj2);
            obj5.getClass();
            LinkEntry nextEntry = (LinkEntry) obj5;
            mapCursorHolder.put(obj2, new LinkEntry(obj3, nextEntry.next));
        } else {
            this.tail = obj3;
        }
        return true;
    }
}
