/*
 * Wraps a ByteSink with a Buffer2 so that small writes collect in memory and reach the sink in
 * whole segments. Each write method checks that the sink is open, appends to the buffer, then
 * calls emitCompleteSegments, which hands the sink only the bytes of filled segments and keeps the
 * partial tail for later writes. flush and close push the remaining bytes as well; close also
 * closes the wrapped sink and marks this object closed, after which every checked write throws
 * IllegalStateException.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class BufferedSinkImpl implements BufferedByteSink {
    public final Buffer2 buffer;
    /**
     * Set once by close and never cleared; checked at the start of most methods.
     */
    public boolean closed;
    public final ByteSink sink;

    public BufferedSinkImpl(ByteSink sink) {
        this.sink = sink;
        this.buffer = new Buffer2();
    }

    @Override
    public BufferedByteSink write(ByteSequence bytes) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(bytes);
        return emitCompleteSegments();
    }

    @Override
    public long writeAll(ByteSource source) {
        long total = 0;
        while (true) {
            long read = source.read(this.buffer, 8192L);
            if (read == -1) {
                return total;
            }
            total += read;
            emitCompleteSegments();
        }
    }

    @Override
    public BufferedByteSink writeDecimalLong(long j) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeDecimalLong(j);
        return emitCompleteSegments();
    }

    @Override
    public BufferedByteSink writeHexadecimalUnsignedLong(long j) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeHexadecimalUnsignedLong(j);
        return emitCompleteSegments();
    }

    @Override
    public void close() {
        // A second close returns here without touching the sink again.
        if (this.closed) {
            return;
        }
        Throwable thrown = null;
        try {
            ByteSink byteSink = this.sink;
            Buffer2 buffer2 = this.buffer;
            long size = buffer2.size;
            if (size > 0) {
                // Pending bytes are written before the sink is closed; a failure here is kept so
                // that the close below still runs.
                byteSink.write(buffer2, size);
            }
        } catch (Throwable th) {
            thrown = th;
        }
        try {
            this.sink.close();
        } catch (Throwable th2) {
            // Only the first failure is rethrown; a close error after a failed write is dropped.
            if (thrown == null) {
                thrown = th2;
            }
        }
        // Marked closed before rethrowing, so even a failed close is not retried by a later call.
        this.closed = true;
        if (thrown != null) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public BufferedByteSink writeUtf8Range(int i, int i2, String string) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeUtf8Range(i, i2, string);
        return emitCompleteSegments();
    }

    @Override
    public Buffer2 getBuffer() {
        return this.buffer;
    }

    @Override
    public void flush() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        Buffer2 buffer2 = this.buffer;
        long size = buffer2.size;
        // Unlike emitCompleteSegments, this writes the whole buffer, including a partly filled
        // last segment.
        if (size > 0) {
            this.sink.write(buffer2, size);
        }
        this.sink.flush();
    }

    @Override
    public BufferedByteSink writeBytesRange(int i, int i2, byte[] source) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(source, i, i2);
        return emitCompleteSegments();
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public BufferedByteSink writeDecimalInt(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeDecimalInt(i);
        return emitCompleteSegments();
    }

    @Override
    public BufferedByteSink emitCompleteSegments() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        // Counts only bytes in filled segments; for example, a buffer with one full segment and a
        // few bytes in a second sends just the first segment's bytes and keeps the rest.
        long byteCount = this.buffer.completeSegmentByteCount();
        if (byteCount > 0) {
            this.sink.write(this.buffer, byteCount);
        }
        return this;
    }

    @Override
    public BufferedByteSink writeUtf8(String string) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeUtf8(string);
        return emitCompleteSegments();
    }

    @Override
    public IoTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        return "buffer(" + this.sink + ')';
    }

    @Override
    public BufferedByteSink write(byte[] source) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(source, 0, source.length);
        return emitCompleteSegments();
    }

    @Override
    public BufferedByteSink writeByte(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeByte(i);
        return emitCompleteSegments();
    }

    @Override
    public BufferedByteSink writeInt(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeInt(i);
        return emitCompleteSegments();
    }

    @Override
    public BufferedByteSink writeShort(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.writeShort(i);
        return emitCompleteSegments();
    }

    @Override
    public void write(Buffer2 source, long byteCount) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        this.buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public int write(ByteBuffer source) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed");
        }
        // The count comes from the buffer append and is returned even though fewer bytes may have
        // reached the sink so far.
        int written = this.buffer.write(source);
        emitCompleteSegments();
        return written;
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates as is; the method
        // never returns, which lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
