/*
 * Unchecked exception carrying a message and, optionally, an underlying cause.
 */
package unnamed;

public final class InternalStateException extends RuntimeException {
    public InternalStateException(String message) {
        super(message);
    }

    public InternalStateException(String message, Throwable cause) {
        super(message, cause);
    }
}
