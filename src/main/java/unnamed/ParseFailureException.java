/*
 * Checked exception whose only state is the message passed to its constructor.
 */
package unnamed;

public final class ParseFailureException extends Exception {
    public ParseFailureException(String message) {
        super(message);
    }
}
