package unnamed;

public final class IntParser {
    private IntParser() {
    }
}
