/*
 * Compresses written bytes with java.util.zip.Deflater and places the output directly into the
 * tail segments of a buffered sink's buffer. Completed segments are pushed downstream. write feeds
 * the deflater one source segment at a time and calls deflate after each. flush forces a sync
 * flush before flushing the sink. close finishes the stream, ends the deflater and closes the
 * sink, throwing the first failure.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements RawSink {
   public final RealBufferedSink sink;
   public final Deflater deflater;
   /**
    * Makes repeated close calls do nothing after the first.
    */
   public boolean closed;

   /**
    * Drains the deflater into the buffer until it produces no bytes and needs input. syncFlush
    * passes mode 2, which is Deflater.SYNC_FLUSH.
    */
   public final void deflate(boolean syncFlush) {
      try {
         RealBufferedSink bufferedSink = this.sink;
         Buffer2 buffer = bufferedSink.buffer;

         while(true) {
            Segment segment = buffer.writableSegment(1);
            byte[] data = segment.data;
            int limit = segment.limit;
            // Free space is the 8192-byte segment size minus limit. For example, limit 8000 leaves
            // 192 bytes.
            int free = 8192 - limit;
            Deflater deflater = this.deflater;

            int deflated;
            try {
               if(syncFlush) {
                  deflated = deflater.deflate(data, limit, free, 2);
               } else {
                  deflated = deflater.deflate(data, limit, free);
               }
            } catch (NullPointerException e) {
               // Deflater throws NullPointerException once end() has run, so that case surfaces
               // here as an IOException.
               throw new IOException("Deflater already closed", e);
            }

            if(deflated > 0) {
               segment.limit += deflated;
               buffer.size += (long)deflated;
               bufferedSink.emitCompleteSegments();
            } else if(deflater.needsInput()) {
               // A tail segment left empty is unlinked from head and returned to the pool, so the
               // buffer keeps no empty segment.
               if(segment.pos == segment.limit) {
                  buffer.head = segment.next();
                  SegmentPool.recycle(segment);
               }

               return;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final void close() {
      try {
         Deflater deflater = this.deflater;
         if(!this.closed) {
            Throwable error;
            try {
               // finish() followed by a drain writes the remaining compressed data and the stream
               // trailer.
               deflater.finish();
               this.deflate(false);
               error = null;
            } catch (Throwable e) {
               error = e;
            }

            // end() and the sink close run even if an earlier step failed. Only the first error is
            // kept.
            try {
               deflater.end();
            } catch (Throwable e) {
               if(error == null) {
                  error = e;
               }
            }

            try {
               this.sink.close();
            } catch (Throwable e) {
               if(error == null) {
                  error = e;
               }
            }

            // The flag is set before rethrowing, so a failing close is still not repeated.
            this.closed = true;
            if(error != null) {
               throw error;
            }
         }
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   @Override
   public final void flush() {
      // Compressed data held in the deflater must be forced out before the sink is flushed, or it
      // would not reach downstream.
      this.deflate(true);
      this.sink.flush();
   }

   @Override
   public final Timeout timeout() {
      return this.sink.sink.timeout();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DeflaterSink(");
      builder.append(this.sink);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final void write(Buffer2 source, long byteCount) {
      // Rejects a byteCount larger than source.size.
      ByteStreams.checkOffsetAndCount(source.size, 0L, byteCount);

      Deflater deflater;
      while(true) {
         deflater = this.deflater;
         if(byteCount <= 0L) {
            break;
         }

         Segment head = source.head;
         // Takes at most one segment's readable bytes per pass. For example, byteCount 10000 with
         // 8192 bytes in head takes 8192 first.
         int count = (int)Math.min(byteCount, (long)(head.limit - head.pos));
         deflater.setInput(head.data, head.pos, count);
         this.deflate(false);
         // deflate returns only when the deflater needs input, so the whole count has been
         // consumed and can be removed from source.
         source.size -= (long)count;
         head.pos += count;
         if(head.pos == head.limit) {
            source.head = head.next();
            SegmentPool.recycle(head);
         }
         byteCount -= (long)count;
      }

      // Replaces the input with an empty array, so the deflater no longer refers to a segment
      // array that may already be recycled.
      deflater.setInput(AnimatorScaleUtil.EMPTY_BYTES, 0, 0);
   }

   public DeflaterSink(RealBufferedSink sink, Deflater deflater) {
      this.sink = sink;
      this.deflater = deflater;
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked Throwable escape a method that does not declare it.
      throw (T) thrown;
   }
}
