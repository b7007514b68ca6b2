package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Map helpers that do not forward to kotlin.collections: mapOf and toMap take the first commit's
 * ValuePair (its copy of Kotlin's Pair), which kotlin.collections' mapOf and toMap cannot take, and
 * snapshot copies a map into a new LinkedHashMap. Maps keep the order of their pairs, and a later pair
 * wins over an earlier key.
 */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map mapOf(ValuePair... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map toMap(Iterable<ValuePair> pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map snapshot(Map map) {
        return new LinkedHashMap(map);
    }
}
