/*
 * Holds one CacheStatsMessage, fixed at construction.
 */
package unnamed;

public final class SettingsHolder {

    public final CacheStatsMessage message;

    public SettingsHolder(CacheStatsMessage message) {
        this.message = message;
    }
}
