/*
 * Closeable byte source that reads into a Buffer2 sink and exposes its ReadTimeout.
 */
package unnamed;

import java.io.Closeable;

public interface ReadableSource extends Closeable {
    long read(Buffer2 sink, long byteCount);

    ReadTimeout timeout();
}
