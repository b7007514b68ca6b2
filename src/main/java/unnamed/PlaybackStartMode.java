/*
 * Two ways to start playback, ImmediatePlayback and CoverFirst, with an entries list built from
 * values().
 */
package unnamed;

public enum PlaybackStartMode {
    ImmediatePlayback,
    CoverFirst;

    private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
