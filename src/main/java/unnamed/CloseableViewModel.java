/*
 * Keeps a registry of AutoCloseable resources owned by an object and closes them when the owner is
 * cleared. Resources go either into a keyed map, where a new entry under an existing key closes
 * the one it displaces, or into an unkeyed collection. Both are guarded by the CloseableMap's
 * lock. Once clear$lifecycle_viewmodel has marked the map as cleared, any resource added later is
 * closed at once instead of being stored.
 */
package unnamed;

import java.io.Closeable;
import java.util.Iterator;

public abstract class CloseableViewModel {
    private final CloseableMap impl = new CloseableMap();

    /**
     * The getClass calls throw NullPointerException for a null key or resource before anything is
     * stored.
     */
    public final void addCloseable(String key, AutoCloseable autoCloseable) {
        key.getClass();
        autoCloseable.getClass();
        CloseableMap closeableMap = this.impl;
        if (closeableMap != null) {
            if (closeableMap.cleared) {
                CloseableMap.safeClose(autoCloseable);
                return;
            }
            AutoCloseable replaced = null;
            synchronized (closeableMap.lock) {
                AutoCloseable previous = (AutoCloseable) closeableMap.keyedCloseables.put(key, autoCloseable);
                if (previous != null) {
                    replaced = previous;
                }
            }
            // The displaced resource is closed only after the lock is released, so its close code
            // does not run while other callers wait on the lock.
            CloseableMap.safeClose(replaced);
        }
    }

    @DeprecatedApi
    public void addCloseable(Closeable closeable) {
        closeable.getClass();
        CloseableMap closeableMap = this.impl;
        if (closeableMap != null) {
            if (closeableMap.cleared) {
                CloseableMap.safeClose(closeable);
                return;
            }
            synchronized (closeableMap.lock) {
                closeableMap.closeables.add(closeable);
            }
        }
    }

    public void addCloseable(AutoCloseable autoCloseable) {
        autoCloseable.getClass();
        CloseableMap closeableMap = this.impl;
        if (closeableMap != null) {
            if (closeableMap.cleared) {
                CloseableMap.safeClose(autoCloseable);
                return;
            }
            synchronized (closeableMap.lock) {
                closeableMap.closeables.add(autoCloseable);
            }
        }
    }

    public final void clear$lifecycle_viewmodel() {
        Iterator closeableIterator;
        CloseableMap closeableMap = this.impl;
        // The cleared flag is set before closing, so a second call skips the closing work, but
        // onCleared below still runs on every call.
        if (closeableMap != null && !closeableMap.cleared) {
            closeableMap.cleared = true;
            synchronized (closeableMap.lock) {
                Iterator valueIterator = closeableMap.keyedCloseables.values().iterator();
                // The unkeyed iterator is reassigned on each pass so it exists once the keyed loop
                // ends. Keyed resources close first, then unkeyed ones, all inside the lock.
                while (true) {
                    boolean hasNext = valueIterator.hasNext();
                    closeableIterator = closeableMap.closeables.iterator();
                    if (!hasNext) {
                        break;
                    }
                    CloseableMap.safeClose((AutoCloseable) valueIterator.next());
                }
                while (closeableIterator.hasNext()) {
                    CloseableMap.safeClose((AutoCloseable) closeableIterator.next());
                }
                closeableMap.closeables.clear();
            }
        }
        onCleared();
    }

    public final <T extends AutoCloseable> T getCloseable(String key) {
        key.getClass();
        CloseableMap closeableMap = this.impl;
        if (closeableMap != null) {
            AutoCloseable closeable;
            synchronized (closeableMap.lock) {
                closeable = (AutoCloseable) closeableMap.keyedCloseables.get(key);
            }
            // The cast to T is unchecked, so a caller expecting a different type gets a
            // ClassCastException where it uses the result.
            return (T) closeable;
        }
        return null;
    }

    /**
     * Subclass hook, called after the stored resources have been closed.
     */
    public void onCleared() {
    }
}
