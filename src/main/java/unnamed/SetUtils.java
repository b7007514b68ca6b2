package unnamed;

public final class SetUtils {
    private SetUtils() {
    }
}
