/*
 * One set view over a PersistentMap. It acts as the entry set when kind is 0 and as the key set
 * for any other kind, and contains, getSize and iterator each branch on that kind.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapKeyOrEntryView extends AbstractMapSetView implements ViewerStats {
    public final int kind;
    public final PersistentMap source;

    public MapKeyOrEntryView(PersistentMap persistentMap, int kind) {
        super();
        this.kind = kind;
        this.source = persistentMap;
    }

    @Override // unnamed.AbstractMapSetView
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                // The stored value is looked up by key and compared with equals. For example, (k,
                // null) with k absent gets null from get, then containsKey is false, so the result
                // is false.
                Object value = this.source.get(entry.getKey());
                if (value != null) {
                    return value.equals(entry.getValue());
                }
                // A null value still matches when the key is mapped to null
                if (entry.getValue() == null) {
                    Object key = entry.getKey();
                    if (this.source.root.containsKey(key)) {
                        return true;
                    }
                }
                return false;
            default:
                return this.source.root.containsKey(obj);
        }
    }

    @Override // unnamed.ViewerStats
    public final int getSize() {
        int i = this.kind;
        MapBase mapBase = this.source;
        switch (i) {
            case 0:
                // Both kinds report the map's size, since each key has exactly one entry.
                return mapBase.size();
            default:
                return mapBase.size();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        int i = this.kind;
        PersistentMap persistentMap = this.source;
        switch (i) {
            case 0:
                // Any kind other than 0 becomes iterator kind 1, matching how contains treats it.
                return new MapKeyOrEntryIterator(persistentMap, 0);
            default:
                return new MapKeyOrEntryIterator(persistentMap, 1);
        }
    }
}
