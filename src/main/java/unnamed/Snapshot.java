/*
 * Copies one StatsEntry into a record, mapping name to label and sum, count, min and max to
 * startTime, index, endTime and totalBytes; cursor starts at 0.
 */
package unnamed;

public final class Snapshot {
    public final String label;
    public final long startTime;
    public final int index;
    public final long endTime;
    public final long totalBytes;
    public long cursor;

    public Snapshot(final StatsEntry entry) {
        this.label = entry.name;
        this.startTime = entry.sum;
        this.index = entry.count;
        this.endTime = entry.min;
        this.totalBytes = entry.max;
    }
}
