/*
 * Groups three ring buffers, all allocated at construction: the first two share one capacity and
 * the third takes its own.
 */
package unnamed;

public final class BufferSet {
    public final RingBuffer primary;
    public final RingBuffer secondary;
    public final RingBuffer tertiary;

    public BufferSet(int size, int tertiarySize) {
        this.primary = new RingBuffer(size);
        this.secondary = new RingBuffer(size);
        this.tertiary = new RingBuffer(tertiarySize);
    }
}
