/*
 * Timeout hook for a socket. timedOut closes the socket, which makes any read or write blocked on
 * it throw. newTimeoutException turns an IOException into a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends TimeoutBase {
    public final Socket socket;

    public SocketAsyncTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException iOException) {
        // The message is always "timeout". When an original exception is given, it becomes the
        // cause, so its stack is kept.
        SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
        if (iOException != null) {
            socketTimeoutException.initCause(iOException);
        }
        return socketTimeoutException;
    }

    @Override
    public final void timedOut() {
        try {
            this.socket.close();
        } catch (AssertionError e) {
            // An AssertionError is logged only if isIgnorableError accepts it; otherwise it
            // propagates. Any Exception from close is logged at WARNING and swallowed.
            if (!TimeoutLogs.isIgnorableError(e)) {
                throw e;
            }
            TimeoutLogs.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e);
        } catch (Exception e2) {
            TimeoutLogs.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e2);
        }
    }
}
