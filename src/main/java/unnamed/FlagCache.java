/*
 * Resolves a value through a chain of fallbacks. An explicit override comes first, then the
 * default while CompatUtils.sdCache is unset, then the cached value on the main thread. Off the
 * main thread, resolve first refreshes the cached value of every flag in FlagRegistry.flags under
 * the shared static LOCK, then loads its own value fresh.
 */
package unnamed;

import java.util.List;

public final class FlagCache {

    public final String key;

    public final Provider2 loader;
    public final Object refreshLock = new Object();

    public final Object defaultValue;

    /**
     * Written only under LOCK and volatile, so main-thread reads see the latest refresh. Null
     * reads back as defaultValue.
     */
    public volatile Object cachedValue = null;
    public static final Object LOCK = new Object();

    public FlagCache(String key, Object defaultValue, Provider2 loader) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.loader = loader;
    }

    public final Object resolve(Object override) {
        // The empty block only waits until no other thread holds refreshLock.
        synchronized (refreshLock) {}
        if (override != null) {
            return override;
        }
        if (CompatUtils.sdCache == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            if (DataSource2.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }

        // Refresh the cached value of every registered flag
        try {
            for (FlagCache flag : (List<FlagCache>) FlagRegistry.flags) {
                if (DataSource2.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }

                // A missing loader, or one that throws IllegalStateException, stores null, which
                // main-thread reads turn into the default.
                Object loadedValue = null;
                try {
                    Provider2 flagLoader = flag.loader;
                    if (flagLoader != null) {
                        loadedValue = flagLoader.get2();
                    }
                } catch (IllegalStateException ignored) {
                }

                synchronized (LOCK) {
                    flag.cachedValue = loadedValue;
                }
            }
        } catch (SecurityException ignored) {
        }

        Provider2 ownLoader = this.loader;
        if (ownLoader != null) {
            try {
                return ownLoader.get2();
            } catch (SecurityException | IllegalStateException ignored) {
            }
        }
        return this.defaultValue;
    }
}
