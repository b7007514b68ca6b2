/*
 * Read-only entry-set view over a KeyValueStore. Membership and size delegate to the store, and
 * iteration uses an EntryIterator over it.
 */
package unnamed;

import java.util.Map;

public final class EntrySetView extends ReadOnlySet {
	public final KeyValueStore map;

	public EntrySetView(KeyValueStore map) {
		this.map = map;
	}

	@Override
	public final boolean contains(Object o) {
		// Anything that is not a Map.Entry is never contained. For an entry, its key and value
		// pair is checked against the store.
		if (o instanceof Map.Entry) {
			Map.Entry entry = (Map.Entry) o;
			Object key = entry.getKey();
			Object value = entry.getValue();
			return this.map.containsEntry(key, value);
		}
		return false;
	}

	@Override
	public final IteratorBase createIterator() {
		KeyValueStore store = this.map;
		store.getClass();
		return new EntryIterator(store);
	}

	@Override
	public final int size() {
		return this.map.size;
	}
}
