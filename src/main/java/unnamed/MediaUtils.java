package unnamed;

public final class MediaUtils {
}
