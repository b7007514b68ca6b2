/*
 * Offers one shared instance and a static weak-keyed map cache.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakKeyRegistry {
    public static final WeakKeyRegistry instance = new WeakKeyRegistry();
    public static final WeakHashMap cache = new WeakHashMap<>();
}
