/*
 * Copies a given number of bytes from a stream into a shared buffer at a cursor, advances that
 * cursor by the count, and closes the stream whether or not the read succeeds.
 */
package unnamed;

import java.io.IOException;

public final class ChunkedReader implements SerialWriter {
    public byte[] buffer;
    public int[] offset;

    @Override
    public void write(RingBufferInputStream in, int length) throws IOException {
        int[] offsetHolder = this.offset;
        try {
            in.read(this.buffer, offsetHolder[0], length);
            offsetHolder[0] += length;
        } finally {
            in.close();
        }
    }
}
