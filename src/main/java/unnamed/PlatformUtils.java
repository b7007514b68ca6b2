package unnamed;

public final class PlatformUtils {
    private PlatformUtils() {
    }
}
