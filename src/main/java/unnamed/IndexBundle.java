package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Plain holder of a list and two maps. It stores the references it is given.
 */
public final class IndexBundle {
    public final ArrayList items;
    public final HashMap firstMap;
    public final HashMap secondMap;

    public IndexBundle(ArrayList arrayList, HashMap map, HashMap map2) {
        this.items = arrayList;
        this.firstMap = map;
        this.secondMap = map2;
    }
}
