/*
 * A HashMap of String keys and values that also records every put in the owner's lowerIndex under
 * the lower-cased key, keeping a case-folded copy beside the original keys.
 */
package unnamed;

import java.util.HashMap;

public final class LowerKeyMap extends HashMap {
    public final MapOwner owner;

    public LowerKeyMap(MapOwner mapOwner) {
        this.owner = mapOwner;
    }

    @Override // java.util.HashMap, java.util.AbstractMap, java.util.Map
    public final Object put(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        // A null key stays null instead of being lower-cased. Keys that differ only in case share
        // one lowerIndex entry, and the later value wins.
        owner.lowerIndex.put(str == null ? str : str.toLowerCase(), str2);
        return (String) super.put(str, str2);
    }
}
