package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * The list helpers that kotlin.collections has no Java-callable function for (callers call the others as
 * CollectionsKt.x): getItemOrNull takes a nullable index, the index given first. The index checks serve
 * IndexCheckedList, a reversed view, and map a view index to the backing list's index.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T getItemOrNull(Integer index, List<? extends T> list) {
        return index == null ? null : CollectionsKt.getOrNull(list, index);
    }

    /**
     * Index i of the reversed view is index size - 1 - i of the backing list.
     */
    public static int checkElementIndex(int index, List<?> view) {
        int last = view.size() - 1;
        if (index < 0 || index > last) {
            throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + last + "].");
        }
        return last - index;
    }

    /**
     * Position i of the reversed view (0 to size) is position size - i of the backing list.
     */
    public static int checkPositionIndex(int index, List<?> view) {
        int size = view.size();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
        }
        return size - index;
    }

    public static int reversePosition(int index, List<?> view) {
        return checkPositionIndex(index, view);
    }
}
