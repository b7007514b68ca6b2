package unnamed;

public final class MapUtils {
    private MapUtils() {
    }
}
