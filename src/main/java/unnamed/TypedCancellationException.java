/*
 * CancellationException that carries an int code set at construction and has no message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TypedCancellationException extends CancellationException {
    public final int code;

    public TypedCancellationException(int code) {
        this.code = code;
    }
}
