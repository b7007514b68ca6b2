/*
 * Single-constant enum; OfflinePlayer is its only value.
 */
package unnamed;

public enum PlaybackMode {
    OfflinePlayer
}
