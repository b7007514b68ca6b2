/*
 * Treats a jar URL as a resource whose connection is also kept as a JarURLConnection; connect
 * refreshes that handle and release clears it. URLs ending in "!/", the jar root, are opened and
 * checked by their own path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Properties;

public class JarUrlResource
extends URLResource
{
    public JarURLConnection jarConnection;

    public static final Logger4 LOG2;

    static {
        Properties properties = Log2.PROPERTIES;
        LOG2 = Log2.getLogger(JarUrlResource.class.getName());
    }

    public JarUrlResource(URL url, boolean useCaches) {
        super(url, useCaches);
    }

    @Override
    public final InputStream getInputStream() throws IOException {
        connect();
        if (!urlString.endsWith("!/")) {
          return new GuardedInputStream(this, super.getInputStream());
        }

        // The jar root is read from a new URL cut from urlString, not from the shared connection.
        return new URL(VectorPathHelpers.slice(2, 4, urlString)).openStream();
    }

    @Override
    public synchronized void release() {
        jarConnection = null;
        super.release();
    }

    public void connectJar() throws IOException {
        jarConnection = ((JarURLConnection) connection);
    }

    @Override
    public synchronized boolean connect() {
        super.connect();
        try {
          if (jarConnection != this.connection)
            connectJar();
        } catch (IOException e) {
          ((Logger2) LOG2).ignore(e);
          // Clearing the handle makes connect return false after a failure.
          jarConnection = null;
        }
        return jarConnection != null;
    }


    @Override
    public boolean exists() {
        // For the jar root, existing means connect succeeded.
        if (urlString.endsWith("!/"))
            return connect();
        return super.exists();
    }
}
