package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }
}
