package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }
}
