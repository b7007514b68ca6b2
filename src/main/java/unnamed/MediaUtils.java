package unnamed;

/**
 * The playback quality mode of a play result: {@link AutoModeSetting} (the player picks the
 * quality) or {@link LockedQuality} (one quality id is kept).
 */
public abstract class MediaUtils {
}
