package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

/**
 * Kotlin map functions (kotlin.collections) in the form the code calls them; ValuePair stands for
 * Kotlin's Pair. Maps keep the order of their pairs, and a later pair wins over an earlier key.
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

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static Map snapshot(Map map) {
        return new LinkedHashMap(map);
    }

    public static Map minus(Map map, Object key) {
        return MapsKt.minus(map, key);
    }

    public static Map removeKey(Map map, Object key) {
        return MapsKt.minus(map, key);
    }

    public static Map withoutKey(Map map, Object key) {
        return MapsKt.minus(map, key);
    }
}
