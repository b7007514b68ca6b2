/*
 * Throwable whose fillInStackTrace returns itself unchanged, so constructing one records no stack
 * frames.
 */
package unnamed;

public final class LightweightException extends Throwable {
    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        return this;
    }

    public LightweightException(String message) {
        super(message);
    }
}
