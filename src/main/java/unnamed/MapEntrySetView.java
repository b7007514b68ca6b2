/*
 * Entry set view over one of two backing map types, chosen by kind: 0 treats the map as a
 * MapCursorHolder and any other value as a LinkedMapStore. Each operation casts the map and
 * forwards to it, so clear, remove and size read and change the backing map directly. add always
 * throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntrySetView extends AbstractSetBase {
    /**
     * kind must match the real type of backingMap, or every cast throws ClassCastException.
     */
    public final int kind;
    public final BackingMap backingMap;

    public MapEntrySetView(BackingMap map, int i) {
        super(0);
        this.kind = i;
        this.backingMap = map;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                // getClass works as a null check, so a null entry throws NullPointerException
                // before the UnsupportedOperationException is reached.
                entry.getClass();
                throw new UnsupportedOperationException();
            default:
                Map.Entry entry2 = (Map.Entry) obj;
                entry2.getClass();
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MapCursorHolder) this.backingMap).clear();
                break;
            default:
                ((LinkedMapStore) this.backingMap).clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        int kind = this.kind;
        boolean found = false;
        // Objects that are not Map.Entry are never members.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            BackingMap backingMap = this.backingMap;
            entry.getClass();
            switch (kind) {
                case 0:
                    MapCursorHolder cursorHolder = (MapCursorHolder) backingMap;
                    cursorHolder.getClass();
                    obj = cursorHolder.get(entry.getKey());
                    // A non-null stored value must equal the entry's value. A null lookup counts
                    // only when the entry's value is null and the key is present, so a key mapped
                    // to null matches (k, null) but a missing key does not.
                    if (obj != null) {
                        found = obj.equals(entry.getValue());
                    } else if (entry.getValue() == null && cursorHolder.containsKey(entry.getKey())) {
                        found = true;
                    }
                    break;
                default:
                    LinkedMapStore mapStore = (LinkedMapStore) backingMap;
                    mapStore.getClass();
                    obj = mapStore.get(entry.getKey());
                    if (obj != null) {
                        found = obj.equals(entry.getValue());
                    } else if (entry.getValue() == null && mapStore.containsKey(entry.getKey())) {
                        found = true;
                    }
                    break;
            }
        }
        return found;
    }

    @Override
    public final int getSize() {
        switch (this.kind) {
            case 0:
                return ((MapCursorHolder) this.backingMap).size();
            default:
                return ((LinkedMapStore) this.backingMap).size();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // Each kind uses its own MapEntryIterator constructor over the backing map.
                return new MapEntryIterator((MapCursorHolder) this.backingMap);
            default:
                return new MapEntryIterator((LinkedMapStore) this.backingMap, 0);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        int i = this.kind;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            BackingMap backingMap = this.backingMap;
            entry.getClass();
            switch (i) {
                case 0:
                    // Removes only when the key currently maps to the entry's value, through the
                    // map's two-argument remove.
                    return ((MapCursorHolder) backingMap).remove(entry.getKey(), entry.getValue());
                default:
                    return ((LinkedMapStore) backingMap).remove(entry.getKey(), entry.getValue());
            }
        }
        return false;
    }
}
