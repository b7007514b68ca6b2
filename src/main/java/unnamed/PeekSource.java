/*
 * Reads ahead in an upstream buffered source without consuming it: bytes are copied out of the
 * upstream buffer from a private position, and the buffer itself is left untouched. The source
 * remembers the upstream's head segment and that segment's offset, and a read made after the
 * upstream itself has moved is rejected. Closing affects only this source, not the upstream.
 */
package unnamed;

public final class PeekSource implements ByteSource {
   public final BufferedByteSource upstream;
   public final Buffer2 buffer;
   public Segment expectedSegment;
   public int expectedOffset;
   public boolean closed;
   public long position;

   public PeekSource(BufferedByteSource upstream) {
      this.upstream = upstream;
      this.buffer = upstream.getBuffer();
      Segment head = this.buffer.head;
      this.expectedSegment = head;
      int offset;
      if (head != null) {
         offset = head.pos;
      } else {
         // -1 records that the upstream buffer was empty when the peek began; the first read that
         // gets data captures the real head.
         offset = -1;
      }

      this.expectedOffset = offset;
   }

   @Override
   public final void close() {
      this.closed = true;
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      if (byteCount >= 0L) {
         if (!this.closed) {
            Segment expected = this.expectedSegment;
            Buffer2 buffer = this.buffer;
            // The peek is only valid while the upstream buffer still starts at the segment seen before.
            if (expected != null) {
               Segment head = buffer.head;
               if (expected != head) {
                  Checks.illegalState("Peek source is invalid because upstream source was used");
                  return 0L;
               }

               // The same head segment with a different pos also means the upstream was read
               // since the peek began.
               if (this.expectedOffset != head.pos) {
                  Checks.illegalState("Peek source is invalid because upstream source was used");
                  return 0L;
               }
            }

            // The checks above run before this early return, so even a zero-byte read reports an
            // upstream that was used.
            if (byteCount == 0L) {
               return 0L;
            }

            // Asks the upstream to buffer at least one byte past position; false means the stream
            // has ended, so -1 is returned.
            if (!this.upstream.request(this.position + 1L)) {
               return -1L;
            }

            if (this.expectedSegment == null) {
               Segment head = buffer.head;
               if (head != null) {
                  this.expectedSegment = head;
                  this.expectedOffset = head.pos;
               }
            }

            // Copies no more than what is buffered beyond position. With byteCount 8192, size 100
            // and position 40, 60 bytes are copied and position becomes 100.
            long toCopy = Math.min(byteCount, buffer.size - this.position);
            this.buffer.copyTo(this.position, sink, toCopy);
            this.position += toCopy;
            return toCopy;
         }

         Checks.illegalState("closed");
         return 0L;
      }

      Checks.illegalArgument(TextHelpers.prefixed(byteCount, "byteCount < 0: "));
      return 0L;
   }

   @Override
   public final Timeout timeout() {
      return this.upstream.timeout();
   }
}
