package unnamed;

public final class ThrowableUtils {
    private ThrowableUtils() {
    }
}
