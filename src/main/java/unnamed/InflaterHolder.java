/*
 * Owns a raw-deflate Inflater (no zlib header) and frees its native resources on close.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Inflater;

public final class InflaterHolder implements Closeable {
    public final Inflater inflater = new Inflater(true);

    @Override
    public final void close() {
        this.inflater.end();
    }
}
