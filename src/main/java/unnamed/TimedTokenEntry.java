/*
 * Immutable timestamp, token and validity flag; with no equals or hashCode, instances compare by
 * identity.
 */
package unnamed;

public final class TimedTokenEntry {
    public final long timestamp;
    public final String token;
    public final boolean valid;

    public TimedTokenEntry(long timestamp, String token, boolean valid) {
        this.token = token;
        this.valid = valid;
        this.timestamp = timestamp;
    }
}
