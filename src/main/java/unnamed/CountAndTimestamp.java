/*
 * Immutable pair of an int count and the millisecond timestamp that goes with it.
 */
package unnamed;

public final class CountAndTimestamp {
    public final int count;
    public final long timestampMs;

    public CountAndTimestamp(int count, long timestampMs) {
        this.count = count;
        this.timestampMs = timestampMs;
    }
}
