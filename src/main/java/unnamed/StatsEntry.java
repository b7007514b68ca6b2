/*
 * A mutable named aggregate of count, sum, min and max, all starting at zero.
 */
package unnamed;

public final class StatsEntry {
    public final String name;
    public int count;
    public long sum;
    public long min;
    public long max;

    public StatsEntry(String name) {
        this.name = name;
    }
}
