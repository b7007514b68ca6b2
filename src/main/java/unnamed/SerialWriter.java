/*
 * Callback that writes to a RingBufferInputStream given an int and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface SerialWriter {
    void write(RingBufferInputStream ringBufferInputStream, int i) throws IOException;
}
