/*
 * IllegalStateException subclass that passes the message and an optional cause straight to the
 * superclass.
 */
package unnamed;

public final class StateException extends IllegalStateException {
    public StateException(String message) {
        super(message);
    }

    public StateException(String message, Throwable cause) {
        super(message, cause);
    }
}
