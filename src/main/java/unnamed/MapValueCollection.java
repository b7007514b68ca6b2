/*
 * Presents a map's values as a read-only collection: copying and iteration go to the prebuilt
 * list, while size and contains ask the map.
 */
package unnamed;

/**
 * Read-only view of a map's values, backed by a prebuilt value list.
 */
public final class MapValueCollection extends at3 {

    public final transient ps3 map;
    public final transient ImmutableValueList list;

    public MapValueCollection(ps3 map, ImmutableValueList list) {
        this.map = map;
        this.list = list;
    }

    @Override
    public final ls3 b() {
        return this.list;
    }

    @Override
    public final int c(int offset, Object[] dst) {
        // Hands copying to list.c with the same offset and array and returns its result unchanged.
        return this.list.c(offset, dst);
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.get(obj) != null;
    }

    @Override
    public final boolean j() {
        return true;
    }

    @Override
    public final IteratorBase k_2() {
        // Iteration starts at index 0 of the list, so element order follows the list.
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
