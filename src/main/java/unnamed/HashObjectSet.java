/*
 * Set backed by a SettingsMap, where membership, size, emptiness, removal and iteration all
 * delegate to the map's keys. Bulk operations call ensureMutable on the map first and then reuse
 * the inherited AbstractObjectSet logic. EMPTY wraps the shared SettingsMap.EMPTY_MAP, so every
 * EMPTY reference sees the same map.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashObjectSet extends AbstractObjectSet implements Serializable {
    public static final HashObjectSet EMPTY;

    public final SettingsMap map;

    static {
        SettingsMap serializedMap;
        serializedMap = SettingsMap.EMPTY_MAP;
        // No copy is made; EMPTY and SettingsMap.EMPTY_MAP share state.
        EMPTY = new HashObjectSet(serializedMap);
    }

    public HashObjectSet() {
        super(0);
        this.map = new SettingsMap();
    }

    public HashObjectSet(SettingsMap settingsMap) {
        super(0);
        this.map = settingsMap;
    }

    @Override
    public final boolean add(Object obj) {
        return this.map.addOrFindIndex(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.map.ensureMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final int getSize() {
        // Size is read straight from the map's field, so it always matches the key count the map
        // keeps.
        return this.map.size;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        SettingsMap map = this.map;
        return new NextIterator(map, 1);
    }

    @Override
    public final boolean remove(Object obj) {
        this.map.ensureMutable();
        // A negative index means the key is absent, and the map is left unchanged with false
        // returned.
        int iIndexOfKey = this.map.indexOfKey(obj);
        if (iIndexOfKey < 0) {
            return false;
        }
        this.map.removeAt(iIndexOfKey);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.map.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.map.ensureMutable();
        return super.retainAll(collection);
    }

    public HashObjectSet(int i) {
        super(0);
        // The int argument is forwarded unchanged to SettingsMap's int constructor.
        this.map = new SettingsMap(i);
    }
}
