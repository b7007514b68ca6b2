package unnamed;

public final class MediaUtils {
    private MediaUtils() {
    }
}
