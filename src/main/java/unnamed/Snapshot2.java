/*
 * Copies a Source's identifier, count and flag and records the creation time in milliseconds;
 * lastUsed starts at zero.
 */
package unnamed;

public final class Snapshot2 {
    public final int code;
    public final Integer count;
    public final Boolean flag;
    public final long createdAt = System.currentTimeMillis();
    public long lastUsed;

    public Snapshot2(Source source) {
        this.code = source.identifier;
        this.count = (Integer) source.count;
        this.flag = (Boolean) source.flag;
    }
}
