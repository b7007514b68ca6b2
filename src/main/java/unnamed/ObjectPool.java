/*
 * Fixed-capacity pool that hands back the most recently released object first.
 */
package unnamed;

public final class ObjectPool {

    public final Object[] items;

    public int size;

    public ObjectPool(final int maxPoolSize) {
        if (maxPoolSize <= 0) {
            ErrorReporter.illegalArgument("The max pool size must be > 0");
            // If the reporter returns, throwing null raises NullPointerException, so no pool is
            // built with a non-positive size.
            throw null;
        }
        this.items = new Object[maxPoolSize];
    }

    public final Object acquire() {
        int currentSize = this.size;
        if (currentSize <= 0) {
            return null;
        }
        int lastIndex = currentSize - 1;
        Object[] pooled = this.items;
        Object instance = pooled[lastIndex];
        // Slots below size hold only non-null objects, because release rejects null before
        // storing.
        instance.getClass();
        pooled[lastIndex] = null;
        this.size = currentSize - 1;
        return instance;
    }

    public final void release(final Object instance) {
        instance.getClass();
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            Object[] pooled = this.items;
            // Duplicates are found by identity, not by equals, so a second release of the same
            // object is reported and not stored.
            if (pooled[index] == instance) {
                ErrorReporter.illegalState("Already in the pool!");
                return;
            }
        }
        int freeIndex = this.size;
        Object[] pooled = this.items;
        // When the pool is full, the object is dropped without an error.
        if (freeIndex < pooled.length) {
            pooled[freeIndex] = instance;
            this.size = freeIndex + 1;
        }
    }
}
