/*
 * A lazily created, process-wide registry with a read-only map of entries. A separate constant
 * instance always has an empty map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class DefaultRegistry {
    /**
     * Volatile so that a registry written inside the lock is fully visible to threads reading it
     * without the lock.
     */
    public static volatile DefaultRegistry instance;
    public static final DefaultRegistry EMPTY_INSTANCE = new DefaultRegistry();
    public final Map entries;

    public DefaultRegistry() {
        // Collections.EMPTY_MAP is immutable, so any attempt to modify entries throws
        // UnsupportedOperationException.
        this.entries = Collections.EMPTY_MAP;
    }

    public static DefaultRegistry getInstance() {
        DefaultRegistry defaultRegistry = instance;
        // The fast path returns without locking once the instance exists.
        if (defaultRegistry != null) {
            return defaultRegistry;
        }
        synchronized (DefaultRegistry.class) {
            // Checked again under the lock, so threads that waited do not each create their own
            // registry.
            DefaultRegistry defaultRegistry2 = instance;
            if (defaultRegistry2 != null) {
                return defaultRegistry2;
            }
            int mode = Flags.mode;
            DefaultRegistry defaultRegistryCreated = ComposeScopeProvider.createDefault();
            instance = defaultRegistryCreated;
            return defaultRegistryCreated;
        }
    }
}
