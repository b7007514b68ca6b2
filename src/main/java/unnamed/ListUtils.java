package unnamed;

public final class ListUtils {
    private ListUtils() {
    }
}
