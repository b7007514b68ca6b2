package unnamed;

/**
 * IllegalStateException subtype, so callers can catch it separately.
 */
public final class StateException extends IllegalStateException {
    public StateException(String str) {
        super(str);
    }

    public StateException(String str, Throwable th) {
        super(str, th);
    }
}
