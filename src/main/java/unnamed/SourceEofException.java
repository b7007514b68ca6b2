/*
 * End-of-file exception built with no message, a message, or an IOException cause; the int
 * constructor builds the same as the no-argument one.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class SourceEofException extends EOFException {
    public SourceEofException() {
    }

    public SourceEofException(int i) {
    }

    public SourceEofException(IOException root) {
        initCause(root);
    }

    public SourceEofException(String message) {
        super(message);
    }
}
