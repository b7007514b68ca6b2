package unnamed;

/** Size of a listener list and its element at an index. */
public final class ListHelper {
    private ListHelper() {
    }

    public static int size(java.util.List list) {
        return list.size();
    }

    public static Object get(int index, java.util.List list) {
        return list.get(index);
    }
}
