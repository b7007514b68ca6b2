package unnamed;

public final class CollectionUtils {
    private CollectionUtils() {
    }
}
