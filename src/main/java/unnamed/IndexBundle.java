/*
 * Groups one list and two maps into a single holder; the references are stored as given, not
 * copied.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class IndexBundle {
    public final ArrayList items;
    public final HashMap firstMap;
    public final HashMap secondMap;

    public IndexBundle(ArrayList items, HashMap firstMap, HashMap secondMap) {
        this.items = items;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
    }
}
