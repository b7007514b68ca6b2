/*
 * Combines Listener and Destroyable with a connect step that may throw IOException and a per-frame
 * handler.
 */
package unnamed;

import java.io.IOException;

public interface MessageHandler extends Listener, Destroyable {
    void connect(String str, ConnectionInfo connectionInfo, RequestMessage requestMessage, HttpResponse httpResponse) throws IOException;

    void handleFrame(FrameData frameData);
}
