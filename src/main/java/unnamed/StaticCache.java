/*
 * Holds one process-wide concurrent map shared through a static field.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class StaticCache {
    public static final ConcurrentHashMap cache_VimStrategy = new ConcurrentHashMap();
}
