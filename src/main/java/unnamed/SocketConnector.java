/*
 * Opens a plain or TLS socket for a ConnectRequest and connects it with the client's timeout. It
 * then wraps the socket in a SocketSession sized from the client settings, attaches the session to
 * the request and hands a DelayedPost to the client's dispatcher. The order matters: the session
 * is fully set up and attached before anything is dispatched.
 */
package unnamed;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Properties;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocket;

public final class SocketConnector extends BaseConnector implements Connector {

    public static final Logger4 LOG;

    public final ClientConfig client;

    static {
        Properties properties = Log2.properties;
        LOG = Log2.getLogger(SocketConnector.class.getName());
    }

    public SocketConnector(ClientConfig client) {
        super();
        this.client = client;
    }

    @Override
    public final void connect(ConnectRequest request) throws IOException {
        Socket socket;
        if (request.secure) {
            TlsConfig config = request.tlsConfig;
            SSLSocket s = (SSLSocket) config.sslContext.getSocketFactory().createSocket();
            // The TLS config narrows the enabled cipher suites and protocols from what the socket
            // enables and supports, before the socket connects.
            s.setEnabledCipherSuites(config.filterCipherSuites(s.getEnabledCipherSuites(), s.getSupportedCipherSuites()));
            s.setEnabledProtocols(config.filterProtocols(s.getEnabledProtocols(), s.getSupportedProtocols()));
            socket = s;
        } else {
            socket = SocketFactory.getDefault().createSocket();
        }

        // A zero read timeout means reads block indefinitely; Nagle's algorithm is disabled.
        socket.setSoTimeout(0);
        socket.setTcpNoDelay(true);
        InetSocketAddress socketAddress = new InetSocketAddress(request.address.host, request.address.port);
        socket.connect(socketAddress, client.connectTimeout);

        SocketWrapper wrapper = new SocketWrapper(socket);
        SocketSession session = new SocketSession(client.settings.readBufferSize, client.settings.writeBufferSize, wrapper);
        session.closed = false;
        session.request = request;
        request.attach(session);
        client.dispatcher.dispatch(new DelayedPost(session, request, 17));
    }

}
