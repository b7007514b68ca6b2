package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin set functions (kotlin.collections) in the form the code calls them.
 */
public final class SetUtils {
    private SetUtils() {
    }

    public static <T> Set<T> setOf(T element) {
        return SetsKt.setOf(element);
    }

    public static <T> Set<T> plusAll(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.plus(set, elements);
    }

    public static <T> Set<T> minusAll(Set<? extends T> set, Iterable<? extends T> elements) {
        return SetsKt.minus(set, elements);
    }

    /** A download task that is running: DOWNLOADING or MERGING. */
    public static boolean isActive(DownloadTask task) {
        return task.isInProgress();
    }

    /** The set itself: its entries are already distinct. */
    public static <T> Set<T> distinct(Set<T> set) {
        return set;
    }
}
