/*
 * IOException subtype with a mutable retryable flag; neither constructor sets it, so it starts out
 * false.
 */
package unnamed;

import java.io.IOException;

public class IoFailureException extends IOException {
    public boolean retryable;

    public IoFailureException(String str) {
        super(str);
    }

    public IoFailureException(String str, Throwable th) {
        super(str, th);
    }
}
