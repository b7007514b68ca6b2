/*
 * A ReadableSource that also hands out its data as a ByteBuffer.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteBufferSource extends ReadableSource {
    ByteBuffer buffer();
}
