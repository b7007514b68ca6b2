package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality (Intrinsics.areEqual) as generated equals methods use it.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /**
     * Throws IndexOutOfBoundsException unless 0 <= index < size.
     */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
