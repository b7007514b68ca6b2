/*
 * Byte output stream for a ResponseContext, writing through the owner's OutputState (config),
 * which holds pending content, byte counts and the channel endpoint. Byte writes go through
 * writeBuffer. It waits while the buffer is full, adds the data to config, commits when full, and
 * flushes and closes once contentLength bytes have been written. print builds the owner's writer
 * objects on demand and sends text through them. writeContent sends a whole buffer, resource or
 * input stream, and setContent installs a complete body before anything is written. After close,
 * print and the write paths throw "Closed" until reopen is called.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

public final class ResponseOutput extends BaseOutput
{
    /**
     * Set in close only after the commit succeeds, and cleared only by reopen.
     */
    public boolean closed;
    public final ResponseContext owner;
    /**
     * Same object as owner; the timeout and commit calls go through this reference.
     */
    public final ResponseContext ownerRef;
    /**
     * The owner's outputState, captured at construction and shared with the owner.
     */
    public final OutputState config;
    public CharBuffer2 charSink;
    public OutputStreamWriter writer;
    public org.eclipse.jetty.io.b buffer;
    public char[] charBuffer;

    public ResponseOutput(final ResponseContext owner) {
        super();
        this.owner = owner;
        this.ownerRef = owner;
        this.config = owner.outputState;
    }

    @Override
    public final void print(final String s) {
        if (this.closed) {
            MediaComponentFactory.throwIoError("Closed");
            return;
        }

        final ResponseContext owner = this.owner;

        // The output, writer and print writer are created on the first print and then kept on the
        // owner for reuse.
        if (owner.output == null) {
            owner.output = new ResponseOutput(owner);
        }

        if (owner.writer == null) {
            owner.writer = new ResponseWriter(owner);
            owner.settings.getClass();
            owner.printWriter = new ResponsePrintWriter(owner.writer);
        }

        final ResponseWriter responseWriter = owner.writer;
        final ResponseOutput output = responseWriter.output;
        // The writer's mode is set to 1 before each print, and its 512-char sink is created on
        // first use.
        responseWriter.mode = 1;
        output.getClass();

        if (output.charSink == null) {
            output.charSink = new CharBuffer2(512);
        }

        owner.printWriter.print(s);
    }

    @Override
    public final void close() {
        try {
            if (this.closed) {
                return;
            }

            final OutputState config = this.config;
            // An uncommitted response is committed with true. An already committed one is
            // committed with false and then flushed.
            final boolean committed = config.isCommitted();

            final ResponseContext owner = this.owner;
            if (!committed) {
                owner.commit(true);
            }
            else {
                try {
                    owner.commit(false);
                    owner.outputState.flush();
                }
                catch (IOException ex2) {
                    // Any IOException leaves as a SourceEofException, wrapped unless it already is
                    // one.
                    throw (ex2 instanceof SourceEofException) ? ex2 : new SourceEofException(ex2);
                }
            }

            // Reached only when the commit succeeded, so a close that threw leaves closed false
            // and can be tried again.
            this.closed = true;
        }
        catch (Throwable undeclared) {
            // Lets checked exceptions from the commit and flush leave close without being
            // declared.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void flush() throws IOException {
        // Commits headers with false first if nothing is committed yet, then pushes out pending
        // content.
        if (!this.config.isCommitted()) {
            this.owner.commit(false);
        }

        this.flushBuffer();
    }

    public final void flushBuffer() throws IOException {
        final long timeout = this.ownerRef.getTimeout();
        final OutputState config = this.config;
        final ChunkSource endPoint = config.endPoint;
        long currentTimeMillis = System.currentTimeMillis();
        // With a timeout of 30000 ms read at time T, the deadline is T+30000. Waiting stops then
        // even if content remains.
        final long deadline = timeout + currentTimeMillis;
        final ContentBuffer content = config.content;
        final ContentBuffer pending = config.buffer;
        // Returns at once when neither content nor pending has a positive f() and the buffer is
        // not full.
        if ((content == null || ((org.eclipse.jetty.io.a)content).f() <= 0) && (pending == null || ((org.eclipse.jetty.io.a)pending).f() <= 0)) {
            if (!config.isBufferFull()) {
                return;
            }
        }

        config.flush();
        // Keeps waiting while either buffer's f() stays positive, and each wait is bounded by the
        // time left before the deadline.
        while (currentTimeMillis < deadline && (content != null && ((org.eclipse.jetty.io.a)content).f() > 0 || (pending != null && ((org.eclipse.jetty.io.a)pending).f() > 0))) {
            // A closed or shut-down endpoint throws instead of waiting until the deadline.
            if (!endPoint.isOpen() || endPoint.isShutdown()) {
                throw new SourceEofException(0);
            }

            config.blockForOutput(deadline - currentTimeMillis);
            currentTimeMillis = System.currentTimeMillis();
        }
    }

    public final void reopen() {
        this.closed = false;
    }

    public final void writeContent(final Object o) throws IOException {
        ContentResource resource = null;

        if (this.closed) {
            MediaComponentFactory.throwIoError("Closed");
            return;
        }

        final OutputState config = this.config;
        // Whole-body writes are allowed only before any content has been written.
        if (config.contentWritten > 0L) {
            ErrorReporter.throwIllegalState("!empty");
            return;
        }

        Object content = o;

        // For a resource, Content-Length is set from its length and its content is unwrapped for
        // the checks below.
        if (content instanceof ContentResource) {
            resource = (ContentResource)content;
            final ResponseHeaders headers = this.owner.responseFields;
            final long length = resource.length();
            headers.put(HttpHeaderNames.CONTENT_LENGTH, new org.eclipse.jetty.io.b(ResponseHeaders.formatLong(length)));
            content = resource.getContent();
        }

        if (content instanceof ContentBuffer) {
            try {
                // The buffer is added as last content and the response committed as complete. The
                // resource is released even if this fails.
                config.addContent((ContentBuffer) content, true);
                this.owner.commit(true);
            }
            finally {
                if (resource != null) {
                    resource.release();
                }
            }
        }
        else if (content instanceof InputStream) {
            final InputStream inputStream = (InputStream)content;
            try {
                // Reads the stream chunk by chunk into config.buffer, completing and flushing
                // after each chunk. This stops when readFrom returns a negative count or the
                // endpoint shuts down.
                int read = config.buffer.readFrom(inputStream, config.contentSpace());
                while (read >= 0 && !owner.endPoint.isShutdown()) {
                    config.completeContent();
                    owner.output.flush();
                    read = config.buffer.readFrom(inputStream, config.contentSpace());
                }
                config.completeContent();
                owner.output.flush();
            }
            finally {
                // A stream from a resource is released through the resource, and any other stream
                // is closed here.
                if (resource != null) {
                    resource.release();
                }
                else {
                    inputStream.close();
                }
            }
        }
        else {
            ErrorReporter.throwIllegalArgument("unknown content type?");
        }
    }

    public final void setContent(final org.eclipse.jetty.io.a content) {
        final OutputState config = this.config;
        // Refused when noContent, chunked or headResponse is set, when state is nonzero, or when
        // content already has a positive f().
        if (config.noContent || config.state != 0 || (config.content != null && ((org.eclipse.jetty.io.a)config.content).f() > 0) || config.chunked || config.headResponse) {
            ThrowHelper.throwIllegalStateNoMessage();
            return;
        }

        config.last = true;
        config.content = content;
        config.contentSet = true;
        config.state = 3;
        // contentLength and contentWritten are both set to the new content's f(), and state is set
        // to 3.
        config.contentLength = config.contentWritten = content.f();
    }

    @Override
    public final void write(final int value) throws IOException {
        final org.eclipse.jetty.io.a buffer = this.buffer;
        // The buffer is created once with argument 1 and cleared for every later call.
        if (buffer == null) {
            this.buffer = new org.eclipse.jetty.io.b(1);
        }
        else {
            buffer.clear();
        }
        this.buffer.l((byte) value);
        this.writeBuffer(this.buffer);
    }

    public final void writeBuffer(final org.eclipse.jetty.io.b data) throws IOException {
        if (this.closed) {
            MediaComponentFactory.throwIoError("Closed");
            return;
        }

        final OutputState config = this.config;
        final ChunkSource endPoint = config.endPoint;
        final ChunkSource channel = config.endPoint;

        // A closed endpoint throws before any data is queued.
        if (!endPoint.isOpen()) {
            throw new SourceEofException(0);
        }

        // Waits while the buffer is full, and checks after each wait whether the stream was closed
        // or the channel closed.
        while (config.isBufferFull()) {
            config.blockForOutput(this.ownerRef.getTimeout());

            if (this.closed) {
                MediaComponentFactory.throwIoError("Closed");
                return;
            }

            if (!channel.isOpen()) {
                throw new SourceEofException(0);
            }
        }

        final OutputState config2 = this.config;
        config2.addContent(data, false);
        // With a contentLength of 100, the add that brings contentWritten to 100 flushes and
        // closes the stream. A negative contentLength never takes this branch.
        if (config2.contentLength >= 0L && config2.contentWritten >= config2.contentLength) {
            this.flush();
            this.close();
        }
        else if (config2.isBufferFull()) {
            // A full buffer commits the response so the queued bytes can start going out.
            this.ownerRef.commit(false);
        }

        // Blocks while data.f() stays positive and the channel is open, so this call returns only
        // after that condition ends.
        while (data.f() > 0 && channel.isOpen()) {
            this.config.blockForOutput(this.ownerRef.getTimeout());
        }
    }

    @Override
    public final void write(final byte[] array) throws IOException {
        this.writeBuffer(new org.eclipse.jetty.io.b(array));
    }

    @Override
    public final void write(final byte[] array, final int offset, final int length) throws IOException {
        // Wraps the array with the given offset and length, plus the constant 2, before the common
        // write path.
        this.writeBuffer(new org.eclipse.jetty.io.b(offset, length, 2, array));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
