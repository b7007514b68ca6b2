package unnamed;

public final class ArrayUtils {
    private ArrayUtils() {
    }
}
