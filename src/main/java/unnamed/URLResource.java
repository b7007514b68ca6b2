/*
 * Resource backed by a URL whose connection is opened lazily and dropped after each stream is
 * handed out. connect() opens and configures the connection on demand, and getInputStream(),
 * lastModified() and exists() all go through it. exists() may cache a stream that the next
 * getInputStream() returns instead of a new one. Identity is the URL's string form alone.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Properties;

public class URLResource extends Resource {
    public static final Logger4 LOG;
    /**
     * Set only by exists(); cleared when handed out by getInputStream() or closed by release().
     */
    public InputStream inputStream = null;
    /**
     * Copied from Resource.defaultUseCaches at construction and applied to each connection that
     * connect() opens.
     */
    public transient boolean useCaches = Resource.defaultUseCaches;
    public URL url;
    public String urlString;
    /**
     * Null until connect() succeeds; getInputStream() clears it in its finally block, so the next
     * call opens a new connection.
     */
    public URLConnection connection;

    static {
        Properties properties = Log2.properties;
        LOG=Log2.getLogger(URLResource.class.getName());
    }

    public URLResource(URL url, URLConnection connection) {
        this.url = url;
        // The string form is computed once here, so a null url fails at construction.
        this.urlString = url.toString();
        this.connection = connection;
    }

    @Override
    public synchronized InputStream getInputStream() throws IOException {
        if(!this.connect()) {
            throw new IOException("Invalid resource");
        }
        try {
            InputStream stream = this.inputStream;
            if(stream != null) {
                this.inputStream = null;
                return stream;
            }
            return this.connection.getInputStream();
        }
        finally {
            // Runs on success or IOException, so the next call always starts from a fresh
            // connection.
            this.connection = null;
        }
    }

    @Override
    public synchronized long lastModified() {
        if(this.connect()) {
            return this.connection.getLastModified();
        }
        // -1 signals that no connection could be opened.
        return -1L;
    }

    @Override
    public synchronized void release() {
        InputStream stream = this.inputStream;
        if(stream != null) {
            try {
                stream.close();
            }
            catch (IOException e) {
                ((LoggerImpl) URLResource.LOG).logException(e);
            }
            this.inputStream = null;
        }
        if(this.connection != null) {
            // The connection is only dropped, not closed or disconnected.
            this.connection = null;
        }
    }

    public synchronized boolean connect() {
        if(this.connection == null) {
            try {
                this.connection = this.url.openConnection();
                this.connection.setUseCaches(this.useCaches);
            }
            catch (IOException e) {
                ((LoggerImpl) URLResource.LOG).logException(e);
            }
        }
        return this.connection != null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof URLResource && this.urlString.equals(((URLResource) o).urlString);
    }

    // Opens the stream eagerly; a later getInputStream() hands out this stream.
    public boolean exists() {
        try {
            synchronized(this) {
                if(this.connect() && this.inputStream == null) {
                    this.inputStream = this.connection.getInputStream();
                }
            }
        }
        catch (IOException e) {
            ((LoggerImpl) URLResource.LOG).logException(e);
        }
        return this.inputStream != null;
    }

    @Override
    public int hashCode() {
        return this.urlString.hashCode();
    }

    @Override
    public String toString() {
        return this.urlString;
    }

    /**
     * Calls the main constructor with no connection, then overrides the default useCaches, so the
     * first connect() applies the given flag.
     */
    public URLResource(URL url, boolean useCaches) {
        this(url, null);
        this.useCaches = useCaches;
    }
}
