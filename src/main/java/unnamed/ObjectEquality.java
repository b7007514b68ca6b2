package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality (Intrinsics.areEqual) as generated equals methods use it.
 */
public final class ObjectEquality {
    private ObjectEquality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean safeEquals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
