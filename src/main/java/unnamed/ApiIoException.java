/*
 * Checked IOException subtype that carries only a caller-supplied message.
 */
package unnamed;

import java.io.IOException;

public final class ApiIoException extends IOException {
    public ApiIoException(String message) {
        super(message);
    }
}
