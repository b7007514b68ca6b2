/*
 * Wraps a byte source and counts the bytes read against an expected total, failing with an
 * IOException when the stream ends short of that total or runs past it. Each read adds to the
 * public bytesRead counter, so one instance tracks one stream from start to end.
 */
package unnamed;

import java.io.IOException;

public final class ByteCountingSource extends ForwardingByteSource {
    public long bytesRead;
    public final boolean enforceExactCount;
    public final long expectedByteCount;

    public ByteCountingSource(ByteSource delegate, long expectedByteCount, boolean enforceExactCount) {
        super(delegate);
        this.expectedByteCount = expectedByteCount;
        this.enforceExactCount = enforceExactCount;
    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            long min;
            sink.getClass();
            long j = this.bytesRead;
            long j2 = this.expectedByteCount;
            // With enforceExactCount the request is capped to what remains: expected 10, 8 already
            // read, and a request for 5 asks the delegate for only 2. Once nothing remains, read
            // reports end of stream without calling the delegate.
            if (j > j2) {
                min = 0;
            } else if (this.enforceExactCount) {
                long j3 = j2 - j;
                if (j3 == 0) {
                    return -1L;
                }
                min = Math.min(byteCount, j3);
            } else {
                min = byteCount;
            }
            long read = super.read(sink, min);
            if (read != -1) {
                this.bytesRead += read;
            }
            long j4 = this.bytesRead;
            if ((j4 < j2 && read == -1) || j4 > j2) {
                // Keep only the expected bytes in the sink before failing.
                if (read > 0 && j4 > j2) {
                    // Example: expected 10 and a count of 13 give j5 = sink size minus 3, so the
                    // last 3 bytes of the sink are dropped.
                    long j5 = sink.size - (j4 - j2);
                    Buffer2 buffer2 = new Buffer2();
                    buffer2.transferFrom(sink);
                    sink.write(buffer2, j5);
                    buffer2.clear();
                }
                throw new IOException(TextBuilders.longBetween(j2, "expected ", " bytes but got ").append(this.bytesRead).toString());
            }
            return read;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
