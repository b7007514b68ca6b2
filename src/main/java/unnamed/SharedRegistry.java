/*
 * Singleton created once at class initialization and reachable through instance; it carries no
 * instance state.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SharedRegistry {
    public static final SharedRegistry instance;

    static {
        SharedRegistry sharedRegistry = new SharedRegistry();
        new LinkedHashMap<>();
        instance = sharedRegistry;
    }
}
