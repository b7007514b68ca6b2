/*
 * Streams one slot's payload out of a RingBuffer. readPos holds the next byte and is passed
 * through wrapPosition after each advance, while remaining counts down from the slot length until
 * reads report end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

public final class RingBufferInputStream extends InputStream {
    public final RingBuffer buffer;
    public int readPos;
    public int remaining;

    public RingBufferInputStream(RingBuffer ringBuffer, BufferSlot bufferSlot) {
        this.buffer = ringBuffer;
        // Data starts after the slot's 4-byte header.
        this.readPos = ringBuffer.wrapPosition(bufferSlot.position + 4);
        this.remaining = bufferSlot.length;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        if (bArr != null) {
            // OR-ing offset and length gives a negative value whenever either one is negative, so
            // one test covers both.
            if ((i | i2) < 0 || i2 > bArr.length - i) {
                throw new ArrayIndexOutOfBoundsException();
            }
            int i3 = this.remaining;
            if (i3 <= 0) {
                return -1;
            }
            // Reads never run past the slot: with remaining 10 and a request for 16, ten bytes are
            // copied and 10 is returned, and the next call returns -1.
            if (i2 > i3) {
                i2 = i3;
            }
            this.buffer.readInto(this.readPos, i, i2, bArr);
            this.readPos = this.buffer.wrapPosition(this.readPos + i2);
            this.remaining -= i2;
            return i2;
        }
        MediaComponentFactory.throwNullPointer("buffer");
        return 0;
    }

    @Override
    public final int read() throws IOException {
        RingBuffer ringBuffer = this.buffer;
        RandomAccessFile file = ringBuffer.file;
        // Reads the file directly, seeking to readPos for every byte, then advances and wraps
        // readPos the same way the array overload does.
        if (this.remaining == 0) {
            return -1;
        }
        file.seek((long) this.readPos);
        int read = file.read();
        this.readPos = ringBuffer.wrapPosition(this.readPos + 1);
        this.remaining--;
        return read;
    }
}
