/*
 * Entry set view of an ImmutableMapping. Size comes from the stored count, and membership is
 * checked by looking up the entry's key in the map. Iteration and array copying both go through
 * one list view, which is built on first use and cached in asList.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableCollectionBase {
    public final transient Object[] entries;
    public final transient int entryCount;
    public final transient ImmutableMapping map;

    public ImmutableEntrySet(ImmutableMapping immutableMapping, Object[] objArr, int i) {
        super(1);
        this.map = immutableMapping;
        this.entries = objArr;
        this.entryCount = i;
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is never reported as present; otherwise the map's value
            // for that key must equal it.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int copyIntoArray(Object[] objArr) {
        ImmutableListView immutableListView = this.asList;
        // The list view is built only once and then reused, and iterator() shares the same cache.
        if (immutableListView == null) {
            immutableListView = createAsList();
            this.asList = immutableListView;
        }
        return immutableListView.copyIntoArray(objArr);
    }

    public final ImmutableListView createAsList() {
        return new ImmutableEntryListView(this);
    }

    @Override
    public final Iterator iterator() {
        ImmutableListView immutableListView = this.asList;
        if (immutableListView == null) {
            immutableListView = createAsList();
            this.asList = immutableListView;
        }
        // Iteration starts at index 0 of the cached entry list view.
        return immutableListView.listIterator(0);
    }

    @Override
    public final int size() {
        return this.entryCount;
    }
}
