package unnamed;

/**
 * LIFO pool holding at most the constructor's size in objects.
 */
public final class ObjectPool {

    public final Object[] items;

    public int size;

    public ObjectPool(final int n) {
        if (n <= 0) {
            ErrorReporter.illegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.items = new Object[n];
    }

    public final Object acquire() {
        int i = this.size;
        if (i <= 0) {
            return null;
        }
        int i3 = i - 1;
        Object[] objArr = this.items;
        Object obj = objArr[i3];
        obj.getClass();
        // Clearing the slot keeps the pool from still referencing a handed-out object.
        objArr[i3] = null;
        this.size = i - 1;
        return obj;
    }

    /**
     * A second release of the same instance is rejected by an identity scan. Releasing into a full
     * pool drops the object.
     */
    public final void release(final Object obj) {
        obj.getClass();
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            Object[] objArr = this.items;
            if (objArr[i2] == obj) {
                ErrorReporter.illegalState("Already in the pool!");
                return;
            }
        }
        int i3 = this.size;
        Object[] objArr2 = this.items;
        if (i3 < objArr2.length) {
            objArr2[i3] = obj;
            this.size = i3 + 1;
        }
    }
}
