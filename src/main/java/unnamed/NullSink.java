/*
 * Discarding sink: write skips the given byte count from the buffer, flush and close do nothing,
 * and the timeout is NONE.
 */
package unnamed;

public final class NullSink implements DataSink {
    @Override
    public final SinkTimeout timeout() {
        return SinkTimeout.NONE;
    }

    @Override
    public final void write(Buffer2 buffer, long j) {
        buffer.getClass();
        buffer.skip(j);
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void close() {
    }
}
