package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Each element in a list of its own, and the overflow errors of Kotlin's indexed loops and counts.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /**
     * Each element wrapped in a list of its own.
     */
    public static <T> List<List<T>> toNestedList(ArrayList<T> items) {
        List<List<T>> out = new ArrayList<>(items.size());
        for (T item : items) {
            out.add(CollectionsKt.listOf(item));
        }
        return out;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }
}
