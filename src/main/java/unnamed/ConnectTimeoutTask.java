/*
 * Timeout callback for a non-blocking socket connect attempt. When it fires while the connect is
 * still in progress, it closes the channel, removes it from the connector's pending set and fails
 * the waiting request with a SocketTimeoutException.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.channels.SocketChannel;

public final class ConnectTimeoutTask extends AbstractTimeoutTask {
    public final SocketChannel channel;
    public final SocketConnector connector;
    public final ConnectRequest request;

    public ConnectTimeoutTask(SocketConnector connector, SocketChannel channel, ConnectRequest request) {
        this.connector = connector;
        this.channel = channel;
        this.request = request;
    }

    @Override
    public final void onTimeout() {
        SocketChannel socketChannel = this.channel;
        // A channel that already finished or abandoned connecting is left alone, so a late timeout
        // has no effect.
        if (socketChannel.isConnectionPending()) {
            Logger4 logger = SocketConnector.logger;
            Object[] objArr = {socketChannel};
            Logger2 logger2 = (Logger2) logger;
            logger2.warn("Channel {} timed out while connecting, closing it", objArr);
            // A failed close is only logged, so the channel is still removed from the pending set
            // and the request is still failed.
            try {
                socketChannel.close();
            } catch (IOException e) {
                ((Logger2) SocketConnector.logger).logError(e);
            }
            this.connector.pendingChannels.remove(socketChannel);
            SocketTimeoutException socketTimeoutException = new SocketTimeoutException();
            this.request.fail(socketTimeoutException);
        }
    }
}
