/*
 * Holds one shared static set backed by a WeakHashMap, so an element is dropped once it is garbage
 * collected.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WeakSetHolder {
    public static final Set weakSet;

    static {
        weakSet = Collections.newSetFromMap(new WeakHashMap());
    }
}
