/*
 * Writes gzip-framed output into a wrapping RealBufferedSink. The constructor buffers the fixed
 * header. write feeds each chunk both to the CRC32 and to a DeflaterSink that compresses into the
 * same sink. close finishes deflation and then appends the trailer. The CRC and the Deflater byte
 * count cover only bytes passed through write.
 */
package unnamed;

import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class GzipSink implements RawSink {
    public final CRC32 crc;
    public final Deflater deflater;
    public final DeflaterSink deflaterSink;
    public boolean closed;
    public final RealBufferedSink sink;

    public GzipSink(BufferedSink sink) {
        sink.getClass();
        this.sink = new RealBufferedSink(sink);
        // Level -1 is the Deflater default compression. nowrap true emits raw deflate with no zlib
        // header or checksum, since gzip supplies its own framing.
        this.deflater = new Deflater(-1, true);
        this.deflaterSink = new DeflaterSink(this.sink, this.deflater);
        this.crc = new CRC32();
        // gzip header: magic 0x1f8b, deflate method, no flags, zero mtime, extra flags, OS
        Buffer2 buffer = this.sink.buffer;
        buffer.writeShort(8075);
        buffer.writeByte(8);
        buffer.writeByte(0);
        buffer.writeInt(0);
        buffer.writeByte(0);
        buffer.writeByte(0);
    }

    @Override
    public final void close() {
        Throwable th;
        Deflater deflater = this.deflater;
        RealBufferedSink realBufferedSink = this.sink;
        // A repeated close returns at once, because closed is set even when an earlier close
        // failed.
        if (this.closed) {
            return;
        }
        try {
            DeflaterSink deflaterSink = this.deflaterSink;
            // finish followed by deflate(false) drains the remaining compressed bytes, so the
            // trailer follows the last deflate block.
            deflaterSink.deflater.finish();
            deflaterSink.deflate(false);
            int crcValue = (int) this.crc.getValue();
            boolean sinkClosed = realBufferedSink.closed;
            Buffer2 buffer = realBufferedSink.buffer;
            if (sinkClosed) {
                throw new IllegalStateException("closed");
            }
            // gzip stores the CRC32 and the input length modulo 2^32 little-endian; each value
            // goes through ByteStreams.reverseBytes before writeInt.
            buffer.writeInt(ByteStreams.reverseBytes(crcValue));
            realBufferedSink.emitCompleteSegments();
            int bytesRead = (int) deflater.getBytesRead();
            if (realBufferedSink.closed) {
                throw new IllegalStateException("closed");
            }
            buffer.writeInt(ByteStreams.reverseBytes(bytesRead));
            realBufferedSink.emitCompleteSegments();
            th = null;
        } catch (Throwable error) {
            th = error;
        }
        try {
            // Each cleanup step runs even if an earlier step failed. Only the first throwable is
            // kept, and it is rethrown after closed is set.
            deflater.end();
        } catch (Throwable error) {
            if (th == null) {
                th = error;
            }
        }
        try {
            realBufferedSink.close();
        } catch (Throwable error) {
            if (th == null) {
                th = error;
            }
        }
        this.closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final void flush() {
        this.deflaterSink.flush();
    }

    @Override
    public final Timeout timeout() {
        return this.sink.sink.timeout();
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        source.getClass();
        if (byteCount < 0) {
            ErrorReporter.fail(SpacerHelper.concatLongWithString(byteCount, "byteCount < 0: "));
            return;
        }
        if (byteCount == 0) {
            return;
        }
        Segment segment = source.head;
        segment.getClass();
        long remaining = byteCount;
        while (remaining > 0) {
            // Example: with byteCount 10 and a head segment holding 6 bytes, the CRC takes 6
            // bytes, then 4 from the next segment. The CRC reads the bytes before
            // deflaterSink.write receives source.
            int toUpdate = (int) Math.min(remaining, segment.limit - segment.pos);
            byte[] data = segment.data;
            int pos = segment.pos;
            this.crc.update(data, pos, toUpdate);
            remaining -= toUpdate;
            Segment next = segment.next;
            next.getClass();
            segment = next;
        }
        this.deflaterSink.write(source, byteCount);
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
