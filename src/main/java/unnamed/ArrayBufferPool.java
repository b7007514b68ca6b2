/*
 * Pools reusable ByteString2 buffers in three lock-free queues: one for buffers of the direct
 * size, one for the heap size, and one for any other capacity. Each getter polls its queue and
 * creates a new buffer when the queue is empty. returnBuffer clears a buffer and files it back by
 * kind. One shared counter tracks how many buffers sit in all three queues together, so
 * maxBuffersPerBucket caps their total, not each queue.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class ArrayBufferPool extends ByteBufferPool {
    /**
     * Buffers held across all three queues; a successful poll or a discarded buffer decrements it,
     * and an accepted return increments it.
     */
    public final AtomicInteger count;
    public final ConcurrentLinkedQueue directBuffers;
    public final ConcurrentLinkedQueue heapBuffers;
    public final int maxBuffersPerBucket;
    public final boolean maxDirect;
    public final boolean minDirect;
    public final ConcurrentLinkedQueue sizedBuffers;

    public ArrayBufferPool(int i, int i2, int i3, int i4, int i5, int i6) {
        super(i, i2, i3, i4, i5);
        this.count = new AtomicInteger();
        this.directBuffers = new ConcurrentLinkedQueue();
        this.heapBuffers = new ConcurrentLinkedQueue();
        this.sizedBuffers = new ConcurrentLinkedQueue();
        // True when the first constructor argument equals the fifth; only then do requests of
        // exactly directBufferSize go to the direct queue, and maxDirect does the same for
        // heapBufferSize.
        this.minDirect = i == i5;
        this.maxDirect = i3 == i5;
        this.maxBuffersPerBucket = i6;
    }

    @Override
    public final ByteString2 getHeapBuffer() {
        ByteString2 buffer = (ByteString2) this.heapBuffers.poll();
        if (buffer == null) {
            return newHeapBuffer();
        }
        this.count.decrementAndGet();
        return buffer;
    }

    @Override
    public final ByteString2 getBuffer(int i) {
        if (this.minDirect && i == this.directBufferSize) {
            return getDirectBuffer();
        }
        if (this.maxDirect && i == this.heapBufferSize) {
            return getHeapBuffer();
        }
        ByteString2 buffer = (ByteString2) this.sizedBuffers.poll();
        // drop pooled buffers whose capacity does not match the requested size
        while (true) {
            AtomicInteger atomicInteger = this.count;
            if (buffer == null || buffer.capacity() == i) {
                break;
            }
            // A mismatched buffer is dropped for good, so the count falls too; asking for 512
            // while the queue holds 256 then 512 discards the 256 buffer and returns the 512 one.
            atomicInteger.decrementAndGet();
            buffer = (ByteString2) this.sizedBuffers.poll();
        }
        if (buffer == null) {
            return newBuffer(i);
        }
        this.count.decrementAndGet();
        return buffer;
    }

    @Override
    public final ByteString2 getDirectBuffer() {
        ByteString2 buffer = (ByteString2) this.directBuffers.poll();
        if (buffer == null) {
            return newDirectBuffer();
        }
        this.count.decrementAndGet();
        return buffer;
    }

    @Override
    public final void returnBuffer(ByteString2 buffer) {
        buffer.clear();
        // When either check is true the cleared buffer is dropped without touching the counter.
        if (buffer.isValidUtf8() || ((org.eclipse.jetty.io.a) buffer).e()) {
            return;
        }
        AtomicInteger atomicInteger = this.count;
        // Incrementing before the check reserves a slot atomically; with a cap of 4 and 4 already
        // pooled, the count reaches 5, is set back to 4, and the buffer is not kept.
        if (atomicInteger.incrementAndGet() > this.maxBuffersPerBucket) {
            atomicInteger.decrementAndGet();
            return;
        }
        if (isDirectBuffer(buffer)) {
            this.directBuffers.add(buffer);
        } else if (isHeapBuffer(buffer)) {
            this.heapBuffers.add(buffer);
        } else {
            this.sizedBuffers.add(buffer);
        }
    }

    @Override
    public final String toString() {
        return String.format("", ArrayBufferPool.class.getSimpleName(), Integer.valueOf(this.directBuffers.size()), Integer.valueOf(this.maxBuffersPerBucket), Integer.valueOf(this.directBufferSize), Integer.valueOf(this.heapBuffers.size()), Integer.valueOf(this.maxBuffersPerBucket), Integer.valueOf(this.heapBufferSize), Integer.valueOf(this.sizedBuffers.size()), Integer.valueOf(this.maxBuffersPerBucket));
    }
}
