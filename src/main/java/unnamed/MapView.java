/*
 * Gives a live collection view over a SettingsMap: mode 0 behaves as its entry set and any other
 * mode as its key set. Lookups and removals go straight to the map's key index and value array, so
 * changes through the view change the map itself. Adding is unsupported in both modes. Every
 * removal path calls the map's checkMutable before changing anything, and iteration hands the map
 * to NextIterator with a selector matching the view.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends BaseMutableCollection {
    /**
     * 0 selects entry-view behavior; every other value selects the key view.
     */
    public final int mode;
    public final SettingsMap map;

    public MapView(SettingsMap settingsMap, int i) {
        super(0);
        this.mode = i;
        this.map = settingsMap;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.mode) {
            case 0:
                ((Map.Entry) obj).getClass();
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        int i = this.mode;
        // A null collection fails here with NullPointerException before the unsupported error is
        // thrown.
        collection.getClass();
        switch (i) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void clear() {
        switch (this.mode) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.mode) {
            case 0:
                // An entry matches only when its key is present and the value stored at that index
                // equals its value: with a mapped to 1, (a,1) matches but (a,2) does not;
                // non-entries and absent keys give false.
                boolean z = obj instanceof Map.Entry;
                boolean z2 = false;
                if (z) {
                    Map.Entry entry = (Map.Entry) obj;
                    SettingsMap settingsMap = this.map;
                    settingsMap.getClass();
                    int h = settingsMap.indexOfKey(entry.getKey());
                    if (h >= 0) {
                        Object[] objArr = settingsMap.valueArray;
                        objArr.getClass();
                        // areEqual accepts nulls, so a null stored value matches an entry whose
                        // value is null.
                        z2 = kotlin.jvm.internal.Intrinsics.areEqual(objArr[h], entry.getValue());
                    }
                }
                return z2;
            default:
                return this.map.containsKey(obj);
        }
    }

    @Override
    public boolean containsAll(Collection collection) {
        switch (this.mode) {
            case 0:
                collection.getClass();
                return this.map.containsAllEntries(collection);
            default:
                // The key view uses the inherited check, which goes through this view's contains.
                return super.containsAll(collection);
        }
    }

    @Override
    public final int getSize() {
        switch (this.mode) {
            case 0:
                // Both views report the map's entry count, since each key belongs to exactly one
                // entry.
                return this.map.entryCount;
            default:
                return this.map.entryCount;
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.mode) {
            case 0:
                return this.map.isEmpty();
            default:
                return this.map.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        int i = this.mode;
        SettingsMap settingsMap = this.map;
        switch (i) {
            case 0:
                settingsMap.getClass();
                // Mode 0 passes selector 0 to the iterator and every other mode passes 1, matching
                // the view it serves.
                return new NextIterator(settingsMap, 0);
            default:
                settingsMap.getClass();
                return new NextIterator(settingsMap, 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.mode) {
            case 0:
                if (!(obj instanceof Map.Entry)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                SettingsMap settingsMap = this.map;
                settingsMap.getClass();
                // Called before the lookup, so the mutability check runs even when nothing would
                // be removed.
                settingsMap.checkMutable();
                int h = settingsMap.indexOfKey(entry.getKey());
                if (h < 0) {
                    return false;
                }
                Object[] objArr = settingsMap.valueArray;
                objArr.getClass();
                // A matching key with a different value is left in place and false returned; only
                // a key and value match removes the entry.
                if (!kotlin.jvm.internal.Intrinsics.areEqual(objArr[h], entry.getValue())) {
                    return false;
                }
                settingsMap.removeAt(h);
                return true;
            default:
                SettingsMap settingsMap2 = this.map;
                settingsMap2.checkMutable();
                // The key view removes by key alone, whatever value is stored.
                int h2 = settingsMap2.indexOfKey(obj);
                if (h2 < 0) {
                    return false;
                }
                settingsMap2.removeAt(h2);
                return true;
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.mode) {
            case 0:
                SettingsMap settingsMap = this.map;
                collection.getClass();
                // The mutability check runs once before the inherited bulk removal starts.
                settingsMap.checkMutable();
                return super.removeAll(collection);
            default:
                SettingsMap settingsMap2 = this.map;
                collection.getClass();
                settingsMap2.checkMutable();
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.mode) {
            case 0:
                SettingsMap settingsMap = this.map;
                collection.getClass();
                // Checked once up front, so a rejected map is not touched by the inherited retain
                // loop.
                settingsMap.checkMutable();
                return super.retainAll(collection);
            default:
                SettingsMap settingsMap2 = this.map;
                collection.getClass();
                settingsMap2.checkMutable();
                return super.retainAll(collection);
        }
    }
}
