package unnamed;

public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }
}
