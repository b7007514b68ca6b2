package unnamed;

public final class ParcelHelper {
    private ParcelHelper() {
    }
}
