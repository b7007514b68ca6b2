package unnamed;

/**
 * Single-method callback. handle returns nothing, so it cannot report whether the event was
 * consumed.
 */
public interface EventCallback {
    void handle(az9 event);
}
