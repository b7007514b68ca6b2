package unnamed;

import java.util.Set;

/**
 * Whether a download task is running, and the distinct entries of a set.
 */
public final class SetUtils {
    private SetUtils() {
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
