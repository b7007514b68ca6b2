/*
 * Wrapper whose close swaps the delegate for an empty stream. This method never closes the wrapped
 * stream, and later reads see end-of-stream.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;

public final class GuardedInputStream extends FilterInputStream {
    public final JarUrlResource owner;

    public GuardedInputStream(JarUrlResource jarUrlResource, InputStream inputStream) {
        super(inputStream);
        this.owner = jarUrlResource;
    }

    @Override
    public final void close() {
        this.in = java.io.InputStream.nullInputStream();
    }
}
