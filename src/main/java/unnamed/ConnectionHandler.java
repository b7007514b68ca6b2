/*
 * Serves one accepted socket on its own thread. run registers the handler with its owning server,
 * then repeatedly replaces the current PlaybackController with whatever its fork returns, for as
 * long as the server is started and the socket is open. Before each step, if the controller is
 * active and the server's dispatcher reports low threads, the idle timeout is cut to the
 * low-resources value. With no dispatcher, the server's thread pool is asked instead. Any
 * exception ends the loop with a log entry and a close, and the finally block always unregisters
 * the handler, reports the last controller, then drains and closes the socket.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketException;

public final class ConnectionHandler extends SocketWrapper implements Runnable, Holder {
    /**
     * Volatile because run replaces it after every fork while close may read it from another
     * thread; it starts as a ProtocolHandler built for this handler.
     */
    public volatile PlaybackController connection;
    public final Socket socket;
    public final ConnectionServer owner;

    /**
     * The owner's maxIdleTime becomes the wrapper's starting idle timeout.
     */
    public ConnectionHandler(ConnectionServer connectionServer, Socket socket) throws IOException {
        super(socket, connectionServer.maxIdleTime);
        this.owner = connectionServer;
        this.connection = new ProtocolHandler(connectionServer, this, connectionServer.server);
        this.socket = socket;
    }

    @Override // unnamed.SocketWrapper
    public final void close() {
        // The volatile field is read once, so the instanceof check and the cast below see the same
        // controller.
        PlaybackController connection = this.connection;
        if (connection instanceof ResponseContext) {
            ResponseLock responseLock = ((ResponseContext) connection).response.lock;
            // The response lock is released while its own monitor is held, and this happens before
            // the socket itself is closed.
            synchronized (responseLock) {
                responseLock.release();
            }
        }
        super.close();
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean lowOnThreads;
        try {
            if (false) {
                throw (SourceEofException) null;
            }
            if (false) {
                throw (SocketException) null;
            }
            if (false) {
                throw (EncodingException2) null;
            }
            // Counting the connection and adding it to the shared set must pair with
            // connectionClosed and the removal in finally, which use the same set monitor.
            ConnectionServer.connectionOpened(this.owner);
            synchronized (this.owner.connections) {
                this.owner.connections.add(this);
            }
            // The loop also stops as soon as the socket is no longer open, through the break
            // below.
            while (this.owner.isStarted()) {
                if (isOpen()) {
                    if (this.connection.isActive()) {
                        ConnectionServer connectionServer = this.owner;
                        TaskDispatcher dispatcher = connectionServer.dispatcher;
                        if (dispatcher != null) {
                            lowOnThreads = dispatcher.isLowOnThreads();
                        } else {
                            lowOnThreads = connectionServer.server.threadPool.isLowOnThreads();
                        }
                        // This loop only ever lowers the timeout; it never raises it back when
                        // threads become available again.
                        if (lowOnThreads) {
                            setIdleTimeout(this.owner.lowResourcesIdleTime);
                        }
                    }
                    // The controller returned by fork drives the next pass, and it is also the one
                    // reported to connectionClosed when the loop ends.
                    this.connection = this.connection.fork();
                } else {
                    break;
                }
            }
        } catch (SourceEofException e) {
            ((Logger2) ConnectionServer.LOG).debug("EOF", e);
            try {
                if (false) {
                    throw (IOException) null;
                }
                // End of stream is logged at debug level and the connection is closed; socket and
                // encoding errors follow the same path, while any other exception is logged as a
                // warning before closing.
                close();
            } catch (IOException e2) {
                ((Logger2) ConnectionServer.LOG).ignore(e2);
            }
        } catch (SocketException e) {
            ((Logger2) ConnectionServer.LOG).debug("EOF", e);
            try {
                if (false) {
                    throw (IOException) null;
                }
                close();
            } catch (IOException e2) {
                ((Logger2) ConnectionServer.LOG).ignore(e2);
            }
        } catch (EncodingException2 e) {
            ((Logger2) ConnectionServer.LOG).debug("BAD", e);
            try {
                if (false) {
                    throw (IOException) null;
                }
                close();
            } catch (IOException e2) {
                ((Logger2) ConnectionServer.LOG).ignore(e2);
            }
        } catch (Exception e) {
            ((Logger2) ConnectionServer.LOG).warn("handle failed?", e);
            try {
                if (false) {
                    throw (IOException) null;
                }
                close();
            } catch (IOException e2) {
                ((Logger2) ConnectionServer.LOG).ignore(e2);
            }
        } finally {
            // Runs on every exit path, so each connectionOpened is matched by exactly one
            // connectionClosed with the controller held at that moment.
            ConnectionServer.connectionClosed(this.owner, this.connection);
            synchronized (this.owner.connections) {
                this.owner.connections.remove(this);
            }
            try {
                if (!this.socket.isClosed()) {
                    // Drain remaining input until EOF or the idle timeout, then close the socket.
                    long currentTimeMillis = System.currentTimeMillis();
                    // The current idle timeout serves both as the socket read timeout and as the
                    // wall-clock limit for draining. For example, with 30000 ms, reading stops at
                    // EOF or after 30 s.
                    int timeout = this.idleTimeout;
                    this.socket.setSoTimeout(timeout);
                    // Each read takes one byte. A read that times out throws, and the catch below
                    // swallows it.
                    while (this.socket.getInputStream().read() >= 0 && System.currentTimeMillis() - currentTimeMillis < timeout) {
                    }
                    if (!this.socket.isClosed()) {
                        this.socket.close();
                    }
                }
            } catch (IOException e) {
                ((Logger2) ConnectionServer.LOG).ignore(e);
            }
        }
    }

    @Override // unnamed.SocketWrapper
    public final int read2(ByteString2 byteString2) {
        // A negative count means end of stream: input is shut down once, and if output was already
        // shut down the whole socket is closed, so a half-closed connection closes only after both
        // directions end.
        int read2 = super.read2(byteString2);
        if (read2 < 0) {
            if (!isInputShutdown()) {
                shutdownInput();
            }
            if (isOutputShutdown()) {
                close();
            }
        }
        return read2;
    }
}
